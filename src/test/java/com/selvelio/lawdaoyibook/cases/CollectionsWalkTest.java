/*
 * Drives the collections and bookmarks screens in Robolectric from a fresh app start. Each test
 * either signs in and stores items through the same handlers and API the reader and details
 * screens use, or writes them to the phone before login. The collect helper blocks until each
 * store callback fires, so every item exists before the list screen loads. The tests then open the
 * screens from the user centre, await the rows, and delete through manage mode and the
 * confirmation popup. Manage mode must be on before a row can be selected.
 */
package com.selvelio.lawdaoyibook.cases;

import static com.selvelio.lawdaoyibook.AppTesting.await;
import static com.selvelio.lawdaoyibook.AppTesting.open;
import static com.selvelio.lawdaoyibook.AppTesting.page;
import static com.selvelio.lawdaoyibook.AppTesting.tapTab;
import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.selvelio.cpws_module.handler.CpwsCollectUtils;
import com.selvelio.cpws_module.manager.CollectCpwsManager;
import com.selvelio.lawdaoyibook.AppTesting;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.selvelio.lawdaoyibook.handler.CaseCollectUtils;
import com.selvelio.lawdaoyibook.manager.SpDataMigrationManager;
import com.selvelio.lawdaoyibook.ui.CaseDetailsActivity;
import com.selvelio.lawdaoyibook.ui.collect.CollectLawAndCaseActivity;
import com.selvelio.lawdaoyibook.ui.collect.LawBookmarkActivity;
import com.selvelio.lawdaoyibook.ui.collect.fragment.CollectCaseFragment;
import com.selvelio.lawdaoyibook.ui.collect.fragment.CollectCpwsFragment;
import com.selvelio.lawdaoyibook.ui.collect.fragment.CollectLawFragment;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.main.fragment.UserCenterFragment;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.yz.lawreadlibrary.api.LawBookmarkCollectApi;
import com.yz.lawreadlibrary.bean.LawBean;
import com.yz.lawreadlibrary.handler.LawCollectHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The user's collections and bookmarks from the app's start: listed, opened, deleted one by one and together, and kept before login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h3000dp")
public class CollectionsWalkTest {

    /**
     * Law JSON shared by three tests. Its title is what the law lists are awaited on, and its
     * law_id 101 is the lawId the bookmark test uses. The pre-login test wraps it in brackets to
     * make a one-element array.
     */
    private static final String LAW = "{\"law_id\":101,\"title\":\"示例市邻里互助条例\",\"office\":\"示例市人民代表大会常务委员会\",\"status\":\"现行有效\"}";

    /** The view of the tab (the fragment's root) that holds the view of the id. */
    private static View tabOf(View list, int id) {
        // Climbs from the list itself. The loop needs some ancestor that holds the id; otherwise
        // the climb leaves the view tree and the cast or the next lookup fails.
        View tab = list;
        // findViewById searches a view and all its descendants, so the first ancestor whose
        // subtree contains the id is returned. For example, from rv_collect_case the climb stops
        // at the root that also holds delete_layout.
        while (tab.findViewById(id) == null) {
            tab = (View) tab.getParent();
        }
        return tab;
    }

