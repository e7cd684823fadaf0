/*
 * Exercises the law library and its reader under Robolectric, against the server that AppTesting
 * starts before each test. Most tests go through toReader: it starts the app, signs in by open id,
 * opens the library from the home grid, taps a law type, waits for that type's list and clicks a
 * row. It returns the intent the list fires, and openReader builds the reader from that intent and
 * waits for its text. The static fields main and readerScreen carry the latest app start and
 * reader controller between helpers, so openLibrary and openFromUserCentre need a start first.
 * Other tests load text through LoadTxt directly, drive the font picker, parse a shared PDF and
 * query the collection and bookmark APIs.
 */
package com.selvelio.lawdaoyibook;

import static com.selvelio.lawdaoyibook.AppTesting.showingDialog;
import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.mode.PageResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.google.gson.Gson;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PRTokeniser;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfContentParser;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfString;
import com.selvelio.lawdaoyibook.ui.all_law.AllLawActivity;
import com.selvelio.lawdaoyibook.ui.collect.CollectLawAndCaseActivity;
import com.selvelio.lawdaoyibook.ui.collect.LawBookmarkActivity;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.main.fragment.HomeFragment;
import com.selvelio.lawdaoyibook.ui.main.fragment.UserCenterFragment;
import com.selvelio.lawdaoyibook.ui.all_law.AllLawTypeActivity;
import com.yz.lawreadlibrary.LawRead2Activity;
import com.yz.lawreadlibrary.api.LawBookmarkCollectApi;
import com.yz.lawreadlibrary.bean.ItemContent;
import com.yz.lawreadlibrary.bean.LawBean;
import com.yz.lawreadlibrary.bean.LawBookmarkCollectResult;
import com.yz.lawreadlibrary.bean.LawMenu;
import com.yz.lawreadlibrary.bean.FileEntity;
import com.yz.lawreadlibrary.callback.LoadTxtCallBack;
import com.yz.lawreadlibrary.handler.LawCollectHandler;
import com.yz.lawreadlibrary.load.LoadTxt;
import com.yz.lawreadlibrary.ui.FontSelector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The law library and the reader: a signed-in VIP (the server's seeded user) browses the law types,
 * opens a law from its type's list and reads it, in the real App.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LawLibraryTest {

    /**
     * Title of the law in row 0 of the 行政法 list; it is checked as the reader's title, the
     * bookmark's name, the PDF's file name and the start of the spoken text.
     */
    private static final String PARK = "示例市公园管理办法";

    @Before
    public void pointAtServer() {
        // Each test has the server started before any screen or API call.
        AppTesting.startServer();
    }

    /**
     * Open id of the server's seeded VIP user; any other open id signs in a new unpaid user.
     */
    private static final String VIP = "seed-vip-openid";

    /** Signs in through the app's own WeChat login call: the server's VIP user, or a new (unpaid) one. */
    private static void signIn(FragmentActivity owner, String openId) {
        UserInfoApiUtils.wxLogin(owner, openId, "", "", new BaseObserver<LoginBean>());
        // The wait compares the stored open id, so a user stored by an earlier start cannot end it
        // before this sign-in lands.
        waitUntil("the sign-in", () -> signedIn(openId));
    }

    private static boolean signedIn(String openId) {
        LoginBean user = LoginInfoSp.getLoginInfo();
        // Null while nothing is stored.
        return user != null && openId.equals(user.getOpenId());
    }

    /** The reader's row at the position, scrolled to and laid out by the reader's screen itself. */
    private static RecyclerView.ViewHolder line(RecyclerView rv, int position) {
        // Scrolling only requests a layout; idling the main looper runs it, so the holder exists.
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** The rows that the screen shows, first and last. */
    private static int[] shown(RecyclerView rv) {
        LinearLayoutManager rows = (LinearLayoutManager) rv.getLayoutManager();
        // Adapter positions of the first and last rows at least partly on screen; -1 when there
        // are none.
        return new int[]{rows.findFirstVisibleItemPosition(), rows.findLastVisibleItemPosition()};
    }

    private static int count(RecyclerView rv) {
        // A list with no adapter yet counts as empty, so waits that start before the screen sets
        // one do not fail.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static Intent nextStarted(Activity activity, Class<?> screen) {
        // A null screen skips the class check, for intents such as a chooser whose target is not
        // one of the app's screens.
        waitUntil("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (screen != null) {
            assertEquals(screen.getName(), next.getComponent().getClassName());
        }
        return next;
    }

    /** From the app's start (the home grid's 法律库), through the law types and the type's list, to the reader of the law in that row. */
    private static LawRead2Activity openFromLibrary(String typeName, int lawRow) {
        return openFromLibrary(VIP, typeName, lawRow);
    }

    /** The main screen of the app's last start in this test. */
    private static MainActivity main;

    private static LawRead2Activity openFromLibrary(String openId, String typeName, int lawRow) {
        // Each call is a new app start, so a second call in one test leaves main pointing at the
        // newer start.
        return openReader(toReader(openId, typeName, lawRow));
    }

    /** The intent with which the type's list opens the reader of the law in that row. */
    private static Intent toReader(String openId, String typeName, int lawRow) {
        // main is replaced here, and openLibrary and openFromUserCentre act on it.
        main = AppTesting.startApp();
        signIn(main, openId);
        AllLawTypeActivity types = openLibrary();
        RecyclerView typeGrid = types.findViewById(R.id.rv_law_type);
        waitUntil("the law types", () -> texts(typeGrid).contains(typeName));
        AppTesting.tap(typeGrid, typeName);
        Intent toList = nextStarted(types, AllLawActivity.class);
        // The list screen gets the chosen type from the selectName extra.
        assertEquals(typeName, toList.getStringExtra("selectName"));

        // Built by hand from the intent, since the started intent is only recorded.
        AllLawActivity laws = Robolectric.buildActivity(AllLawActivity.class, toList).setup().get();
        // the laws of the type, as the screen lays them out
        AppTesting.await("the list of " + typeName, laws.getWindow().getDecorView(), () -> {
            RecyclerView list = currentList(laws);
            return list != null && list.getChildCount() > lawRow;
        });
        AppTesting.show("law-type-list", laws.getWindow().getDecorView());
        // line scrolls to the row and lays it out before the click.
        line(currentList(laws), lawRow).itemView.performClick();
        return nextStarted(laws, LawRead2Activity.class);
    }

    /** The law library, opened from the home grid's 法律库 of the main screen. */
    private static AllLawTypeActivity openLibrary() {
        AppTesting.tap(AppTesting.page(main, HomeFragment.class).requireView().findViewById(R.id.rv_law_type), "法律库");
        return AppTesting.open(main, AllLawTypeActivity.class);
    }

    /** The user centre's entry (收藏 or 书签) opened from the main screen. */
    private static <T extends Activity> T openFromUserCentre(int entry, Class<T> screen) {
        AppTesting.tapTab(main, "我的");
        // Opens the entry's screen from the user centre page of the 我的 tab.
        AppTesting.page(main, UserCenterFragment.class).requireView().findViewById(entry).performClick();
        return AppTesting.open(main, screen);
    }

    private static RecyclerView currentList(AllLawActivity laws) {
        androidx.viewpager2.widget.ViewPager2 pager = laws.findViewById(R.id.vp2_laws);
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, which
        // by default is the position, so the current page is "f" + getCurrentItem().
        androidx.fragment.app.Fragment page = laws.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        // Null until the page's fragment and its view exist, which the wait in toReader tolerates.
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_law);
    }

    /** The reader that openReader opened last, to take it through its end as the system does. */
    private static ActivityController<LawRead2Activity> readerScreen;

    private static LawRead2Activity openReader(Intent toReader) {
        // setup takes the reader through create, start and resume; the controller is kept so that
        // a test can take it through pause, stop and destroy.
        readerScreen = Robolectric.buildActivity(LawRead2Activity.class, toReader).setup();
        LawRead2Activity reader = readerScreen.get();
        RecyclerView content = reader.findViewById(com.yz.lawreadlibrary.R.id.contentRecycler);
        // Waits for the adapter to hold the parsed text, not for any row to be laid out.
        waitUntil("the law's text", () -> count(content) > 0);
        return reader;
    }

    @SuppressWarnings("unchecked")
    private static List<LawMenu> menu(LawRead2Activity reader) {
        RecyclerView menu = reader.findViewById(com.yz.lawreadlibrary.R.id.menuRecycler);
        // The menu's adapter is a BaseQuickAdapter, whose getData is the list of LawMenu items
        // shown.
        return ((BaseQuickAdapter<LawMenu, ?>) menu.getAdapter()).getData();
    }

    @Test
    public void aLawOpensFromTheLibraryWithItsChaptersAndItsMenuJumpsToAChapter() {
        LawRead2Activity reader = openFromLibrary("行政法", 0);
        TextView title = reader.findViewById(com.yz.lawreadlibrary.R.id.txtTitle);
        assertEquals(PARK, title.getText().toString());
        AppTesting.show("reader", reader.getWindow().getDecorView());

        RecyclerView content = reader.findViewById(com.yz.lawreadlibrary.R.id.contentRecycler);
        // the head with the law's facts, then the chapters with their articles, in the text's order
        assertTrue(texts(line(content, 0).itemView).toString(), texts(line(content, 0).itemView).toString().contains("示例市人民政府"));
        assertTrue(texts(line(content, 1).itemView).contains("第一章 总则"));
        assertTrue(texts(line(content, 2).itemView).toString().contains("第一条 为了加强公园管理"));

        List<String> headings = new ArrayList<>();
        for (LawMenu item : menu(reader)) {
            headings.add(item.getMenuContent());
        }
        // The head row is listed first as 基本信息, then one entry per chapter.
        assertEquals(List.of("基本信息", "第一章 总则", "第二章 游园规范", "第三章 附则"), headings);

        // The catalog button shows the catalog panel over the text.
        reader.findViewById(com.yz.lawreadlibrary.R.id.btn_catalog).performClick();
        View catalog = reader.findViewById(com.yz.lawreadlibrary.R.id.catalog_layout);
        assertEquals(View.VISIBLE, catalog.getVisibility());
        RecyclerView menuList = reader.findViewById(com.yz.lawreadlibrary.R.id.menuRecycler);
        // Row 2 of the menu is its third entry, 第二章 游园规范.
        View heading = line(menuList, 2).itemView;
        AppTesting.show("reader-catalog", reader.getWindow().getDecorView());
        heading.performClick();
        waitUntil("the jump", () -> catalog.getVisibility() == View.GONE);
        // After the jump, the catalog hides and the first visible text row is the position the
        // menu entry holds, the chapter's heading row.
        assertEquals(menu(reader).get(2).getPosition(), shown(content)[0]);
    }

    /** Long-presses the reader's row at the position and answers the menu that opens for it. */
    private static View articleMenu(RecyclerView content, int position) {
        // A long press on a text row opens the article menu as a dialog.
        line(content, position).itemView.performLongClick();
        waitUntil("the article's menu", () -> showingDialog() != null);
        return showingDialog().getWindow().getDecorView();
    }

    /** The text of the article in the reader's row at the position, as the screen draws it. */
    private static TextView article(RecyclerView content, int position) {
        return line(content, position).itemView.findViewById(com.yz.lawreadlibrary.R.id.item_tiao);
    }

    /** The heading of the chapter in the reader's row at the position. */
    private static TextView chapter(RecyclerView content, int position) {
        return line(content, position).itemView.findViewById(com.yz.lawreadlibrary.R.id.item_zhang);
    }

    @Test
    public void theArticleMenuShowsItsWordsAndCopiesSharesClosesAndSelects() {
        LawRead2Activity reader = openFromLibrary("行政法", 0);
        RecyclerView content = reader.findViewById(com.yz.lawreadlibrary.R.id.contentRecycler);
        // Row 2 is the first article, below the head (row 0) and the first chapter heading (row
        // 1).
        View menu = articleMenu(content, 2);
        AppTesting.show("reader-menu", menu);
        // The menu's words in order, with nothing else.
        assertEquals(List.of("复制", "多选复制", "全文分享（PDF）", "添加书签", "分享"), texts(menu));
        // The width in pixels is compared with 320 dp converted by the density, e.g. 640 px at
        // density 2.0.
        assertTrue(menu.getWidth() + " px", menu.getWidth() >= 320 * reader.getResources().getDisplayMetrics().density);

        AppTesting.tap(menu, "复制");
        // Copying closes the menu.
        assertEquals(null, showingDialog());
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) reader.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("第一条 为了加强公园管理"));

        AppTesting.tap(articleMenu(content, 2), "分享");
        // Sharing starts a chooser whose EXTRA_INTENT carries the article text.
        Intent share = nextStarted(reader, null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("第一条 为了加强公园管理"));

        // the close button is a picture
        articleMenu(content, 2).findViewById(com.yz.lawreadlibrary.R.id.txt_cancel).performClick();
        assertEquals(null, showingDialog());

        // 多选复制 switches the reader into select mode.
        AppTesting.tap(articleMenu(content, 2), "多选复制");
        // the select mode's top bar: copy the chosen articles, or cancel
        View top = reader.findViewById(com.yz.lawreadlibrary.R.id.txt_yes);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertTrue(texts(reader.getWindow().getDecorView()).containsAll(List.of("复制", "取消")));
    }

    @Test
    public void theSettingsPanelShowsItsWordsAndEachEntryChangesTheReader() {
        LawRead2Activity reader = openFromLibrary("行政法", 0);
        RecyclerView content = reader.findViewById(com.yz.lawreadlibrary.R.id.contentRecycler);
        // The settings word opens a popup panel whose entries act on the open reader at once.
        AppTesting.tap(reader.getWindow().getDecorView(), "设置");
        View panel = AppTesting.latestPopup();
        AppTesting.show("reader-settings", panel);
        assertTrue(texts(panel).toString(), texts(panel).containsAll(List.of("阅读设置", "字号", "缩小", "放大", "样式", "加粗", "字体", "间距", "无", "背景")));

        TextView size = panel.findViewById(com.yz.lawreadlibrary.R.id.tv_font_size);
        // The panel shows the size as a bare number.
        int before = Integer.parseInt(size.getText().toString());
        float scaled = reader.getResources().getDisplayMetrics().scaledDensity;
        AppTesting.tap(panel, "放大");
        assertEquals(String.valueOf(before + 1), size.getText().toString());
        // The article is drawn at the panel's number plus two, in sp: with 16 shown, enlarging
        // shows 17 and draws 19 × scaledDensity pixels; the 0.5 tolerance absorbs rounding.
        assertEquals((before + 1 + 2) * scaled, article(content, 2).getTextSize(), 0.5f);
        AppTesting.tap(panel, "缩小");
        assertEquals(String.valueOf(before), size.getText().toString());
        assertEquals((before + 2) * scaled, article(content, 2).getTextSize(), 0.5f);

        // A null typeface counts as not bold, so the check holds whatever the starting style is.
        boolean bold = article(content, 2).getTypeface() != null && article(content, 2).getTypeface().isBold();
        AppTesting.tap(panel, "加粗");
        assertEquals(!bold, article(content, 2).getTypeface() != null && article(content, 2).getTypeface().isBold());

        // the spacing presets are pictures; 无 is a word. The articles keep their own line height; the
        // chapter headings follow the spacing.
        View widest = panel.findViewById(com.yz.lawreadlibrary.R.id.btn_read_space3);
        widest.performClick();
        assertTrue(widest.isSelected());
        assertEquals(12f, chapter(content, 1).getLineSpacingExtra(), 0.01f);
        AppTesting.tap(panel, "无");
        assertTrue(panel.findViewById(com.yz.lawreadlibrary.R.id.btn_read_space_none).isSelected());
        // Choosing 无 deselects the preset chosen before it.
        assertEquals(false, widest.isSelected());
        assertEquals(5f, chapter(content, 1).getLineSpacingExtra(), 0.01f);

        // the background swatches are pictures too
        panel.findViewById(com.yz.lawreadlibrary.R.id.civ_bg_yellow).performClick();
        // The yellow swatch sets the content area's background to the library's them_color2
        // colour.
        assertEquals(reader.getResources().getColor(com.yz.lawreadlibrary.R.color.them_color2),
                ((android.graphics.drawable.ColorDrawable) reader.findViewById(com.yz.lawreadlibrary.R.id.rl_content).getBackground()).getColor());

        AppTesting.tap(panel, "字体");
        View fonts = AppTesting.latestPopup();
        AppTesting.show("reader-fonts", fonts);
        assertTrue(texts(fonts).toString(), texts(fonts).containsAll(List.of("取消", "选择字体", "确定", "默认字体")));
        // Cancelling closes the font popup without a choice.
        AppTesting.tap(fonts, "取消");
        assertEquals(false, fonts.isShown());

        panel.findViewById(com.yz.lawreadlibrary.R.id.btn_read_space_custom).performClick();
        View spacing = AppTesting.latestPopup();
        AppTesting.show("reader-spacing", spacing);
        assertTrue(texts(spacing).toString(), texts(spacing).containsAll(List.of("自定义间距", "完成", "行间距", "段间距", "上边距", "下边距", "左边距", "右边距")));
        // a spacing set on its bar is kept: the sheet opened again shows it
        android.view.ViewGroup paragraph = spacing.findViewById(com.yz.lawreadlibrary.R.id.view_paragraph_space);
        // A tap on the paragraph-spacing bar sets a value above zero, shown as a number in the
        // row's third child.
        AppTesting.tap(paragraph.findViewById(com.yz.lawreadlibrary.R.id.hpb_read_paragraph_space));
        String set = ((TextView) paragraph.getChildAt(2)).getText().toString();
        assertTrue(set, Integer.parseInt(set) > 0);
        AppTesting.tap(spacing, "完成");
        assertEquals(false, spacing.isShown());
        // The custom sheet opened again shows the same number, so the value was stored rather than
        // reset.
        panel.findViewById(com.yz.lawreadlibrary.R.id.btn_read_space_custom).performClick();
        assertEquals(set, ((TextView) paragraph.getChildAt(2)).getText().toString());
    }

    /** No screen opens this picker today: it is opened here on the main screen, set to another assets folder. */
    @Test
    public void theFontPickerSetToAnotherFolderListsThatFolderAndHandsOnItsFiles() throws Exception {
        // The picker needs a live activity; the app's main screen serves, with no sign-in.
        main = AppTesting.startApp();
        // A one-element array lets the anonymous listener hand back the picked path.
        String[] picked = {null};
        FontSelector fonts = new FontSelector(main).setPath("laws").setListener(new FontSelector.OnThisListener() {
            @Override
            public void setFontPath(String path) {
                picked[0] = path;
            }

            @Override
            public void setDefault() {
            }
        });
        fonts.create().show();
        RecyclerView list = showingDialog().findViewById(com.yz.lawreadlibrary.R.id.recycler_view);
        // One row per file in the assets folder, in the order the asset manager lists them.
        List<String> files = List.of(main.getAssets().list("laws"));
        assertEquals(files.size(), count(list));
        assertEquals(files.get(0), ((TextView) line(list, 0).itemView.findViewById(com.yz.lawreadlibrary.R.id.tv_font)).getText().toString());
        line(list, 0).itemView.performClick();
        // The listener receives the folder and the file name joined with a slash.
        assertEquals("laws/" + files.get(0), picked[0]);
        // Opening the path from the assets proves that it names a real file there.
        main.getAssets().open(picked[0]).close();
    }

    @Test
    public void aReaderWhoseTextFailedToLoadStillTakesItsSettingsAndOpensItsCatalog() {
        // Only the intent is taken, so the cached file it names can be removed before the reader
        // starts.
        Intent toReader = toReader(VIP, "行政法", 0);
        // the law's cached text is gone (its cache cleared) before the reader reads it
        assertTrue(new File(toReader.getStringExtra("cachePath")).delete());
        LawRead2Activity reader = Robolectric.buildActivity(LawRead2Activity.class, toReader).setup().get();
        TextView error = reader.findViewById(com.yz.lawreadlibrary.R.id.error);
        // With the cache gone, the reader shows its error text in place of the law.
        waitUntil("the failed load", () -> "加载失败!".contentEquals(error.getText()));

        AppTesting.tap(reader.getWindow().getDecorView(), "设置");
        View panel = AppTesting.latestPopup();
        panel.findViewById(com.yz.lawreadlibrary.R.id.civ_bg_yellow).performClick();
        assertEquals(reader.getResources().getColor(com.yz.lawreadlibrary.R.color.them_color2),
                ((android.graphics.drawable.ColorDrawable) reader.findViewById(com.yz.lawreadlibrary.R.id.rl_content).getBackground()).getColor());
        TextView size = panel.findViewById(com.yz.lawreadlibrary.R.id.tv_font_size);
        int before = Integer.parseInt(size.getText().toString());
        // Enlarging and bold are applied while no text rows are on screen.
        AppTesting.tap(panel, "放大");
        assertEquals(String.valueOf(before + 1), size.getText().toString());
        AppTesting.tap(panel, "加粗");

        AppTesting.tap(reader.getWindow().getDecorView(), "目录");
        assertEquals(View.VISIBLE, reader.findViewById(com.yz.lawreadlibrary.R.id.catalog_layout).getVisibility());
    }

    @Test
    public void aCollectedLawIsKeptAndListedAgainUntilCancelled() {
        // Row 1 of 民法商法 is the law collected here; the reader starts with it uncollected.
        LawRead2Activity reader = openFromLibrary("民法商法", 1);
        TextView collect = reader.findViewById(com.yz.lawreadlibrary.R.id.btn_coll);
        waitUntil("the collect state", () -> "收藏".contentEquals(collect.getText()));

        // Collecting turns the button's word into 取消收藏 and adds the law to the user's collections
        // on the server.
        collect.performClick();
        waitUntil("the collection", () -> "取消收藏".contentEquals(collect.getText()));
        assertEquals(List.of("示例市房屋租赁指引"), collectedTitles(reader));
        // listed on the law tab of the user centre's collections
        CollectLawAndCaseActivity collections = openFromUserCentre(R.id.funCollectBtn, CollectLawAndCaseActivity.class);
        RecyclerView collected = collections.findViewById(R.id.rv_law);
        waitUntil("the collected law listed", () -> texts(collected).contains("示例市房屋租赁指引"));

        // opened again, the reader shows the law as collected
        LawRead2Activity again = openFromLibrary("民法商法", 1);
        TextView collectAgain = again.findViewById(com.yz.lawreadlibrary.R.id.btn_coll);
        waitUntil("the kept collect state", () -> "取消收藏".contentEquals(collectAgain.getText()));

        collectAgain.performClick();
        // Cancelling restores the word and leaves the collection empty.
        waitUntil("the cancelled collection", () -> "收藏".contentEquals(collectAgain.getText()));
        assertEquals(List.of(), collectedTitles(again));
    }

    /** The strings that a page's text operators show; the Chinese font's codes (UniGB-UCS2-H) are UTF-16BE. */
    private static String shownText(byte[] content) throws java.io.IOException {
        // Parses the content stream operator by operator: each parse fills operands with the
        // operator last, and returns an empty list at the end of the stream.
        StringBuilder text = new StringBuilder();
        PdfContentParser parser = new PdfContentParser(new PRTokeniser(content));
        List<PdfObject> operands = new ArrayList<>();
        while (!parser.parse(operands).isEmpty()) {
            String operator = operands.get(operands.size() - 1).toString();
            // Tj shows one string; TJ shows an array that mixes strings with spacing numbers, of
            // which only the strings are text.
            if ("Tj".equals(operator) || "TJ".equals(operator)) {
                PdfObject shown = operands.get(0);
                List<PdfObject> parts = shown.isArray() ? ((PdfArray) shown).getElements() : List.of(shown);
                for (PdfObject part : parts) {
                    if (part.isString()) {
                        // Two bytes per character, e.g. four bytes give two characters.
                        text.append(new String(((PdfString) part).getBytes(), java.nio.charset.StandardCharsets.UTF_16BE));
                    }
                }
            }
        }
        return text.toString();
    }

    private static List<String> collectedTitles(FragmentActivity owner) {
        List<String> titles = new ArrayList<>();
        boolean[] done = {false};
        // Asks the server for page 1 of the user's collected laws through the app's own handler.
        LawCollectHandler.queryCollectLaw(owner, 1, new BaseObserver<PageResult<LawBean>>() {
            @Override
            public void onSuccess(PageResult<LawBean> page) {
                for (LawBean law : page.getList()) {
                    titles.add(law.getTitle());
                }
                done[0] = true;
            }
        });
        // The callback sets done on success only, so the wait ends only once the list has come
        // back.
        waitUntil("the collection list", () -> done[0]);
        return titles;
    }

    @Test
    public void aBookmarkIsKeptAndOpensTheLawAtItsArticle() {
        LawRead2Activity reader = openFromLibrary("行政法", 0);
        RecyclerView content = reader.findViewById(com.yz.lawreadlibrary.R.id.contentRecycler);
        // Row 6 is bookmarked from its article menu, which saves the bookmark on the server.
        AppTesting.tap(articleMenu(content, 6), "添加书签");

        Map<String, Object> page = new HashMap<>();
        page.put("groupId", 0);
        page.put("pageNum", 1);
        page.put("pageSize", 50);
        LawBookmarkCollectApi api = HttpRetrofit.getInstance().getApi(LawBookmarkCollectApi.class);
        // blockingFirst runs the API call on the test thread, and the wait repeats it until the
        // asynchronous save shows up in the list.
        waitUntil("the bookmark", () -> !api.getCollectLawBookmark(page).blockingFirst().getData().getList().isEmpty());
        HttpResult<PageResult<LawBookmarkCollectResult>> listed = api.getCollectLawBookmark(page).blockingFirst();
        LawBookmarkCollectResult bookmark = listed.getData().getList().get(0);
        assertEquals(201, bookmark.getLawId());
        assertEquals(PARK, bookmark.getBookmarksName());
        // The bookmark's text field holds the marked row as ItemContent JSON, which names the
        // article at row 6.
        ItemContent article = new Gson().fromJson(bookmark.getBookmarksTest(), ItemContent.class);
        assertTrue(article.getItemContent(), article.getItemContent().contains("第四条 在公园内不得随意丢弃垃圾"));

        // listed in the user centre's bookmarks, it opens the law (now from its cached text) at the marked article
        LawBookmarkActivity bookmarks = openFromUserCentre(R.id.funBookmarkBtn, LawBookmarkActivity.class);
        RecyclerView marks = bookmarks.findViewById(R.id.rv_bookmark);
        waitUntil("the bookmark listed", () -> texts(marks).contains(PARK));
        // The click goes to the row's content_view, the part that opens the law.
        line(marks, 0).itemView.findViewById(R.id.content_view).performClick();
        LawRead2Activity atMark = openReader(nextStarted(bookmarks, LawRead2Activity.class));
        RecyclerView marked = atMark.findViewById(com.yz.lawreadlibrary.R.id.contentRecycler);
        // scrolled to the mark (as far as the end of this short law lets the list go)
        int[] rows = shown(marked);
        // The first visible row is past the head and no later than 6, and row 6 is on screen: the
        // list scrolls toward the mark as far as the law's end allows.
        assertTrue(rows[0] > 0 && rows[0] <= 6 && rows[1] >= 6);

        // Removes every bookmark of the signed-in user on the server.
        api.cancelCollectAllLawBookmark().blockingFirst();
    }

    @Test
    public void readingAloudSpeaksTheLawAndStops() {
        LawRead2Activity reader = openFromLibrary("行政法", 0);
        AppTesting.hostSpeechService();
        org.robolectric.shadows.ShadowApplication app = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext());
        // A copy of the bound connections from before reading starts, to compare with after the
        // reader is destroyed.
        List<android.content.ServiceConnection> boundBefore = new ArrayList<>(app.getBoundServiceConnections());

        // The read-aloud button shows the reading bar and starts the speech service.
        reader.findViewById(com.yz.lawreadlibrary.R.id.img_ts).performClick();
        View bar = reader.findViewById(com.yz.lawreadlibrary.R.id.tts_layout);
        assertEquals(View.VISIBLE, bar.getVisibility());
        waitUntil("the service", () -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test reports a successful init itself, after which the reader starts speaking.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // At least seven utterances: the head, then the chapter headings and articles one by one,
        // as the checks below show.
        waitUntil("the reading", () -> shadowOf(tts).getSpokenTextList().size() >= 7);
        AppTesting.show("reader-aloud", reader.getWindow().getDecorView());
        List<String> spoken = shadowOf(tts).getSpokenTextList();
        // The first utterance opens with the title, then the issuing office's label and name.
        assertTrue(spoken.get(0).startsWith(PARK + "。【发布部门】: 示例市人民政府。"));
        assertEquals("第一章 总则", spoken.get(1));
        assertTrue(spoken.get(spoken.size() - 1).contains("第五条 本办法自2019年8月1日起施行。"));

        // Stopping hides the bar and shows the read-aloud button again, and no further utterance
        // follows.
        reader.findViewById(com.yz.lawreadlibrary.R.id.out_ts_bt).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, reader.findViewById(com.yz.lawreadlibrary.R.id.img_ts).getVisibility());
        int before = shadowOf(tts).getSpokenTextList().size();
        AppTesting.waitUntil("nothing more", () -> true);
        assertEquals(before, shadowOf(tts).getSpokenTextList().size());

        // leaving the screen lets go of the speech service
        AppTesting.tap(reader.findViewById(com.yz.lawreadlibrary.R.id.img_back));
        assertTrue(reader.isFinishing());
        // finish only marks the reader as finishing; the controller takes it through the rest of
        // its end as the system would.
        readerScreen.pause().stop().destroy();
        // Destroying the reader unbinds the connection it made, leaving the bound list as it was
        // before.
        assertEquals(boundBefore, app.getBoundServiceConnections());
    }

    @Test
    public void copyingTheWholeLawSharesAPdfThatHoldsItsText() throws Exception {
        LawRead2Activity reader = openFromLibrary("行政法", 0);
        RecyclerView content = reader.findViewById(com.yz.lawreadlibrary.R.id.contentRecycler);
        // 全文分享（PDF） writes the whole law to a PDF and shares it through a chooser.
        AppTesting.tap(articleMenu(content, 2), "全文分享（PDF）");

        Intent chooser = nextStarted(reader, null);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        // The file is written under the cache's lawPdf folder and named after the title.
        File pdf = new File(new File(reader.getCacheDir(), "lawPdf"), PARK + ".pdf");
        assertTrue(pdf.isFile());
        PdfReader read = new PdfReader(pdf.getAbsolutePath());
        StringBuilder text = new StringBuilder();
        // PdfReader numbers pages from 1.
        for (int page = 1; page <= read.getNumberOfPages(); page++) {
            text.append(shownText(read.getPageContent(page)));
        }
        // Whitespace is dropped before matching, so line breaks and spaces from the PDF's layout
        // do not split a sentence.
        String all = text.toString().replaceAll("\\s", "");
        assertTrue(all, all.contains("第三条游人应当爱护公园内的花草树木和公共设施。"));
        assertTrue(all.contains("第五条本办法自2019年8月1日起施行。"));
    }

    @Test
    public void anUnpaidUserSeesTheLockAndCollectingOpensTheVipCentreInstead() {
        // An open id other than VIP, so a new unpaid user.
        LawRead2Activity reader = openFromLibrary("reader-unpaid-openid", "行政法", 0);
        View lock = reader.findViewById(com.yz.lawreadlibrary.R.id.vipLockView);
        assertEquals(View.VISIBLE, lock.getVisibility());
        AppTesting.show("reader-lock", reader.getWindow().getDecorView());
        // a band at the bottom of the text, its words on the button that opens the VIP centre
        View content = reader.findViewById(com.yz.lawreadlibrary.R.id.contentRecycler);
        // The lock is a band that ends at the text's bottom edge and starts in its lower half.
        assertEquals(content.getBottom(), lock.getBottom());
        assertTrue(lock.getTop() > content.getHeight() / 2);
        AppTesting.tap(lock, "开通VIP成功解锁内容");
        nextStarted(reader, com.kb.vip_center.ui.activity.VipCenterActivity.class);

        // For an unpaid user the collect button opens the VIP centre as well, and nothing is
        // collected.
        AppTesting.tap(reader.findViewById(com.yz.lawreadlibrary.R.id.btn_coll));
        nextStarted(reader, com.kb.vip_center.ui.activity.VipCenterActivity.class);
        assertEquals(List.of(), collectedTitles(reader));
    }

    @Test
    public void aBrowsedLawTypeIsKeptInTheHistory() {
        // No sign-in is needed to browse the types.
        main = AppTesting.startApp();
        AllLawTypeActivity types = openLibrary();
        RecyclerView typeGrid = types.findViewById(R.id.rv_law_type);
        RecyclerView history = types.findViewById(R.id.rv_law_type_browse_history);
        // Exactly the three seeded types, in that order; the browse history stays hidden before
        // any type has been opened.
        waitUntil("the law types", () -> texts(typeGrid).equals(List.of("民法商法", "行政法", "社会法")));
        assertEquals(View.GONE, history.getVisibility());
        // The same type is opened twice but is listed once in the history.
        AppTesting.tap(typeGrid, "社会法");
        AppTesting.tap(typeGrid, "社会法");

        AllLawTypeActivity again = openLibrary();
        RecyclerView kept = again.findViewById(R.id.rv_law_type_browse_history);
        // the history row itself, not the "暂无记录" that the empty list shows while the types load
        AppTesting.await("the history", again.getWindow().getDecorView(), () -> texts(kept).equals(List.of("社会法")));
        assertEquals(View.VISIBLE, kept.getVisibility());
        AppTesting.show("law-library", again.getWindow().getDecorView());
    }

    @Test
    public void aLawTextInTheAssetsIsReadIntoHeadingsAndArticles() {
        List<ItemContent> items = new ArrayList<>();
        // A one-element array lets the anonymous callback hand back the error message.
        String[] error = {null};
        LoadTxtCallBack callback = new LoadTxtCallBack() {
            @Override
            public void onStarted(String msg) {
            }

            @Override
            public void onComplete(FileEntity fileEntity) {
                items.addAll(fileEntity.getItemContents());
            }

            @Override
            public void onError(String msg) {
                error[0] = msg;
            }
        };
        // the assets name wins over a cache path
        LoadTxt.loadTxt(ApplicationProvider.getApplicationContext(), "laws/neighbour_aid.txt", "/no/such/file", "示例市邻里互助条例", callback);
        // The items are read right after loadTxt returns, so the test relies on the callback
        // having run by then.
        List<Integer> types = new ArrayList<>();
        for (ItemContent item : items) {
            types.add(item.getType());
        }
        // the preamble, chapters (1), sections (2) and articles (3); the law's name and facts are left out
        assertEquals(List.of(0, 1, 3, 3, 1, 2, 3, 3, 2, 3, 1, 3), types);
        assertEquals("为了倡导邻里和睦、相互帮助，制定本条例。", items.get(0).getItemContent());
        // a paragraph under an article stays with it
        assertTrue(items.get(3).getItemContent().contains("第二条") && items.get(3).getItemContent().contains("邻里互助应当遵循自愿、平等、诚信的原则。"));

        // No assets name and an empty cache path make loadTxt report an error whose message begins
        // with the empty-path text.
        LoadTxt.loadTxt(ApplicationProvider.getApplicationContext(), null, "", "示例市邻里互助条例", callback);
        assertTrue(error[0], error[0].startsWith("文件路径为空"));
    }
}
