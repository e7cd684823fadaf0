/*
 * Shows the text of a law as a scrollable list of paragraphs, loaded on a background thread from a
 * cache path, with a generated header item of basic facts put in front. Two lists hold the loaded
 * items: itemContents is the adapter's live list, which search filters, and mData is the full copy
 * that closeSearch restores from. Around the list sit a chapter catalogue, full-text search,
 * multi-select copy, collecting, font and theme settings, and text-to-speech through a bound
 * service whose speech indices match list positions. Access is gated: the static starters detour
 * to login or the VIP screen, most buttons call checkVipInfo, and a lock view freezes scrolling
 * while VIP is still needed. Theme choice is kept in shared preferences as a main theme plus a
 * background index, and applyDefaultNightMode restyles the bars and pushes colours into the
 * LawControl that the adapter draws with.
 */
package com.yz.lawreadlibrary;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeView;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.currentlibrary.utils.StatisticsUtil;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kb.vip_center.ui.widget.CustomVipLockView;
import com.kb.vip_center.utils.WellReceivedDialogUtil;
import com.yz.lawreadlibrary.bean.FileEntity;
import com.yz.lawreadlibrary.bean.ItemContent;
import com.yz.lawreadlibrary.bean.LawBean;
import com.yz.lawreadlibrary.bean.LawControl;
import com.yz.lawreadlibrary.bean.LawMenu;
import com.yz.lawreadlibrary.bean.TtsItem;
import com.yz.lawreadlibrary.callback.LoadTxtCallBack;
import com.yz.lawreadlibrary.handler.LawCollectHandler;
import com.yz.lawreadlibrary.handler.SavePdfHandler;
import com.yz.lawreadlibrary.load.FileReadManager;
import com.yz.lawreadlibrary.load.LoadTxt;
import com.yz.lawreadlibrary.manager.LawMenuManager;
import com.yz.lawreadlibrary.manager.SpeakBookService;
import com.yz.lawreadlibrary.ui.CenterLayoutManager;
import com.yz.lawreadlibrary.ui.ItemAdapter;
import com.yz.lawreadlibrary.ui.pop.ReadInterfacePop;
import com.yz.lawreadlibrary.utils.CopyLawHandler;
import com.yz.lawreadlibrary.utils.ShareUtil;
import com.yz.lawreadlibrary.widget.BooksRv;
import com.dalbelia.basemodule.BaseActivity;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.adapter.BaseAdapter;
import com.dalbelia.basemodule.event.CollectFlushedEvent;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.utils.KeyboardUtils;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.StatusBarUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LawRead2Activity extends BaseActivity implements LawMenuManager.ICallback {

    /**
     * Intent extra keys. Both starters write the title and the id; only the bean starter writes
     * the law data, the cache path and the bookmark item, so init reads null for those three after
     * an id-only start.
     */
    private static final String KEY_CachePath = "cachePath";
    private static final String KEY_Title = "title";
    private static final String KEY_LawId = "lawId";
    private static final String KEY_LawData = "lawData";
    private static final String KEY_BookmarkContent = "bookmarkItemContent";

    private ImageView ivScrollTopBtn;
    private ImageView top_img, img_back, img_sousuo, imgClose, img_ts, img_collection, iv_dian_1, iv_dian_2;
    private TextView txtTitle, txt_yes, txt_cancel, error, msTv, ksTv, mulv_txt;
    private LinearLayout ll_des, ll_bottom, llSetting, tsLl;
    private RelativeLayout rl_content, mDrawerLayout, cl_search_root, downBt, upBt, catalog_layout, catalogue_layout;
    private BooksRv contentRecycler;

    /**
     * Root window insets, fetched on first use by getNavigationBarVisibleHeight and then kept, so
     * later calls reuse that first snapshot.
     */
    private WindowInsetsCompat windowInsetsCompat;
    private RadioButton btn_catalog, btn_font, btn_night, btn_coll;
    private ImageView upIv, downIv;
    private ImageView ivTing, outTsBt;
    private ShapeRelativeLayout ztBt;
    private ImageView ztIv;
    private RecyclerView menuRecycler;
    /**
     * Catalogue adapter, built by createMenu only after the text loads successfully; it stays null
     * on failure.
     */
    private BaseAdapter<LawMenu> adapter;
    private CenterLayoutManager layoutManager;
    /**
     * List adapter, created in initAdapter once loading succeeds; until then it is null, which is
     * why the theme and settings code checks it before use.
     */
    private ItemAdapter contentAdapter;
    private LinearLayout ll_top;
    private LinearLayout ll_search;
    private SeekBar rateSb;
    private ReadInterfacePop readInterfacePop;
    private EditText edit_search;
    /**
     * Supplies the header item's fields and the bean sent when collecting; createBaseInfoHeadItem
     * and collectOrCancelCollect both check it for null before use.
     */
    private LawBean lawPage;
    /**
     * Reading style (colours, padding, font, text size, line spacing) built in initData; the theme
     * methods write into it and then hand it to the adapter.
     */
    private LawControl lawControl;
    private LawCollectHandler lawCollectHandler;

    // 是否为免费数据，免费数据跳过会员校验
    private boolean isFreeData;
    // 是否已标记返回时展示好评弹窗
    private boolean hasShownWellReceivedDialog;

    /**
     * Either opens the reader or detours first. A user who must log in gets the login screen,
     * whose callback calls start again with the same arguments only when UserInfoUtils.isWxLogin
     * accepts the returned login bean. With the pay-point switch on and VIP still needed, the VIP
     * center opens and the reader does not.
     */
    public static void start(Context context, LawBean lawBean, String cachePath, ItemContent bookmarkItemContent) {
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(context,
                    (loginBean) -> {
                        if (UserInfoUtils.isWxLogin(loginBean)) {
                            start(context, lawBean, cachePath, bookmarkItemContent);
                        }
                    });
        } else if (AppConfigInfoSp.isPayPointAdjustSwitch() && UserInfoUtils.isNeedVip(null)) {
            // The reader is skipped here, not opened behind the VIP screen, so the user has to
            // start it again after becoming VIP.
            VipCenterActivity.startBigVip(context, true, null);
        } else {
            Intent intent = new Intent(context, LawRead2Activity.class);
            intent.putExtra(KEY_Title, lawBean.getTitle());
            intent.putExtra(KEY_LawId, lawBean.getLawId());
            // The whole bean travels as a Serializable and becomes lawPage, which collecting and
            // the header item read.
            intent.putExtra(KEY_LawData, lawBean);
            intent.putExtra(KEY_CachePath, cachePath);
            intent.putExtra(KEY_BookmarkContent, bookmarkItemContent);
            context.startActivity(intent);
        }
    }

    /**
     * Same gating as the bean starter, but only the title and id are passed, so the reader has no
     * law bean, no cache path and no bookmark to return to.
     */
    public static void start(Context context, int law_id, String title) {
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(context,
                    (loginBean) -> {
                        if (UserInfoUtils.isWxLogin(loginBean)) {
                            start(context, law_id, title);
                        }
                    });
        } else if (AppConfigInfoSp.isPayPointAdjustSwitch() && UserInfoUtils.isNeedVip(null)) {
            VipCenterActivity.startBigVip(context, true, null);
        } else {
            Intent intent = new Intent(context, LawRead2Activity.class);
            intent.putExtra(KEY_Title, title);
            intent.putExtra(KEY_LawId, law_id);
            context.startActivity(intent);
        }
    }

    /**
     * Starts with a non-transparent status bar; applyDefaultNightMode later switches it to
     * transparent for the day and background themes.
     */
    @Override
    protected void setStatusBar() {
        setTransparentStatusBar(false);
    }

    /**
     * The rating dialog is flagged for showing on return only when the lock view is gone, meaning
     * the user could read, and at most once per activity instance because of the flag.
     */
    @Override
    public void finish() {
        if (vipLockView.getVisibility() == View.GONE) {
            if (!hasShownWellReceivedDialog) {
                hasShownWellReceivedDialog = true;
                WellReceivedDialogUtil.markPendingShowOnReturn();
            }
        }
        super.finish();
    }

    /**
     * Releases every helper this activity created and drops the references, so late callbacks from
     * them cannot reach a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ICommonReleaseData.release(lawCollectHandler);
        lawCollectHandler = null;

        ICommonReleaseData.release(lawMenuManager);
        lawMenuManager = null;

        ICommonReleaseData.release(copyLawHandler);
        copyLawHandler = null;

        ICommonReleaseData.release(savePdfHandler);
        savePdfHandler = null;

        // The connection exists only if listening was ever started; unbinding it lets the speech
        // service stop when no other client holds it.
        if (speakBookConnection != null) {
            unbindService(speakBookConnection);
            speakBookConnection = null;
        }

        // Clears the free-data flag so nothing carried on this instance skips the VIP check after
        // destruction.
        isFreeData = false;
    }

    private String title;
    /**
     * mBooks is true while listening mode is on; mSlide mirrors whether the lock view allows
     * scrolling and is read by the layout manager; isUserTouching is true while a finger is down
     * on the list during listening.
     */
    private boolean mBooks = false, mSlide = true, isUserTouching = false;
    /**
     * totalScrolledDistance sums vertical scroll in pixels for the back-to-top button; law_id is 0
     * when the intent carried none; collectStateCode is 0 until the collect state is known, then 1
     * or 2.
     */
    private int totalScrolledDistance = 0, law_id, collectStateCode = 0;
    private CopyLawHandler copyLawHandler;
    private LawMenuManager lawMenuManager;
    private String cachePath;
    /**
     * Path passed to CopyLawHandler; it takes the cache path when one was given and stays empty
     * otherwise.
     */
    private String defaultPath = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_law_read2;
    }

    /**
     * Pads the drawer layout's bottom by the visible navigation bar height, so the bottom bar is
     * not drawn under the navigation bar; without a navigation bar the padding is reset to 0.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (StatusBarUtil.checkDeviceHasNavigationBar(this)) {
            int paddingDpReadLayout = getNavigationBarVisibleHeight();
            mDrawerLayout.setPadding(0, 0, 0, paddingDpReadLayout);
        } else {
            mDrawerLayout.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 获取底部虚拟导航高度
     */
    public int getNavigationBarVisibleHeight() {
        // Before the content view is attached the root insets can be null; then 0 is returned and
        // the fetch is tried again on the next call, because the cache is still empty.
        if (windowInsetsCompat == null) {
            windowInsetsCompat = ViewCompat.getRootWindowInsets(findViewById(android.R.id.content));
        }
        if (windowInsetsCompat != null &&
                windowInsetsCompat.isVisible(WindowInsetsCompat.Type.navigationBars())) {
            Insets insets1 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
            return insets1.bottom;
        }
        return 0;
    }

    @Override
    public void init() {
        // Reads every extra before any view is set up, because initLoadView and the loading thread
        // use title, cachePath, lawPage and the bookmark.
        title = getIntent().getStringExtra(KEY_Title);
        cachePath = getIntent().getStringExtra(KEY_CachePath);
        law_id = getIntent().getIntExtra(KEY_LawId, 0);
        lawPage = (LawBean) getIntent().getSerializableExtra(KEY_LawData);
        bookmarkItemContent = (ItemContent) getIntent().getSerializableExtra(KEY_BookmarkContent);

        ivScrollTopBtn = findViewById(R.id.iv_scroll_top_btn);

        // Everything else, including the background load, starts from initLoadView.
        initLoadView();
    }

    // 初始化界面并加载法规内容
    private void initLoadView() {
        // An empty or null cache path keeps defaultPath at its empty initial value.
        if (!TextUtils.isEmpty(cachePath)) {
            defaultPath = cachePath;
        }
        // Jumping to the top also zeroes the running scroll sum, otherwise the next small scroll
        // would show the button again at once.
        ivScrollTopBtn.setOnClickListener(view -> {
            contentRecycler.scrollToPosition(0);
            totalScrolledDistance = 0;
            ivScrollTopBtn.setVisibility(View.GONE);
        });

        // The menu manager calls back into this activity through onOpenSelects and
        // onCopyAllContent.
        lawMenuManager = new LawMenuManager(this);
        lawMenuManager.setCallback(this);

        // Order matters: initView and initBottomView find the views the later steps style,
        // initData creates lawControl, which ensureReadInterfacePop and applyDefaultNightMode
        // read, and initCollectLawHandler comes after btn_coll is found so the collect icon can be
        // set.
        initView();
        initBottomView();
        initData();
        initCollectLawHandler();
        ensureReadInterfacePop();
        applyDefaultNightMode();

        initSavePdfHandler();

        // Reading and parsing the file runs off the main thread; each callback switches back with
        // runOnUiThread before touching views or the lists.
        new Thread() {
            @Override
            public void run() {
                LoadTxt.loadTxt(mContext, null, cachePath, title, new LoadTxtCallBack() {
                    @Override
                    public void onStarted(String msg) {
                        // The error view doubles as a status line: it shows the loader's start
                        // message while the loading view is up.
                        runOnUiThread(() -> {
                            error.setVisibility(View.VISIBLE);
                            error.setGravity(Gravity.CENTER);
                            error.setText(msg);
                            showLoadView("正在加载...");
                            StatisticsUtil.law_detail_page_load_data_state("开始");
                        });
                    }

                    @Override
                    public void onComplete(FileEntity fileEntity) {
                        runOnUiThread(() -> {
                            // The loader's list is modified in place: the header item is added at
                            // index 0 before it is copied into both activity lists.
                            final List<ItemContent> itemContents = fileEntity.getItemContents();
                            // A null or empty result counts as failure even though the loader
                            // reported completion.
                            if (ListUtils.isNull(itemContents)) {
                                error.setVisibility(View.VISIBLE);
                                error.setGravity(Gravity.CENTER);
                                error.setText("加载失败!");
                                StatisticsUtil.law_detail_page_load_data_state("解析为空数据");
                            } else {
                                StatisticsUtil.law_detail_page_load_data_state("成功");
                                error.setVisibility(View.GONE);
                                int position = 0;
                                // Adding the header before the loop shifts every loaded item up by
                                // one, so the bookmark position found below already counts the
                                // header.
                                ItemContent baseInfoHeadItem = createBaseInfoHeadItem();
                                itemContents.add(0, baseInfoHeadItem);
                                // The builder is cleared first so a second completion cannot
                                // append the text twice; it ends up as the header text followed by
                                // every trimmed non-empty item, with no separator, and
                                // onCopyAllContent copies it.
                                contentBuilder.delete(0, contentBuilder.length());
                                contentBuilder.append(baseInfoHeadItem.getItemContent());
                                for (int i = 0; i < itemContents.size(); i++) {
                                    ItemContent itemContent = itemContents.get(i);
                                    // Every item gets a TtsItem, a blank one with empty text, so a
                                    // speech index is the item's position in the list.
                                    contentList.add(new TtsItem(TextUtils.isEmpty(itemContent.getItemContent()) ? "" : itemContent.getItemContent().trim()));
                                    if (!TextUtils.isEmpty(itemContent.getItemContent())) {
                                        String trim = itemContent.getItemContent().trim();
                                        if (!TextUtils.isEmpty(trim)) {
                                            contentBuilder.append(trim);

                                            // A later match overwrites an earlier one, so with the
                                            // same text at positions 3 and 9 the reader opens at
                                            // 9; with no match it opens at position 0, the header.
                                            if (ItemContent.isEqual(bookmarkItemContent, trim)) {
                                                position = i;
                                            }
                                        }
                                    }
                                }
                                // Both lists receive the same items: itemContents becomes the
                                // adapter's list and mData stays the full copy that search results
                                // are taken from.
                                LawRead2Activity.this.itemContents.addAll(itemContents);
                                mData.addAll(itemContents);
                                // Builds the list adapter with the bookmark position, then the
                                // catalogue from the same list, so catalogue positions match
                                // adapter positions.
                                initAdapter(position);
                                createMenu(LawRead2Activity.this.itemContents);
                            }
                            // Runs on both the success and the empty-result paths.
                            hideLoadView();
                        });
                    }

                    @Override
                    public void onError(final String result) {
                        // Shows the loader's message in place of the text; both lists stay empty,
                        // so listening reports no support and the catalogue keeps no adapter.
                        runOnUiThread(() -> {
                            error.setVisibility(View.VISIBLE);
                            error.setGravity(Gravity.CENTER);
                            error.setText(result);
                            hideLoadView();
                            StatisticsUtil.law_detail_page_load_data_state("失败");
                        });
                    }
                });
            }
        }.start();
    }

    /**
     * Builds the type-4 header item. Each present field is stored on its own setter and also
     * appended to one sentence ending in "。", which becomes the item's text for copying and
     * speech; for example, an office and a publish date give "【发布部门】: X。【发布日期】: Y。". With no law
     * bean every field is skipped and the text is empty.
     */
    private ItemContent createBaseInfoHeadItem() {
        ItemContent itemContent1 = new ItemContent();
        StringBuilder sb = new StringBuilder();
        // The title is added whenever a law bean exists and its string form is not empty, even
        // though the title itself comes from the intent.
        if (lawPage != null && lawPage.toString().length() > 0) {
            itemContent1.setTitle(title);
            sb.append(title);
            sb.append("。");
        }
        if (lawPage != null && isNotNull(lawPage.getOffice())) {
            String content = "【发布部门】: " + lawPage.getOffice();
            itemContent1.setBumne(content);
            sb.append(content);
            sb.append("。");
        }
        if (lawPage != null && isNotNull(lawPage.getPublish())) {
            String content = "【发布日期】: " + lawPage.getPublish();
            itemContent1.setFbrq(content);
            sb.append(content);
            sb.append("。");
        }
        if (lawPage != null && isNotNull(lawPage.getExpiry())) {
            String content = "【实施日期】: " + lawPage.getExpiry();
            itemContent1.setSsrq(content);
            sb.append(content);
            sb.append("。");
        }
        itemContent1.setItemContent(sb.toString());
        // Type 4 marks the header item for the adapter, which presumably lays out the separate
        // title, office and date fields.
        itemContent1.setType(4);
        return itemContent1;
    }

    /**
     * Treats the literal text "null" as missing too, so a value that arrived as the string "null"
     * is never shown as a date or office.
     */
    private boolean isNotNull(String string) {
        return !TextUtils.isEmpty(string) && !"null".equals(string);
    }

    private void initView() {
        mDrawerLayout = findViewById(R.id.mDrawerLayout);
        ll_top = findViewById(R.id.ll_top);
        cl_search_root = findViewById(R.id.cl_search_root);
        top_img = findViewById(R.id.top_img);
        img_back = findViewById(R.id.img_back);
        // Goes through finish, so the rating-dialog flag in finish is also set when the back icon
        // is tapped.
        img_back.setOnClickListener(v -> finish());
        txtTitle = findViewById(R.id.txtTitle);
        ll_des = findViewById(R.id.ll_des);
        txt_yes = findViewById(R.id.txt_yes);
        txt_cancel = findViewById(R.id.txt_cancel);
        rl_content = findViewById(R.id.rl_content);
        ll_bottom = findViewById(R.id.ll_bottom);
        error = findViewById(R.id.error);
        img_ts = findViewById(R.id.img_ts);
        img_collection = findViewById(R.id.img_collection);
        contentRecycler = findViewById(R.id.contentRecycler);
        img_sousuo = findViewById(R.id.img_sousuo);
        ll_search = findViewById(R.id.ll_search);
        edit_search = findViewById(R.id.edit_search);
        imgClose = findViewById(R.id.imgClose);
        rateSb = findViewById(R.id.rate_sb);
        tsLl = findViewById(R.id.ts_ll);
        llSetting = findViewById(R.id.llSetting);
        outTsBt = findViewById(R.id.out_ts_bt);
        ztIv = findViewById(R.id.zt_iv);
        vipLockView = findViewById(R.id.vipLockView);
        ttsLayout = findViewById(R.id.tts_layout);
        cardView = findViewById(R.id.card_view);
        ivTing = findViewById(R.id.iv_ting);
        // The listening icon rotates from creation; ivTing is only visible once the listening
        // layout is shown.
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotaterepeat);
        ivTing.startAnimation(operatingAnim);

        // 目录适配
        menuRecycler = findViewById(R.id.menuRecycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        menuRecycler.setLayoutManager(linearLayoutManager);

        // 内容适配
        layoutManager = new CenterLayoutManager(LawRead2Activity.this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return mSlide;
            }
        };
        contentRecycler.setLayoutManager(layoutManager);
        contentRecycler.setHasFixedSize(true);
        contentRecycler.setNestedScrollingEnabled(false);
        layoutManager.setAutoMeasureEnabled(true);

        contentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // dx,dy X,Y轴方向滚动的距离(像素)
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive scrolling down. Example: scrolls of 1500 and then 600 give 2100,
                // above 2000, so the button shows; scrolling back 200 gives 1900 and hides it
                // again.
                totalScrolledDistance += dy;
                if (totalScrolledDistance > 2000) {
                    ivScrollTopBtn.setVisibility(View.VISIBLE);
                } else {
                    ivScrollTopBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    private SavePdfHandler savePdfHandler;

    /**
     * Created once; its callback shows the handler's message as a toast whether or not the save
     * succeeded.
     */
    private void initSavePdfHandler() {
        if (savePdfHandler == null) {
            savePdfHandler = new SavePdfHandler(this);
            savePdfHandler.setCallback((isSuccess, message) -> ToastUtil.showToast(message));
        }
    }

    /**
     * Checking the lock on every resume picks up a login or VIP purchase made on the screens that
     * checkVipInfo opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setVipLockViewByVipInfo();
    }

    /**
     * Free data never shows the lock, whatever the user's VIP state.
     */
    private void setVipLockViewByVipInfo() {
        if (isFreeData) {
            return;
        }
        setLockView(UserInfoUtils.isNeedVip(null));
    }


    /**
     * The lock view and scrolling move together: a visible lock sets mSlide false, so the list
     * cannot be scrolled behind it.
     */
    private void setLockView(boolean setShow) {
        if (setShow) {
            ViewUtils.setVisible(vipLockView, true);
            mSlide = false;
        } else {
            ViewUtils.setVisible(vipLockView, false);
            mSlide = true;
        }
    }

    /**
     * 听书
     */
    SpeakBookService.SpeakBookBinder speakBookBinder = null;
    /**
     * The connection of the last bind, unbound at destroy.
     */
    private ServiceConnection speakBookConnection;
    /**
     * Full text for copy-all, refilled on each successful load.
     */
    private final StringBuilder contentBuilder = new StringBuilder();
    /**
     * One speech item per list item, blank items included, handed to the speech service on
     * connect.
     */
    private final List<TtsItem> contentList = new ArrayList<>();
    private ShapeLinearLayout ttsLayout;
    private CardView cardView;

    private CustomVipLockView vipLockView;
    /**
     * Finger y at the last down event, used by rvLine to measure drag distance.
     */
    private float lastY = 0;


    /**
     * Applies the stored reading style and wires the top-bar, listening and selection controls; it
     * must run after initView and initBottomView, since it uses views both of them find.
     */
    private void initData() {
        lawControl = new LawControl(mContext);
        // Background and padding come from LawControl before any theme is applied;
        // applyDefaultNightMode later overrides the background.
        rl_content.setBackgroundColor(lawControl.getBgColor());
        txtTitle.setText(title);
        rl_content.setPadding(lawControl.getPaddingLeft(), lawControl.getPaddingTop(), lawControl.getPaddingRight(), lawControl.getPaddingBottom());

        // The first tap opens the search bar in place of the title; later taps run the search with
        // the trimmed text. Search is refused while listening, because a filtered list would no
        // longer match the speech indices.
        img_sousuo.setOnClickListener(v -> {
            if (mBooks) {
                ToastUtil.showToast("请先退出听书模式");
                return;
            }
            if (!checkVipInfo()) {
                return;
            }
            // The bar is GONE only before the first tap or after closeSearch, so this branch
            // decides between opening the bar and searching.
            if (ll_search.getVisibility() == View.GONE) {
                ll_search.setVisibility(View.VISIBLE);
                txtTitle.setVisibility(View.GONE);
                imgClose.setVisibility(View.VISIBLE);
            } else {
                String search = edit_search.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    ToastUtil.showToast("请输入搜索内容!");
                    return;
                }

                KeyboardUtils.hideKeyboard(mActivity);
                searchContent(search);
            }
        });

        //关闭搜索
        imgClose.setOnClickListener(v -> closeSearch());

        // The keyboard's search action runs the same search as the icon; returning true consumes
        // it so the keyboard does not act on it again, and other actions return false.
        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = edit_search.getText().toString().trim();
                    if (TextUtils.isEmpty(search)) {
                        ToastUtil.showToast("请输入搜索内容!");
                        return true;
                    }

                    KeyboardUtils.hideKeyboard(mActivity);
                    searchContent(search);
                    return true;
                }
                return false;
            }
        });

        //听书点击
        img_ts.setOnClickListener(v -> {
            // Search is closed first so the adapter again shows the full list, whose positions
            // match the speech item indices.
            closeSearch();
            // The speech list is empty until a load succeeds, so a failed or unfinished load shows
            // the not-supported toast.
            if (contentList.size() > 0) {
                if (!checkVipInfo()) return;
                // Styles the player to match the theme: 0 day, 1 night, any other value picks the
                // colours by the background index, with index values 1 to 3 each given their own
                // colour.
                int readTheme = getReadTheme();
                if (readTheme == 0) {
                    ttsLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
                    ivTing.setImageResource(R.mipmap.tingshu_icon);
                    ztBt.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).setStrokeColor(Color.parseColor("#BC2A22")).intoBackground();
                    outTsBt.setImageResource(R.mipmap.fork_icon);
                    ztIv.setImageResource(R.mipmap.zanyt_icon);
                } else if (readTheme == 1) {
                    ttsLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#757575")).intoBackground();
                    ivTing.setImageResource(R.mipmap.tin_night_icon);
                    ztBt.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#757575")).setStrokeColor(Color.parseColor("#FFFFFF")).intoBackground();
                    outTsBt.setImageResource(R.mipmap.fork_night_icon);
                    ztIv.setImageResource(R.mipmap.zanyt_night_icon);
                } else {
                    if (getQiTaReadTheme() == 1) {
                        ttsLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#CBB792")).intoBackground();
                        ivTing.setImageResource(R.mipmap.ting_qita_1_icon);
                        ztBt.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#CBB792")).setStrokeColor(Color.parseColor("#FFFFFF")).intoBackground();
                        outTsBt.setImageResource(R.mipmap.fork_night_icon);
                    } else if (getQiTaReadTheme() == 2) {
                        ttsLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#AEC796")).intoBackground();
                        ivTing.setImageResource(R.mipmap.ting_qita_2_icon);
                        ztBt.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#AEC796")).setStrokeColor(Color.parseColor("#FFFFFF")).intoBackground();
                        outTsBt.setImageResource(R.mipmap.fork_night_icon);
                    } else if (getQiTaReadTheme() == 3) {
                        ttsLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ABC4E2")).intoBackground();
                        ivTing.setImageResource(R.mipmap.ting_qita_3_icon);
                        ztBt.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ABC4E2")).setStrokeColor(Color.parseColor("#FFFFFF")).intoBackground();
                        outTsBt.setImageResource(R.mipmap.fork_night_icon);
                    }
                    ztIv.setImageResource(R.mipmap.zanyt_night_icon);
                }
                // INVISIBLE keeps the icon's space in the bar, so the top bar does not shift while
                // the player is shown.
                img_ts.setVisibility(View.INVISIBLE);
                ttsLayout.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                // mBooks must be set before playPauseBook, because item taps, long presses and
                // search all check it.
                mBooks = true;
                playPauseBook();
            } else {
                ToastUtil.showToast("该法律不支持听书模式！");
            }
        });
        // Leaving listening mode hides the player, restores the icon, stops speech and clears
        // mBooks, which lets search and long-press menus work again.
        outTsBt.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                tsLl.setVisibility(View.GONE);
                img_ts.setVisibility(View.VISIBLE);
                ttsLayout.setVisibility(View.GONE);
                cardView.setVisibility(View.GONE);
                mBooks = false;
                speakBookBinder.stop();
                // Forces a relayout of the window after the player is hidden.
                setStatusBarTextColor2();
            }
        });

        //多选复制
        txt_yes.setOnClickListener(v -> {
            // Joins the selected items' text with a newline after each, so "A" and "B" give
            // "A\nB\n"; with nothing selected no copy or toast happens.
            if (contentAdapter != null) {
                List<ItemContent> selectData = contentAdapter.getSelectData();
                StringBuilder selectTxt = new StringBuilder();
                if (selectData.size() > 0) {
                    for (ItemContent itemContent : selectData) {
                        String text = itemContent.getItemContent();
                        selectTxt.append(text).append("\n");
                    }
                    LazyUtils.copy(mContext, selectTxt.toString());
                    ToastUtil.showToast("多选成功,已复制到剪切板!");
                }
            }
            // Selection mode ends after either a copy or an empty selection.
            closeSelects();
        });
        txt_cancel.setOnClickListener(v -> closeSelects());

        // The lock's button only routes to login or the VIP screen; the lock itself is updated in
        // onResume after returning.
        vipLockView.binding.tvVipLockBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                checkVipInfo();
            }
        });

        // 滑动停止时回调
        contentRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleStop(recyclerView);
                }
            }

            private void handleStop(Object o) {
            }
        });
        // Records whether a finger is down during listening, so onPlay does not scroll the list
        // under the user's finger. Returning false never takes the touch away from the list.
        contentRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mBooks) {
                        isUserTouching = true;
                    }
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    if (mBooks) {
                        isUserTouching = false;
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        mGestureDetectorCompat = new GestureDetectorCompat(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(@NonNull MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {

            }

            @Override
            public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        // Only the release of the bar is used: the rate is set once and playback restarts, rather
        // than on every progress step.
        rateSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (speakBookBinder != null) {
                    // The rate is progress divided by 10, so progress 12 gives 1.2f; playback
                    // restarts from the highlighted position, or 0 when none is set.
                    speakBookBinder.setSpeakingRate(seekBar.getProgress() / 10f);
                    speakBookBinder.play(Math.max(contentAdapter.getLastPosition(), 0));
                }
            }
        });
    }

    /**
     * Resets the search bar and puts the full list back from mData; this also turns off the
     * key-word highlighting that initAdapter switches on.
     */
    private void closeSearch() {
        txtTitle.setVisibility(View.VISIBLE);
        ll_search.setVisibility(View.GONE);
        imgClose.setVisibility(View.GONE);
        edit_search.setText("");
        edit_search.setHint("全文检索");
        // itemContents is the list the adapter holds, so it is refilled in place rather than
        // replaced.
        itemContents.clear();
        itemContents.addAll(mData);
        if (contentAdapter != null) {
            contentAdapter.setSearchMode(false, "");
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The state query runs at once, so collectStateCode is 1 or 2 before the user usually taps
     * collect.
     */
    private void initCollectLawHandler() {
        lawCollectHandler = new LawCollectHandler();
        queryLawCollectState();
    }

    /**
     * Pausing stops the collect handler's pending work and the speech; on return the user has to
     * tap play again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (lawCollectHandler != null) {
            lawCollectHandler.setExecuteTask(false);
        }
        if (speakBookBinder != null && speakBookBinder.isPlay()) {
            speakBookBinder.stop();
        }
    }

    //是否收藏状态 0默认未查询 1收藏 2 未收藏
    private void collectOrCancelCollect() {
        // After an id-only start there is no law bean, so collecting does nothing at all.
        if (lawCollectHandler == null || lawPage == null) {
            return;
        }
        if (collectStateCode == 1) {
            // Cancelling needs only the id, so a fresh bean with just law_id is sent.
            LawBean lawBean = new LawBean();
            lawBean.setLaw_id(law_id);
            lawCollectHandler.cancelCollectLawData(this, lawBean, new LawCollectHandler.ICallback() {
                @Override
                public void onResult(boolean collected) {
                    // The state follows the result the handler returns rather than assuming the
                    // cancel worked; other screens learn of the change from the posted event.
                    collectStateCode = collected ? 1 : 2;
                    setIvCollectIcon();
                    ToastUtil.showToast("取消收藏成功");
                    //更新收藏页面
                    EventBus.getDefault().post(new CollectFlushedEvent());
                }

                @Override
                public void onFail(String msg) {
                    showToast(msg);
                }
            });
        } else if (collectStateCode == 2) {
            // Collecting sends the full law bean that came with the intent.
            lawCollectHandler.collectLaw(this, lawPage, new LawCollectHandler.ICallback() {
                @Override
                public void onResult(boolean collected) {
                    collectStateCode = collected ? 1 : 2;
                    setIvCollectIcon();
                    ToastUtil.showToast("收藏成功");
                    //更新收藏页面
                    EventBus.getDefault().post(new CollectFlushedEvent());
                }

                @Override
                public void onFail(String msg) {
                    showToast(msg);
                }
            });
        } else if (collectStateCode == 0) {
            // With the state unknown (first query not back yet or failed) the tap only queries
            // again; the user must tap once more to change it.
            queryLawCollectState();
        }
    }

    //查询收藏状态
    private void queryLawCollectState() {
        // The query too needs only the id.
        LawBean lawBean = new LawBean();
        lawBean.setLaw_id(law_id);
        lawCollectHandler.queryLawCollectState(this, lawBean, new LawCollectHandler.ICallback() {
            @Override
            public void onResult(boolean collected) {
                collectStateCode = collected ? 1 : 2;
                setIvCollectIcon();
            }

            @Override
            public void onFail(String msg) {
                // A failed query falls back to the unknown state, so the next tap on collect
                // retries the query.
                collectStateCode = 0;
                setIvCollectIcon();
            }
        });
    }

    /**
     * Picks the collect button's top icon and label from the state and theme. Before
     * initBottomView has found the button it does nothing.
     */
    private void setIvCollectIcon() {
        if (btn_coll == null) {
            return;
        }
        Drawable drawable;
        int theme = getReadTheme();
        if (collectStateCode == 1) {
            // Collected: day, night and background index 1 share one icon, indices 2 and 3 have
            // their own, and any other value falls back to the shared one.
            if (theme == 1 || theme == 0 || getQiTaReadTheme() == 1) {
                drawable = ContextCompat.getDrawable(this, com.dalbelia.basemodule.R.mipmap.xsc);
            } else if (getQiTaReadTheme() == 2) {
                drawable = ContextCompat.getDrawable(this, R.mipmap.shou_icon);
            } else if (getQiTaReadTheme() == 3) {
                drawable = ContextCompat.getDrawable(this, R.mipmap.shou_icon_2);
            } else {
                drawable = ContextCompat.getDrawable(this, com.dalbelia.basemodule.R.mipmap.xsc);
            }
            btn_coll.setText("取消收藏");
        } else {
            // Not collected, unknown included: night has its own icon and every other theme uses
            // the day one.
            if (theme == 1) {
                drawable = ContextCompat.getDrawable(this, R.drawable.yunscc);
            } else {
                drawable = ContextCompat.getDrawable(this, R.drawable.unscc);
            }
            btn_coll.setText("收藏");
        }
        btn_coll.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    /**
     * Feeds touch positions to the list so it can draw a drag line. Down stores the start and
     * shows the line, move sends the distance dragged upward, up clears it; each step asks for a
     * redraw.
     */
    private void rvLine(MotionEvent event) {
        float eventY = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = eventY;
            contentRecycler.setStartY(eventY);
            contentRecycler.setLastY(0, true);
            contentRecycler.postInvalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            contentRecycler.setLastY(0, false);
            contentRecycler.postInvalidate();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Positive when the finger moves up: a down at y 500 and a move to 420 give 80.
            float dy = lastY - eventY;
            contentRecycler.setLastY(dy, true);
            contentRecycler.postInvalidate();
        }
    }

    /**
     * The first call binds the speech service and shows a loading view; once the engine reports
     * ready, onInit calls this method again, which now finds the binder and starts playing. Later
     * calls toggle: stop while playing, otherwise play from the highlighted position.
     */
    private void playPauseBook() {
        if (speakBookBinder == null) {
            showLoadView("正在启动听书功能");
            // The connection is stored as it is passed, so onDestroy can unbind it.
            bindService(new Intent(mContext, SpeakBookService.class), speakBookConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    if (iBinder instanceof SpeakBookService.SpeakBookBinder) {
                        speakBookBinder = (SpeakBookService.SpeakBookBinder) iBinder;
                        // Starting rate 0.9; the seek bar replaces it.
                        speakBookBinder.setSpeakingRate(0.9f);
                        speakBookBinder.setContentList(contentList);
                        speakBookBinder.setOnStateListener(new SpeakBookService.SpeakBookBinder.OnStateListener() {
                            @Override
                            public void onInit(boolean isCreate) {
                                hideLoadView();
                                // Calling back into this method with the binder set starts
                                // playback at once; an engine that failed to start only shows a
                                // toast.
                                if (isCreate) {
                                    playPauseBook();
                                } else {
                                    ToastUtil.showToast("功能启动失败");
                                }
                            }

                            @Override
                            public void onPlay(int position) {
                                int readTheme = getReadTheme();
                                if (readTheme == 0) {
                                    ztIv.setImageResource(R.mipmap.zanyt_icon);
                                } else if (readTheme == 1) {
                                    ztIv.setImageResource(R.mipmap.zanyt_night_icon);
                                } else {
                                    ztIv.setImageResource(R.mipmap.zanyt_night_icon);
                                }
                                // The adapter cannot be changed while the list computes its
                                // layout, so such an update is dropped and the highlight catches
                                // up on the next item.
                                if (contentRecycler.isComputingLayout()) {
                                    return;
                                }
                                contentAdapter.setLastPosition(position);
                                // Follows the speech only when scrolling is allowed and no finger
                                // is on the list, so the lock view and the user's own scrolling
                                // both win over auto-scroll.
                                if (mSlide) {
                                    if (!isUserTouching) {
                                        layoutManager.smoothScrollToPosition(contentRecycler, new RecyclerView.State(), position);
                                    }
                                }
                            }

                            // Shows the play icon when speech finishes; night and the background
                            // themes share one icon.
                            @Override
                            public void onComplete(int position) {
                                int readTheme = getReadTheme();
                                if (readTheme == 0) {
                                    ztIv.setImageResource(R.mipmap.boifnag_icon);
                                } else if (readTheme == 1) {
                                    ztIv.setImageResource(R.mipmap.boifnag_night_icon);
                                } else {
                                    ztIv.setImageResource(R.mipmap.boifnag_night_icon);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    // Also clears the loading view if the service goes away before it finished
                    // starting.
                    hideLoadView();
                }
            }, Context.BIND_AUTO_CREATE);
        } else {
            // Uses the highlighted position, which taps, previous/next and onPlay all keep
            // current; a negative value starts at 0.
            if (speakBookBinder.isPlay()) {
                speakBookBinder.stop();
            } else {
                speakBookBinder.play(Math.max(contentAdapter.getLastPosition(), 0));
            }
        }
    }

    /**
     * Filters the full list by case-sensitive substring, keeping order, and shows the matches
     * highlighted. With no match the current list stays and a toast says so; the header item is
     * searched as well.
     */
    private void searchContent(String search) {
        if (!checkVipInfo()) {
            return;
        }
        if (mData != null && mData.size() > 0) {
            List<ItemContent> searContentList = new ArrayList<>();
            for (ItemContent itemContent : mData) {
                String itemText = itemContent.getItemContent();
                // Items with empty text are never matched.
                if (!TextUtils.isEmpty(itemText) && itemText.contains(search)) {
                    searContentList.add(itemContent);
                }
            }
            // The adapter list is refilled in place, so closeSearch can later restore it from
            // mData.
            if (!searContentList.isEmpty()) {
                itemContents.clear();
                itemContents.addAll(searContentList);
                contentAdapter.setSearchMode(true, search);
                contentAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast("未搜索到相关数据");
            }
        }
    }

    /**
     * Finds the bottom-bar and player controls and wires them; it must run before initData, whose
     * listening code styles ztBt.
     */
    private void initBottomView() {
        //目录
        btn_catalog = findViewById(R.id.btn_catalog);
        btn_font = findViewById(R.id.btn_font);
        btn_night = findViewById(R.id.btn_night);
        btn_coll = findViewById(R.id.btn_coll);

        upBt = findViewById(R.id.up_bt);
        ztBt = findViewById(R.id.zt_bt);
        downBt = findViewById(R.id.down_bt);

        upIv = findViewById(R.id.up_iv);
        downIv = findViewById(R.id.down_iv);

        upIv = findViewById(R.id.up_iv);
        downIv = findViewById(R.id.down_iv);

        msTv = findViewById(R.id.ms_tv);
        ksTv = findViewById(R.id.ks_tv);

        mulv_txt = findViewById(R.id.mulv_txt);
        iv_dian_1 = findViewById(R.id.iv_dian_1);
        iv_dian_2 = findViewById(R.id.iv_dian_2);

        //关闭弹框
        catalog_layout = findViewById(R.id.catalog_layout);

        catalogue_layout = findViewById(R.id.catalogue_layout);
        // Tapping the dimmed area around the catalogue closes it.
        catalog_layout.setOnClickListener(v -> catalog_layout.setVisibility(View.GONE));

        //目录
        btn_catalog.setOnClickListener(v -> {
            // Restyles the catalogue for the current theme each time it opens, so a theme change
            // made meanwhile shows up.
            int readTheme = getReadTheme();
            if (readTheme == 0) {
                catalogue_layout.setBackgroundResource(R.mipmap.beij_iamge_law);
                iv_dian_1.setImageResource(R.mipmap.juxing_icon);
                iv_dian_2.setImageResource(R.mipmap.juxing_icon);
                mulv_txt.setTextColor(Color.parseColor("#323232"));
            } else if (readTheme == 1) {
                catalogue_layout.setBackgroundResource(R.mipmap.catalogue_iamge_4);
                iv_dian_1.setImageResource(R.mipmap.juxing_4);
                iv_dian_2.setImageResource(R.mipmap.juxing_4);
                mulv_txt.setTextColor(Color.parseColor("#6B6B6B"));
            } else {
                if (getQiTaReadTheme() == 1) {
                    catalogue_layout.setBackgroundResource(R.mipmap.catalogue_iamge_1);
                    iv_dian_1.setImageResource(R.mipmap.juxing_icon);
                    iv_dian_2.setImageResource(R.mipmap.juxing_icon);
                    mulv_txt.setTextColor(Color.parseColor("#323232"));
                } else if (getQiTaReadTheme() == 2) {
                    catalogue_layout.setBackgroundResource(R.mipmap.catalogue_iamge_2);
                    iv_dian_1.setImageResource(R.mipmap.juxing_2);
                    iv_dian_2.setImageResource(R.mipmap.juxing_2);
                    mulv_txt.setTextColor(Color.parseColor("#323232"));
                } else if (getQiTaReadTheme() == 3) {
                    catalogue_layout.setBackgroundResource(R.mipmap.catalogue_iamge_3);
                    iv_dian_1.setImageResource(R.mipmap.juxing_3);
                    iv_dian_2.setImageResource(R.mipmap.juxing_3);
                    mulv_txt.setTextColor(Color.parseColor("#323232"));
                }
            }
            // The menu adapter exists only once the text has loaded.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            catalog_layout.setVisibility(View.VISIBLE);
        });

        //字体
        btn_font.setOnClickListener(v -> {
            if (!checkVipInfo()) {
                return;
            }
            // The navigation bar height is added only on devices that have one.
            int bottom = 0;
            if (StatusBarUtil.checkDeviceHasNavigationBar(this)) {
                bottom = getNavigationBarVisibleHeight();
            }
            // The popup sits above both bars: a settings bar 150 px tall and a 48 px navigation
            // bar give an offset of 198 px from the bottom.
            readInterfacePop.showAtLocation(btn_font, Gravity.BOTTOM, 0, llSetting.getHeight() + bottom);
        });

        //上一条
        upBt.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (speakBookBinder != null) {
                    // Steps back one item from what is playing and stores it as the highlight;
                    // only the lower end is clamped here, so at index 0 the stored -1 plays as 0.
                    contentAdapter.setLastPosition(speakBookBinder.getCurrPlayIndex() - 1);
                    speakBookBinder.play(Math.max(contentAdapter.getLastPosition(), 0));
                }
            }
        });

        //暂停
        ztBt.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                playPauseBook();
            }
        });

        //下一条
        downBt.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (speakBookBinder != null) {
                    // Steps forward one item; the speech service is given the raw next index.
                    contentAdapter.setLastPosition(speakBookBinder.getCurrPlayIndex() + 1);
                    speakBookBinder.play(Math.max(contentAdapter.getLastPosition(), 0));
                }
            }
        });

        //收藏
        btn_coll.setOnClickListener(v -> {
            if (!checkVipInfo()) {
                return;
            }
            collectOrCancelCollect();
        });
        //设置日夜间主题
        btn_night.setOnClickListener(v -> {
            if (!checkVipInfo()) {
                return;
            }
            // Themes 0 and 3 go to night (1); night goes to day (0); then the screen is restyled.
            int readTheme = getReadTheme();
            if (readTheme == 3 || readTheme == 0) {
                setReadTheme(1);
            } else {
                setReadTheme(0);
            }
            applyDefaultNightMode();
        });
    }

    /**
     * Creates the settings popup once; later calls only hand it the current LawControl, taken from
     * the adapter when one exists.
     */
    private void ensureReadInterfacePop() {
        // This local shadows the field, and the listener below captures it, so every setting
        // change edits the LawControl chosen when the popup was created.
        LawControl lawControl = contentAdapter != null ? contentAdapter.getLawControl() : this.lawControl;
        if (readInterfacePop != null) {
            readInterfacePop.setLawControl(lawControl);
            return;
        }
        // Each change writes into the captured LawControl and, when the adapter exists, gives it
        // back and redraws the list.
        readInterfacePop = new ReadInterfacePop(this, lawControl, new ReadInterfacePop.OnChangeProListener() {
            @Override
            public void upTextBold(boolean istextBold) {
                lawControl.setTextBold(istextBold);
                if (contentAdapter != null) {
                    contentAdapter.setLawControl(lawControl);
                    contentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void upTextSize(int textSize) {
                lawControl.setTextSize(textSize);
                if (contentAdapter != null) {
                    contentAdapter.setLawControl(lawControl);
                    contentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void upMargin(LawControl lawControl1) {
                // Only the line spacing is copied from the popup's LawControl; the padding is
                // applied straight to the content view from it.
                int lineSpace = lawControl1.getLineSpacing();
                lawControl.setLineSpacing(lineSpace);
                if (contentAdapter != null) {
                    contentAdapter.setLawControl(lawControl);
                    contentAdapter.notifyDataSetChanged();
                }
                rl_content.setPadding(lawControl1.getPaddingLeft(), lawControl1.getPaddingTop(), lawControl1.getPaddingRight(), lawControl1.getPaddingBottom());
            }

            @Override
            public void bgChange(int bgIndex, int bgColor) {
                // Each background index sets its own tab, text, title, line and selection colours
                // plus the view backgrounds and listening icon.
                if (bgIndex == 0) {
                    lawControl.setBgColor(bgColor);
                    lawControl.setTabColor(Color.parseColor("#323232"));
                    lawControl.setTxtColor(getResources().getColor(R.color.them_txt_color));
                    lawControl.setTxtTitleColor(getResources().getColor(R.color.them_txt_color));
                    lawControl.setLineColor(getResources().getColor(R.color.them_line1));
                    lawControl.setSelectBgColor(getResources().getColor(R.color.them_select_bg1));
                    rl_content.setBackgroundColor(getResources().getColor(R.color.them_color1));
                    ll_bottom.setBackgroundColor(getResources().getColor(R.color.them_color1));
                    img_ts.setImageResource(com.dalbelia.basemodule.R.mipmap.ts);

                } else if (bgIndex == 1) {
                    lawControl.setTabColor(Color.parseColor("#6D5B45"));
                    lawControl.setBgColor(bgColor);
                    lawControl.setTxtColor(Color.parseColor("#81756C"));
                    lawControl.setTxtTitleColor(Color.parseColor("#81756C"));
                    lawControl.setLineColor(getResources().getColor(R.color.them_line2));
                    lawControl.setSelectBgColor(getResources().getColor(R.color.them_select_bg2));
                    rl_content.setBackgroundColor(getResources().getColor(R.color.them_color2));
                    ll_bottom.setBackgroundColor(Color.parseColor("#FEFBEF"));
                    img_ts.setImageResource(R.mipmap.ts_night_1_icon);
                } else if (bgIndex == 2) {
                    lawControl.setTabColor(Color.parseColor("#7A8775"));
                    lawControl.setBgColor(bgColor);
                    lawControl.setTxtColor(Color.parseColor("#81756C"));
                    lawControl.setTxtTitleColor(Color.parseColor("#383127"));
                    lawControl.setLineColor(getResources().getColor(R.color.them_line3));
                    lawControl.setSelectBgColor(getResources().getColor(R.color.them_select_bg3));
                    rl_content.setBackgroundColor(getResources().getColor(R.color.them_color3));
                    ll_bottom.setBackgroundColor(getResources().getColor(R.color.them_color3));
                    img_ts.setImageResource(R.mipmap.ts_night_2_icon);
                } else if (bgIndex == 3) {
                    lawControl.setTabColor(Color.parseColor("#818B97"));
                    lawControl.setBgColor(bgColor);
                    lawControl.setTxtColor(Color.parseColor("#1D1D1D"));
                    lawControl.setTxtTitleColor(Color.parseColor("#383127"));
                    lawControl.setLineColor(getResources().getColor(R.color.them_line4));
                    lawControl.setSelectBgColor(getResources().getColor(R.color.them_select_bg4));
                    rl_content.setBackgroundColor(getResources().getColor(R.color.them_color4));
                    ll_bottom.setBackgroundColor(getResources().getColor(R.color.them_color4));
                    img_ts.setImageResource(R.mipmap.ts_night_3_icon);
                } else if (bgIndex == 4) {
                    // Index 4 sets no tab colour and leaves the bottom bar's background unchanged.
                    lawControl.setBgColor(bgColor);
                    lawControl.setTxtColor(getResources().getColor(R.color.them_txt_color));
                    lawControl.setTxtTitleColor(getResources().getColor(R.color.them_color1));
                    lawControl.setLineColor(getResources().getColor(R.color.them_line5));
                    lawControl.setSelectBgColor(getResources().getColor(R.color.them_select_bg5));
                    rl_content.setBackgroundColor(getResources().getColor(R.color.them_color5));
                    img_ts.setImageResource(R.mipmap.ts_night_icon);
                }
                // The index is stored before the main theme, so applyDefaultNightMode below can
                // read it.
                setQiTaReadTheme(bgIndex);
                if (contentAdapter != null) {
                    contentAdapter.setLawControl(lawControl);
                    contentAdapter.notifyDataSetChanged();
                }
                // Index 0 is day, 4 is night and 1 to 3 are the background theme 3;
                // applyDefaultNightMode then restyles the bars to match.
                if (bgIndex == 0) {
                    setReadTheme(0);
                } else if (bgIndex == 4) {
                    setReadTheme(1);
                } else {
                    setReadTheme(3);
                }
                applyDefaultNightMode();
            }

            @Override
            public void upFont(String path) {
                lawControl.setFont(path);
                if (contentAdapter != null) {
                    contentAdapter.setLawControl(lawControl);
                    contentAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds the catalogue from chapter and section items, each pointing at its own list position,
     * plus a fixed first entry for the header at position 0, and drops repeated titles before
     * building the adapter.
     */
    private void createMenu(List<ItemContent> itemContents) {
        if (itemContents != null && itemContents.size() > 0) {
            List<LawMenu> mData = new ArrayList<>();
            for (int i = 0; i < itemContents.size(); i++) {
                ItemContent itemContent = itemContents.get(i);
                // The list position i is stored so a catalogue tap scrolls straight to that item.
                if (itemContent.getType() == ItemContent.CODE_ZHANG || itemContent.getType() == ItemContent.CODE_JIE) {
                    mData.add(new LawMenu(itemContent.getType(), i, FileReadManager.trim(itemContent.getItemContent())));
                }
            }
            // Type 1 gives the header entry a chapter-style row.
            mData.add(0, new LawMenu(1, 0, "基本信息"));
            // 去掉重复的目录项
            List<LawMenu> fMenu = new ArrayList<>();
            // An entry is marked when a later entry has the same text, so of repeats only the last
            // survives: for "第一章", "第一章", "第一章" the first two are removed.
            for (int i = 0; i < mData.size(); i++) {
                for (int j = i + 1; j < mData.size(); j++) {
                    LogUtils.showLog("对比------" + mData.get(i).getMenuContent() + "-----" + mData.get(j).getMenuContent());
                    if (mData.get(i).getMenuContent().equals(mData.get(j).getMenuContent())) {
                        fMenu.add(mData.get(i));
                        break;
                    }
                }
            }
            for (int i = 0; i < fMenu.size(); i++) {
                mData.remove(fMenu.get(i));
            }
            initMenuAdapter(mData);
        }
    }

    /**
     * The adapter's list: the full text normally, the matches while searching.
     */
    private final List<ItemContent> itemContents = new ArrayList<>();
    /**
     * Full copy of the loaded items, the source for search and for closeSearch.
     */
    private final List<ItemContent> mData = new ArrayList<>();

    /**
     * Creates the list adapter over itemContents, starting at the bookmark position; it is created
     * only once a load succeeds.
     */
    private void initAdapter(int position) {
        contentAdapter = new ItemAdapter(mContext, position, itemContents);
        contentAdapter.setRecyclerView(contentRecycler);
        // The adapter asks this callback whether the data is free on every check, so a change to
        // isFreeData takes effect without rebuilding it.
        contentAdapter.setCallback(() -> isFreeData);
        // Opens in search mode with BaseConstants.SearchLawKey, so a search key carried from
        // outside is highlighted until closeSearch clears it.
        contentAdapter.setSearchMode(true, BaseConstants.SearchLawKey);
        contentAdapter.setOnItemClickCallback(new ItemAdapter.OnItemClickCallback() {
            @Override
            public void onItemClick(int position, ItemContent itemContent) {
                if (!checkVipInfo()) {
                    return;
                }
                // A tap centres the item; only in listening mode with a connected service does
                // speech also jump to it.
                layoutManager.smoothScrollToPosition(contentRecycler, new RecyclerView.State(), position);
                // Speech positions equal list positions here only because search is closed
                // whenever listening is on.
                if (!mBooks || speakBookBinder == null) {
                    return;
                }
                contentAdapter.notifyDataSetChanged();
                speakBookBinder.play(Math.max(position, 0));
            }

            @Override
            public void onLongClick(int position, ItemContent itemContent) {
                if (lawMenuManager == null) {
                    return;
                }
                // The long-press menu is not shown in listening mode.
                if (mBooks) {
                    return;
                }
                // The id and title from the intent, which both starts pass; lawPage is null after an
                // id-only start.
                lawMenuManager.showMenuDialog(law_id, title, itemContent);
            }
        });
        contentRecycler.setAdapter(contentAdapter);
        hideLoadView();
        // Posted so the jump happens after the adapter's first layout; scrolling before that would
        // be lost.
        contentRecycler.post(() -> layoutManager.scrollToPositionWithOffset(position, 0));
    }

    /**
     * Called by LawMenuManager to enter multi-select: search and back give way to confirm and
     * cancel until closeSelects.
     */
    @Override
    public void onOpenSelects() {
        img_sousuo.setVisibility(View.GONE);
        img_back.setVisibility(View.GONE);
        txt_yes.setVisibility(View.VISIBLE);
        txt_cancel.setVisibility(View.VISIBLE);
        contentAdapter.setIsSelectMode(true);
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * Undoes onOpenSelects and redraws the list without selection marks.
     */
    private void closeSelects() {
        img_sousuo.setVisibility(View.VISIBLE);
        txt_yes.setVisibility(View.GONE);
        img_back.setVisibility(View.VISIBLE);
        txt_cancel.setVisibility(View.GONE);
        contentAdapter.setIsSelectMode(false);
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * Hands over the header and all item text gathered at load time; before a load succeeds the
     * builder is empty.
     */
    @Override
    public void onCopyAllContent() {
        copy(contentBuilder);
    }

    /**
     * The handler is created once and reused; it receives the title, defaultPath and the text, and
     * a result file is shared with ShareUtil.sharePdf.
     */
    private void copy(StringBuilder sb) {
        if (copyLawHandler == null) {
            copyLawHandler = new CopyLawHandler(new CopyLawHandler.ICallback() {
                @Override
                public void onStart() {
                    showLoadView();
                }

                @Override
                public void onHint(String content) {
                    ToastUtil.showToast(content);
                }

                // The loading view from onStart is hidden on both the result and the fail paths.
                @Override
                public void onResult(File outFile) {
                    hideLoadView();
                    ShareUtil.sharePdf(LawRead2Activity.this, outFile);
                }

                @Override
                public void onFail() {
                    hideLoadView();
                    ToastUtil.showToast("下载失败");
                }
            });
        }
        copyLawHandler.copy(this, title, defaultPath, sb);
    }

    /**
     * Rows of type 1 show the chapter layout and rows of type 2 the section layout; colours follow
     * the theme each time a row is bound, so notifyDataSetChanged restyles them.
     */
    private void initMenuAdapter(List<LawMenu> mData) {
        adapter = new BaseAdapter<LawMenu>(R.layout.item_menus_layout, mData) {
            @Override
            public void convert(BaseViewHolder helper, LawMenu item, int position) {
                TextView item_menu = helper.getView(R.id.item_menu);
                TextView item_menu_jie = helper.getView(R.id.item_menu_jie);
                ImageView iv_right = helper.getView(R.id.iv_right);

                LinearLayout ll_jie = helper.getView(R.id.ll_jie);
                LinearLayout zangLl = helper.getView(R.id.zang);
                ShapeView lineOne = helper.getView(R.id.view_line_1);
                ShapeView lineTwo = helper.getView(R.id.view_line_2);
                View juxingIv = helper.getView(R.id.view_juxing);
                if (item.getType() == 1) {
                    ll_jie.setVisibility(View.GONE);
                    zangLl.setVisibility(View.VISIBLE);
                    item_menu.setText(item.getMenuContent());
                } else if (item.getType() == 2) {
                    ll_jie.setVisibility(View.VISIBLE);
                    zangLl.setVisibility(View.GONE);
                    item_menu_jie.setText(item.getMenuContent());
                }
                // Colours are chosen per theme as in the catalogue button: day, night, then the
                // background index 1 to 3.
                int readTheme = getReadTheme();
                if (readTheme == 0) {
                    juxingIv.setBackgroundResource(R.mipmap.juxing_icon);
                    lineOne.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFD6D4")).intoBackground();
                    lineTwo.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFD6D4")).intoBackground();
                    item_menu.setTextColor(Color.parseColor("#323232"));
                    item_menu_jie.setTextColor(Color.parseColor("#323232"));
                    iv_right.setImageResource(R.mipmap.menus_you_icon);
                } else if (readTheme == 1) {
                    juxingIv.setBackgroundResource(R.mipmap.juxing_4);
                    lineOne.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#232323")).intoBackground();
                    lineTwo.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#232323")).intoBackground();
                    item_menu.setTextColor(Color.parseColor("#6B6B6B"));
                    item_menu_jie.setTextColor(Color.parseColor("#6B6B6B"));
                    iv_right.setImageResource(R.mipmap.menus_you_icon_2);
                } else {
                    if (getQiTaReadTheme() == 1) {
                        juxingIv.setBackgroundResource(R.mipmap.juxing_icon);
                        lineOne.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ECDFDF")).intoBackground();
                        lineTwo.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ECDFDF")).intoBackground();
                        item_menu.setTextColor(Color.parseColor("#323232"));
                        item_menu_jie.setTextColor(Color.parseColor("#323232"));
                        iv_right.setImageResource(R.mipmap.menus_you_icon);
                    } else if (getQiTaReadTheme() == 2) {
                        juxingIv.setBackgroundResource(R.mipmap.juxing_2);
                        lineOne.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#BFCFB0")).intoBackground();
                        lineTwo.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#BFCFB0")).intoBackground();
                        item_menu.setTextColor(Color.parseColor("#323232"));
                        item_menu_jie.setTextColor(Color.parseColor("#323232"));
                        iv_right.setImageResource(R.mipmap.menus_you_icon);
                    } else if (getQiTaReadTheme() == 3) {
                        juxingIv.setBackgroundResource(R.mipmap.juxing_3);
                        lineOne.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#B4C3D4")).intoBackground();
                        lineTwo.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#B4C3D4")).intoBackground();
                        item_menu.setTextColor(Color.parseColor("#323232"));
                        item_menu_jie.setTextColor(Color.parseColor("#323232"));
                        iv_right.setImageResource(R.mipmap.menus_you_icon);
                    }
                }
                // A row tap jumps to the stored position with the item at the top and closes the
                // catalogue; the jump is posted so it runs after the close.
                helper.itemView.setOnClickListener((v) -> {
                    contentRecycler.post(() -> layoutManager.scrollToPositionWithOffset(item.getPosition(), 0));
                    catalog_layout.setVisibility(View.GONE);
                });
            }
        };
        menuRecycler.setAdapter(adapter);
    }

    /**
     * 设置主题
     */
    public void setReadTheme(int theme) {
        // Stored in shared preferences, so the theme carries over to later openings of the reader.
        SharedPrefUtil.saveInt("readTheme", theme);
    }

    /**
     * 读取主题
     */
    public int getReadTheme() {
        // 0 is day, 1 is night, 3 the background themes, as the rest of this activity writes them.
        return SharedPrefUtil.getInt("readTheme");
    }

    /**
     * 设置其他背景主题
     */
    public void setQiTaReadTheme(int theme) {
        // Holds the background index chosen in the settings popup; only read when the main theme
        // is neither day nor night.
        SharedPrefUtil.saveInt("readQiTaTheme", theme);
    }

    /**
     * 读取其他背景主题
     */
    public int getQiTaReadTheme() {
        return SharedPrefUtil.getInt("readQiTaTheme");
    }

    /**
     * Single entry for restyling: the day and night branches also write colours into lawControl
     * and redraw the list, while the background branch uses the colours bgChange already set.
     */
    private void applyDefaultNightMode() {
        int readTheme = getReadTheme();
        if (readTheme == 0) {
            setDayState();
        } else if (readTheme == 1) {
            setNightState();
        } else {
            setThemeState();
        }
    }

    /**
     * Styles the bars from lawControl's colours; it relies on bgChange or a stored LawControl
     * having set them.
     */
    private void setThemeState() {
        cl_search_root.setBackgroundColor(lawControl.getBgColor());
        setStatusBarColor(Color.parseColor("#00000000"));
        top_img.setVisibility(View.GONE);
        setTransparentStatusBar(true);
        contentRecycler.setGradientColor("ffffff");
        img_back.setImageResource(com.dalbelia.basemodule.R.mipmap.fanhui_black);
        txtTitle.setTextColor(getResources().getColor(R.color.day_txt_color));
        ll_top.setBackgroundColor(Color.parseColor("#00000000"));
        // Background drawable 1 gets a fixed cream bottom bar instead of the page colour.
        if (lawControl.getBgDrawableIndex() == 1) {
            ll_bottom.setBackgroundColor(Color.parseColor("#FEFBEF"));
        } else {
            ll_bottom.setBackgroundColor(lawControl.getBgColor());
        }
        rl_content.setBackgroundColor(lawControl.getBgColor());
        btn_night.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.read_yj), null, null);
        btn_catalog.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.read_day_ml), null, null);
        btn_font.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.read_day_sz), null, null);

        // 背景状态颜色
        btn_night.setTextColor(lawControl.getTabColor());
        btn_font.setTextColor(lawControl.getTabColor());
        btn_catalog.setTextColor(lawControl.getTabColor());
        btn_coll.setTextColor(lawControl.getTabColor());

        // 滚动条状态颜色
        msTv.setTextColor(getResources().getColor(R.color.colorBarText));
        ksTv.setTextColor(getResources().getColor(R.color.colorBarText));

        btn_night.setText(getResources().getString(R.string.night));

        upIv.setImageResource(R.drawable.byou);
        downIv.setImageResource(R.drawable.bzuo);
        // Only index values 1 to 3 restyle the player and listening icon; other values leave them
        // as they were.
        if (getQiTaReadTheme() == 1) {
            ttsLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#CBB792")).intoBackground();
            ivTing.setImageResource(R.mipmap.ting_qita_1_icon);
            ztBt.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#CBB792")).setStrokeColor(Color.parseColor("#FFFFFF")).intoBackground();
            outTsBt.setImageResource(R.mipmap.fork_night_icon);
            img_ts.setImageResource(R.mipmap.ts_night_1_icon);
        } else if (getQiTaReadTheme() == 2) {
            ttsLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#AEC796")).intoBackground();
            ivTing.setImageResource(R.mipmap.ting_qita_2_icon);
            ztBt.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#AEC796")).setStrokeColor(Color.parseColor("#FFFFFF")).intoBackground();
            outTsBt.setImageResource(R.mipmap.fork_night_icon);
            img_ts.setImageResource(R.mipmap.ts_night_2_icon);
        } else if (getQiTaReadTheme() == 3) {
            ttsLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ABC4E2")).intoBackground();
            ivTing.setImageResource(R.mipmap.ting_qita_3_icon);
            ztBt.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ABC4E2")).setStrokeColor(Color.parseColor("#FFFFFF")).intoBackground();
            outTsBt.setImageResource(R.mipmap.fork_night_icon);
            img_ts.setImageResource(R.mipmap.ts_night_3_icon);
        }
        ztIv.setImageResource(R.mipmap.zanyt_night_icon);
    }

    /**
     * Day colours go both to the views and into lawControl, with background drawable 0, and the
     * list is redrawn so the text matches.
     */
    private void setDayState() {
        setStatusBarColor(Color.parseColor("#00000000"));
        img_ts.setImageResource(com.dalbelia.basemodule.R.mipmap.ts);
        cl_search_root.setBackgroundColor(Color.parseColor("#00000000"));
        top_img.setVisibility(View.VISIBLE);
        contentRecycler.setGradientColor("000000");
        img_back.setImageResource(com.dalbelia.basemodule.R.mipmap.fanhui_black);

        setTransparentStatusBar(true);

        txtTitle.setTextColor(getResources().getColor(R.color.day_txt_color));
        ll_top.setBackgroundColor(Color.parseColor("#00000000"));
        ll_bottom.setBackgroundColor(getResources().getColor(R.color.day_bg));
        rl_content.setBackgroundColor(getResources().getColor(R.color.day_bg));
        btn_night.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.read_yj), null, null);
        btn_catalog.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.read_day_ml), null, null);
        btn_font.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.read_day_sz), null, null);

        setIvCollectIcon();

        //搜索
        ll_search.setBackground(ContextCompat.getDrawable(this, R.drawable.qwjs_bg_shape));
        edit_search.setHintTextColor(getResources().getColor(R.color.night_txt_color));
        edit_search.setTextColor(getResources().getColor(R.color.colorBarText));
        imgClose.setImageResource(R.drawable.gb);
        img_sousuo.setImageResource(R.drawable.ssousuo);


        //底部字体选中颜色
        btn_night.setTextColor(getResources().getColor(R.color.colorBarText));
        btn_font.setTextColor(getResources().getColor(R.color.colorBarText));
        btn_catalog.setTextColor(getResources().getColor(R.color.colorBarText));
        btn_catalog.setTextColor(getResources().getColor(R.color.colorBarText));
        btn_coll.setTextColor(getResources().getColor(R.color.colorBarText));

        msTv.setTextColor(getResources().getColor(R.color.colorBarText));
        ksTv.setTextColor(getResources().getColor(R.color.colorBarText));

        btn_night.setText(getResources().getString(R.string.night));

        // Writing these into lawControl matters: the adapter and the settings popup read the same
        // object.
        lawControl.setTxtColor(getResources().getColor(R.color.day_txt_color));
        lawControl.setLineColor(getResources().getColor(R.color.day_line_color));
        lawControl.setBgColor(getResources().getColor(R.color.day_bg));
        lawControl.setSelectBgColor(getResources().getColor(R.color.day_select_bg));
        lawControl.setTxtTitleColor(getResources().getColor(R.color.day_txt_color));
        lawControl.setBgDrawableIndex(0);
        if (contentAdapter != null) {
            contentAdapter.setLawControl(lawControl);
            contentAdapter.notifyDataSetChanged();
        }

        upIv.setImageResource(R.drawable.byou);
        downIv.setImageResource(R.drawable.bzuo);
        ttsLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
        ivTing.setImageResource(R.mipmap.tingshu_icon);
        ztBt.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).setStrokeColor(Color.parseColor("#BC2A22")).intoBackground();
        outTsBt.setImageResource(R.mipmap.fork_icon);
        ztIv.setImageResource(R.mipmap.zanyt_icon);
    }

    /**
     * Night colours for the bars and lawControl, with background drawable 4, matching index 4 in
     * the settings popup.
     */
    private void setNightState() {
        setStatusBarColor(ContextCompat.getColor(mContext, R.color.night_bg));
        img_ts.setImageResource(R.mipmap.ts_night_icon);
        contentRecycler.setGradientColor("ffffff");
        top_img.setVisibility(View.VISIBLE);
        img_back.setImageResource(com.dalbelia.basemodule.R.mipmap.fanhui_white);
        cl_search_root.setBackgroundColor(getResources().getColor(R.color.night_bg));
        txtTitle.setTextColor(getResources().getColor(R.color.night_txt_color));
        setTransparentStatusBar(false);
        btn_night.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.read_rj), null, null);
        btn_catalog.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.read_night_ml), null, null);
        btn_font.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.read_night_sz), null, null);

        setIvCollectIcon();

        ll_top.setBackgroundColor(getResources().getColor(R.color.night_bg));
        ll_bottom.setBackgroundColor(getResources().getColor(R.color.night_bg));
        rl_content.setBackgroundColor(getResources().getColor(R.color.night_bg));
        ll_search.setBackground(ContextCompat.getDrawable(this, R.drawable.qwjs_night_bg_shape));

        //底部图标
        btn_night.setTextColor(getResources().getColor(R.color.night_txt_color));
        btn_font.setTextColor(getResources().getColor(R.color.night_txt_color));
        btn_catalog.setTextColor(getResources().getColor(R.color.night_txt_color));
        btn_coll.setTextColor(getResources().getColor(R.color.night_txt_color));

        //滚动条
        msTv.setTextColor(getResources().getColor(R.color.night_txt_color));
        ksTv.setTextColor(getResources().getColor(R.color.night_txt_color));

        //搜索
        edit_search.setHintTextColor(getResources().getColor(R.color.night_txt_color));
        edit_search.setTextColor(getResources().getColor(R.color.night_txt_color));
        imgClose.setImageResource(R.drawable.ygb);
        img_sousuo.setImageResource(R.drawable.yssousuo);

        //听书上下切换按钮
        upIv.setImageResource(R.drawable.yyou);
        downIv.setImageResource(R.drawable.yzuo);

        btn_night.setText(getResources().getString(R.string.day));

        lawControl.setTxtColor(getResources().getColor(R.color.night_txt_color));
        lawControl.setLineColor(getResources().getColor(R.color.night_line_color));
        lawControl.setBgColor(getResources().getColor(R.color.night_bg));
        lawControl.setSelectBgColor(getResources().getColor(R.color.night_select_bg));

        lawControl.setTxtTitleColor(getResources().getColor(R.color.day_txt_color));
        lawControl.setTxtTitleColor(getResources().getColor(R.color.night_txt_color));
        // Drawable index 4 lines up with the night entry in the settings popup's backgrounds.
        lawControl.setBgDrawableIndex(4);

        if (contentAdapter != null) {
            contentAdapter.setLawControl(lawControl);
            contentAdapter.notifyDataSetChanged();
        }

        ttsLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#757575")).intoBackground();
        ivTing.setImageResource(R.mipmap.tin_night_icon);
        ztBt.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#757575")).setStrokeColor(Color.parseColor("#FFFFFF")).intoBackground();
        outTsBt.setImageResource(R.mipmap.fork_night_icon);
        ztIv.setImageResource(R.mipmap.zanyt_night_icon);
    }

    /**
     * Requests a new layout from the decor view's parent, used after the player is closed.
     */
    public void setStatusBarTextColor2() {
        getWindow().getDecorView().getParent().requestLayout();
    }

    GestureDetectorCompat mGestureDetectorCompat;
    /**
     * Item to reopen at, matched by text against the loaded items.
     */
    private ItemContent bookmarkItemContent;

    /**
     * Returns true when the action may go ahead. Free data always passes; otherwise a user who
     * must log in is sent to login, and a user who needs VIP to the VIP center, and both return
     * false, so callers simply stop.
     */
    private boolean checkVipInfo() {
        if (isFreeData) {
            return true;
        }
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(this, null);
            return false;
        } else if (UserInfoUtils.isNeedVip(null)) {
            VipCenterActivity.startBigVip(this, true, null);
            return false;
        } else {
            return true;
        }
    }
}