    /** The list's row that shows the text. */
    private static View rowOf(RecyclerView list, String text) {
        // The found view is usually a text view deep inside the row; climbing until its parent is
        // the RecyclerView yields the item view that the adapter bound.
        View row = AppTesting.find(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Opens the collections from the user centre of the main screen. */
    private static CollectLawAndCaseActivity openCollections(MainActivity main) {
        // The user centre sits under the 我的 tab, so its fragment's view exists only after this
        // tap. open then picks up the activity that the funCollectBtn click started from main.
        tapTab(main, "我的");
        page(main, UserCenterFragment.class).requireView().findViewById(R.id.funCollectBtn).performClick();
        return open(main, CollectLawAndCaseActivity.class);
    }

    /** The screen shows its title and one of 管理 and 取消. */
    private static void assertTopBar(View screen, String title) {
        java.util.List<String> texts = texts(screen);
        // The != between the two booleans is an exclusive or. In normal mode 管理 is true and 取消 is
        // false, which passes; showing both or neither fails. The text list is the failure
        // message.
        assertTrue(texts.toString(), texts.contains(title) && texts.contains("管理") != texts.contains("取消"));
    }

    /** Confirms the delete popup that the tab showed. */
    private static void confirmDelete() {
        // The shadow application returns only the most recent popup, so this must run right after
        // the tap that showed the delete prompt and before any other popup appears.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(popup).toString(), texts(popup).contains("确定删除该条收藏记录吗？"));
        // The awaits that follow confirmDelete treat this click on tv_zxx as the confirmation that
        // starts the delete.
        popup.findViewById(R.id.tv_zxx).performClick();
    }

    /**
     * Hands a fresh flag to the asynchronous store call, then waits until its callback sets the
     * flag; what names the wait in a failure.
     */
    private static void collect(String what, java.util.function.Consumer<AtomicBoolean> call) {
        AtomicBoolean done = new AtomicBoolean();
        call.accept(done);
        waitUntil(what, done::get);
    }

    /**
     * Only onSuccess is overridden, so the flag is set on success alone and a failed call never
     * ends the wait through this observer.
     */
    private static <T> BaseObserver<T> setting(AtomicBoolean done) {
        return new BaseObserver<T>() {
            @Override
            public void onSuccess(T data) {
                done.set(true);
            }
        };
    }

    /**
     * onResult sets the flag whether isCollectedSuccess is true or false. onFail throws, failing
     * the test with the handler's message.
     */
    private static LawCollectHandler.ICallback lawKept(AtomicBoolean done) {
        return new LawCollectHandler.ICallback() {
            @Override
            public void onResult(boolean isCollectedSuccess) {
                done.set(true);
            }

            @Override
            public void onFail(String msg) {
                throw new AssertionError(msg);
            }
        };
    }

    @Test
    public void collectedItemsAreListedOpenedAndDeletedOneByOneAndTogether() {
        CaseTesting.freshStart();
        // a new user: the server is shared by the tests, and this one's collections are its own
        CaseTesting.signIn(null);
        MainActivity main = AppTesting.startApp();
        // kept as the reader and the details screens keep them, through their own calls
        collect("the law", done -> new LawCollectHandler().collectLaw(CaseTesting.owner(), GsonUtils.fromJson(LAW, LawBean.class), lawKept(done)));
        collect("a case", done -> CaseCollectUtils.collectLaw(CaseTesting.owner(),
                GsonUtils.fromJson("{\"uniqid\":\"case-0005\",\"title\":\"钱某危险驾驶案\"}", CaseBean.class), setting(done)));
        collect("another case", done -> CaseCollectUtils.collectLaw(CaseTesting.owner(),
                GsonUtils.fromJson("{\"uniqid\":\"case-0004\",\"title\":\"孙某盗窃案\"}", CaseBean.class), setting(done)));
        // collectCpws takes the uniqid twice: inside the bean and as a separate argument, both
        // cpws005.
        collect("a judgment", done -> CpwsCollectUtils.collectCpws(CaseTesting.owner(),
                GsonUtils.fromJson("{\"uniqid\":\"cpws005\",\"title\":\"孙某盗窃罪一审刑事判决书\"}", CpwsBean.class), "cpws005", setting(done)));

        // The laws tab is the one shown first, so rv_law can be read straight away while the other
        // lists need their tab clicked.
        CollectLawAndCaseActivity collections = openCollections(main);
        View screen = collections.getWindow().getDecorView();
        RecyclerView laws = collections.findViewById(R.id.rv_law);
        await("the law", screen, () -> texts(laws).contains("示例市邻里互助条例"));
        AppTesting.show("walk-collections-laws", screen);
        assertTopBar(screen, "我的收藏");
        // Together with the top-bar check, this proves the screen opens outside manage mode.
        assertFalse(texts(screen).contains("取消"));

        collections.findViewById(R.id.rbCpws).performClick();
        // rv_cpws may not be in the view tree until the judgments tab builds its view. The null
        // check lets the await keep polling instead of failing.
        await("the judgment", screen, () -> collections.findViewById(R.id.rv_cpws) != null
                && texts(collections.findViewById(R.id.rv_cpws)).contains("孙某盗窃罪一审刑事判决书"));

        // the case tab: a case opens, one is deleted, then the rest together
        collections.findViewById(R.id.rbCase).performClick();
        RecyclerView cases = collections.findViewById(R.id.rv_collect_case);
        await("the cases", screen, () -> texts(cases).containsAll(java.util.List.of("钱某危险驾驶案", "孙某盗窃案")));
        // After visiting the other tabs, the law list still holds exactly one distinct text
        // containing 条例, the law stored above.
        assertEquals(java.util.List.of("示例市邻里互助条例"), texts(laws).stream().filter(t -> t.contains("条例")).distinct().collect(java.util.stream.Collectors.toList()));
        AppTesting.show("walk-collections-cases", screen);
        CaseTesting.pause();
        // the row's content opens the case
        rowOf(cases, "孙某盗窃案").findViewById(R.id.content_view).performClick();
        // getNextStartedActivity consumes the recorded intent, so the later steps start from an
        // empty queue.
        Intent opened = shadowOf(collections).getNextStartedActivity();
        assertEquals(CaseDetailsActivity.class.getName(), opened.getComponent().getClassName());

        // Manage mode gives each row an iv_Select box and shows the tab's delete_layout.
        AppTesting.tap(screen, "管理");
        CaseTesting.pause();
        assertTopBar(screen, "我的收藏");
        rowOf(cases, "孙某盗窃案").findViewById(R.id.iv_Select).performClick();
        // caseTab is kept for the later select-all step, which looks up its buttons from this same
        // root.
        View caseTab = tabOf(cases, R.id.delete_layout);
        caseTab.findViewById(R.id.delete_layout).performClick();
        confirmDelete();
        // the list is loaded again: the other case is left
        await("one case deleted", screen, () -> !texts(cases).contains("孙某盗窃案") && texts(cases).contains("钱某危险驾驶案"));

        CaseTesting.pause();
        // The screen may leave manage mode after a deletion. In that case it is entered again so
        // select_all_layout and delete_layout act on the remaining row.
        if (!collections.findViewById(R.id.tv_cancel).isShown()) {
            collections.findViewById(R.id.tv_manage).performClick();
            CaseTesting.pause();
        }
        caseTab.findViewById(R.id.select_all_layout).performClick();
        caseTab.findViewById(R.id.delete_layout).performClick();
        confirmDelete();
        // 暂无收藏哦~ is the text the case list shows when it holds nothing.
        await("all cases deleted", screen, () -> texts(cases).contains("暂无收藏哦~"));
        assertFalse(texts(cases).contains("钱某危险驾驶案"));
    }

    @Test
    public void searchingTheCollectedCasesShowsThoseWhoseTitleHoldsTheWords() {
        CaseTesting.freshStart();
        CaseTesting.signIn(null);
        MainActivity main = AppTesting.startApp();
        collect("a case", done -> CaseCollectUtils.collectLaw(CaseTesting.owner(),
                GsonUtils.fromJson("{\"uniqid\":\"case-0005\",\"title\":\"钱某危险驾驶案\"}", CaseBean.class), setting(done)));
        collect("another case", done -> CaseCollectUtils.collectLaw(CaseTesting.owner(),
                GsonUtils.fromJson("{\"uniqid\":\"case-0004\",\"title\":\"孙某盗窃案\"}", CaseBean.class), setting(done)));

        CollectLawAndCaseActivity collections = openCollections(main);
        View screen = collections.getWindow().getDecorView();
        collections.findViewById(R.id.rbCase).performClick();
        RecyclerView cases = collections.findViewById(R.id.rv_collect_case);
        await("the cases", screen, () -> texts(cases).containsAll(java.util.List.of("钱某危险驾驶案", "孙某盗窃案")));
        // Calls the fragment's search method directly rather than typing. 盗窃 appears only in
        // 孙某盗窃案, so the other case must drop out.
        page(collections, CollectCaseFragment.class).search("盗窃");
        await("the case found", screen, () -> texts(cases).contains("孙某盗窃案") && !texts(cases).contains("钱某危险驾驶案"));
    }

    @Test
    public void searchingTheCollectedLawsAndJudgmentsShowsThoseWhoseTitleHoldsTheWords() {
        CaseTesting.freshStart();
        CaseTesting.signIn(null);
        MainActivity main = AppTesting.startApp();
        // Two laws, ids 101 and 201. Each is collected in turn and awaited before the next begins.
        for (String law : java.util.List.of(LAW, "{\"law_id\":201,\"title\":\"示例市公园管理办法\",\"office\":\"示例市人民政府\",\"status\":\"现行有效\"}")) {
            collect("a law", done -> new LawCollectHandler().collectLaw(CaseTesting.owner(), GsonUtils.fromJson(law, LawBean.class), lawKept(done)));
        }
        collect("a judgment", done -> CpwsCollectUtils.collectCpws(CaseTesting.owner(),
                GsonUtils.fromJson("{\"uniqid\":\"cpws005\",\"title\":\"孙某盗窃罪一审刑事判决书\"}", CpwsBean.class), "cpws005", setting(done)));
        collect("another judgment", done -> CpwsCollectUtils.collectCpws(CaseTesting.owner(),
                GsonUtils.fromJson("{\"uniqid\":\"cpws003\",\"title\":\"陈某与周某买卖合同纠纷一审民事判决书\"}", CpwsBean.class), "cpws003", setting(done)));

        CollectLawAndCaseActivity collections = openCollections(main);
        View screen = collections.getWindow().getDecorView();
        RecyclerView laws = collections.findViewById(R.id.rv_law);
        await("the laws", screen, () -> texts(laws).containsAll(java.util.List.of("示例市邻里互助条例", "示例市公园管理办法")));
        // 公园 appears only in the second law's title.
        page(collections, CollectLawFragment.class).search("公园");
        await("the law found", screen, () -> texts(laws).contains("示例市公园管理办法") && !texts(laws).contains("示例市邻里互助条例"));

        collections.findViewById(R.id.rbCpws).performClick();
        await("the judgments", screen, () -> collections.findViewById(R.id.rv_cpws) != null
                && texts(collections.findViewById(R.id.rv_cpws)).containsAll(java.util.List.of("孙某盗窃罪一审刑事判决书", "陈某与周某买卖合同纠纷一审民事判决书")));
        // Read only after the await above has seen rv_cpws exist, so judgments is not null.
        RecyclerView judgments = collections.findViewById(R.id.rv_cpws);
        page(collections, CollectCpwsFragment.class).search("盗窃");
        await("the judgment found", screen, () -> texts(judgments).contains("孙某盗窃罪一审刑事判决书")
                && !texts(judgments).contains("陈某与周某买卖合同纠纷一审民事判决书"));
    }

    @Test
    public void bookmarksAreListedAndDeleted() {
        CaseTesting.freshStart();
        CaseTesting.signIn(null);
        MainActivity main = AppTesting.startApp();
        // a bookmark, as the reader's menu adds it
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", 0);
        params.put("lawId", 101);
        params.put("bookmarksName", "示例市邻里互助条例");
        params.put("bookmarksTest", "{\"content\":\"第一条 为了弘扬邻里互助精神，制定本条例。\",\"position\":1}");
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where setting's observer sets the flag.
        collect("the bookmark", done -> HttpRetrofit.getInstance().getApi(LawBookmarkCollectApi.class).collectLawBookmark(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(setting(done)));

        tapTab(main, "我的");
        page(main, UserCenterFragment.class).requireView().findViewById(R.id.funBookmarkBtn).performClick();
        LawBookmarkActivity bookmarks = open(main, LawBookmarkActivity.class);
        View screen = bookmarks.getWindow().getDecorView();
        RecyclerView list = bookmarks.findViewById(R.id.rv_bookmark);
        await("the bookmark", screen, () -> texts(list).contains("示例市邻里互助条例"));
        AppTesting.show("walk-bookmarks", screen);
        assertTopBar(screen, "我的书签");
        assertFalse(texts(screen).contains("取消"));

        AppTesting.tap(screen, "管理");
        CaseTesting.pause();
        assertTopBar(screen, "我的书签");
        // Manage mode adds 取消, 全选 and 删除 to the screen.
        assertTrue(texts(screen).containsAll(java.util.List.of("取消", "全选", "删除")));
        list.getChildAt(0).findViewById(R.id.iv_Select).performClick();
        AppTesting.tap(screen, "删除");
        // The popup is captured right after the 删除 tap, while it is still the latest one.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        CaseTesting.pause();
        AppTesting.show("walk-bookmarks-delete", popup);
        popup.findViewById(R.id.tv_zxx).performClick();
        await("the bookmark deleted", screen, () -> !texts(list).contains("示例市邻里互助条例"));
    }

    @Test
    public void itemsKeptBeforeLoginAppearAfterIt() {
        CaseTesting.freshStart();
        // kept on the phone before login: a case and a law in the old preferences, a judgment in Room
        SpDataMigrationManager.getOlderData().edit()
                .putString(SpDataMigrationManager.COLLECTION_CASE, "[{\"uniqid\":\"case-0002\",\"title\":\"王某诉赵某民间借贷纠纷案\"}]")
                .putString(SpDataMigrationManager.COLLECTION_LAW, "[" + LAW + "]")
                .commit();
        CollectCpwsManager room = new CollectCpwsManager(RuntimeEnvironment.getApplication());
        room.addCpwsCollect(GsonUtils.fromJson("{\"uniqid\":\"cpws004\",\"title\":\"刘某与吴某借款合同纠纷一审民事裁定书\"}", CpwsBean.class))
                .subscribeOn(Schedulers.io()).blockingFirst();
        room.onRelease();

        // login from the user centre
        MainActivity main = AppTesting.startApp();
        tapTab(main, "我的");
        page(main, UserCenterFragment.class).requireView().findViewById(R.id.tvUserNameBtn).performClick();
        LoginActivity login = open(main, LoginActivity.class);
        // checkboxView is checked before the login button is pressed.
        login.<CheckBox>findViewById(com.kb.vip_center.R.id.checkboxView).setChecked(true);
        login.findViewById(com.kb.vip_center.R.id.llWxLoginBtn).performClick();
        // The login screen finishing is the signal that login completed; a user id above zero
        // confirms it.
        waitUntil("the login", login::isFinishing);
        assertTrue(LoginInfoSp.getUserId() > 0);

        // the next start hands them to the server, and the collections list them
        main = AppTesting.startApp();
        CollectLawAndCaseActivity collections = openCollections(main);
        View screen = collections.getWindow().getDecorView();
        // rv_law is looked up on each poll rather than once, since the list is read while the
        // screen loads.
        await("the kept law", screen, () -> texts(collections.findViewById(R.id.rv_law)).contains("示例市邻里互助条例"));
        collections.findViewById(R.id.rbCase).performClick();
        await("the kept case", screen, () -> texts(collections.findViewById(R.id.rv_collect_case)).contains("王某诉赵某民间借贷纠纷案"));
        collections.findViewById(R.id.rbCpws).performClick();
        await("the kept judgment", screen, () -> collections.findViewById(R.id.rv_cpws) != null
                && texts(collections.findViewById(R.id.rv_cpws)).contains("刘某与吴某借款合同纠纷一审民事裁定书"));
        AppTesting.show("walk-collections-kept", screen);
    }
}
