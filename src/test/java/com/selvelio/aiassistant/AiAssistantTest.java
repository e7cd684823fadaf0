/*
 * Robolectric tests drive the AI legal assistant from the main screen's AI tab against the local
 * LawServer that AppTesting starts, on a 360x640 dp screen. Each test signs in through the app's
 * own login request, opens the entry page, sends a question and then pumps the main looper until
 * the streamed answer, the quota or the server's records show what is expected. The helpers
 * askWithoutScreen, problem and streamClient skip the screens: they create a session through the
 * API, build the request bean and stream the answer through StreamPostClient. freshStart must run
 * before each test, because login, config, payment and service binding are process-wide state
 * shared by all tests.
 */
package com.selvelio.aiassistant;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.polymer.pay.PayApi;
import androidx.test.core.app.ApplicationProvider;

import com.selvelio.aiassistant.entity.AiReplyResult;
import com.selvelio.aiassistant.entity.AiSessionPageParams;
import com.selvelio.aiassistant.entity.LocalFileBean;
import com.selvelio.aiassistant.entity.MessageItem;
import com.selvelio.aiassistant.entity.MessageType;
import com.selvelio.aiassistant.service.UploadFileService;
import com.selvelio.aiassistant.entity.CreateSessionResult;
import com.selvelio.aiassistant.entity.UserSendProblemBean;
import com.selvelio.aiassistant.socket.AiAssistantApiUtils;
import com.selvelio.aiassistant.socket.StreamPostClient;
import com.selvelio.aiassistant.ui.activity.AiSessionActivity;
import com.selvelio.aiassistant.ui.activity.DefaultProblemTypeActivity;
import com.selvelio.aiassistant.ui.fragment.AiEntryFragment;
import com.selvelio.aiassistant.utils.upload_file.UploadFileUtil;
import com.selvelio.lawdaoyibook.AppTesting;
import com.selvelio.lawdaoyibook.StartedApp;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.main.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * The AI legal assistant on the main screen's AI tab, from the app's start, against the server
 * stand-in, on a phone's screen: asking, the default problems, the past sessions, the model choice,
 * files, the quota.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiAssistantTest {

    /**
     * Clears what one test could leave to the next; the order matters, since the config can only
     * be fetched once the server URL is set, and it is fetched after the stored config was
     * cleared.
     */
    @Before
    public void freshStart() {
        // The server is started once per JVM (AppTesting keys it on a system property), so
        // sessions and users made by earlier tests remain on it; that is why most tests sign in
        // with a random openId.
        AppTesting.startServer();
        PayApi.setPaidForTest(false);
        // Both login stores are emptied, otherwise the previous test's user would still count as
        // signed in.
        LoginInfoSp.putLoginInfo(null);
        SharedPrefUtil.saveLoginInfo(null);
        AppConfigInfoSp.putAppConfigInfo(null);
        // Android hands a bound service's binder to its clients; Robolectric needs to be given it
        Application app = ApplicationProvider.getApplicationContext();
        // Registered before any screen opens, because the AI tab binds UploadFileService as soon
        // as it is created and would otherwise get no binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UploadFileService.class),
                Robolectric.setupService(UploadFileService.class).onBind(null));
        AppTesting.storeServerConfig();
    }

    @Test
    public void aQuestionStreamsBackAnAnswerBuiltFromItWithItsCases() {
        // A new random openId makes a new user whose quota is untouched, so the "2 left" below
        // follows from exactly one question.
        signIn(UUID.randomUUID().toString());
        MainActivity entry = openEntry();

        // an empty question is not sent
        AppTesting.tap(entryView(entry).findViewById(R.id.ivSendBtn));
        // A second of looper time gives the page every chance to start a session page;
        // getNextStartedActivity staying null proves the empty field was refused.
        idle(1000);
        assertNull(shadowOf(entry).getNextStartedActivity());

        AiSessionActivity session = ask(entry, "公司拖欠工资三个月，我该怎么办？");
        // The closing disclaimer is only shown once the streamed answer has been typed out in
        // full.
        await("the answer", () -> texts(root(session)).toString().contains("以上内容仅供参考"));
        // Waits for the adapter to hold four items, the reference case row among them, before
        // scrolling down to it.
        await("the reference case row", () -> ((RecyclerView) session.findViewById(R.id.rvData)).getAdapter().getItemCount() == 4);
        // The list only lays out rows that are on screen, and texts only sees laid-out views, so
        // the case titles become readable only after this scroll.
        AppTesting.tap(root(session), "回到底部");
        await("the reference cases", () -> texts(root(session)).contains("某员工诉某科技公司拖欠劳动报酬纠纷案"));
        AppTesting.show("ai-session-answer", root(session));
        String shown = texts(root(session)).toString();
        assertTrue(shown, shown.contains("用人单位应当按照劳动合同约定"));
        // containsAll matches whole trimmed texts, so each label must be a view of its own.
        assertTrue(shown, texts(root(session)).containsAll(List.of("已生成回答", "复制", "重新生成", "参考案例")));
        // above it: the question and the reasoning
        ((RecyclerView) session.findViewById(R.id.rvData)).scrollToPosition(0);
        idle(100);
        shown = texts(root(session)).toString();
        AppTesting.show("ai-session", root(session));
        assertTrue(shown, shown.contains("公司拖欠工资三个月，我该怎么办？"));
        assertTrue(shown, shown.contains("识别到的关键词：工资、拖欠、公司"));
        // one question of 法律咨询 costs one of the three free uses
        await("the quota left", () -> ((TextView) session.findViewById(R.id.tvUseQuotaBtn)).getText().toString().equals("剩余：2额度"));
    }

    @Test
    public void pastSessionsArePagedOpenedAndDeleted() {
        // the seed member has a paid quota large enough for more than a page of sessions
        signIn("seed-vip-openid");
        // Twenty-one sessions: one more than the first page of twenty checked below, so the last
        // one can only arrive with the second page.
        for (int i = 1; i <= 21; i++) {
            askWithoutScreen("legal-" + i + " 朋友借钱不还怎么办", null);
        }
        MainActivity entry = openEntry();
        AppTesting.tap(entryView(entry).findViewById(R.id.ivShowRecordBtn));
        DrawerLayout drawer = (DrawerLayout) entryView(entry);
        RecyclerView records = entryView(entry).findViewById(R.id.fcvRecord).findViewById(R.id.rvData);
        // drawFrame always returns true and is placed in the condition for its side effect: the
        // drawer only slides open as frames are drawn, and getChildCount > 10 makes sure rows are
        // laid out, not just held by the adapter.
        await("the first page in the open drawer", () -> AppTesting.drawFrame(root(entry)) && drawer.isDrawerOpen(Gravity.START)
                && records.getAdapter() != null && recordCount(records) == 20 && records.getChildCount() > 10);
        AppTesting.show("ai-records", root(entry));

        com.scwang.smart.refresh.layout.SmartRefreshLayout more = entryView(entry).findViewById(R.id.refreshLayout);
        // Triggers the same load-more that a swipe up would, asking the server for the next page.
        more.autoLoadMore();
        await("the second page", () -> recordCount(records) >= 21);

        // open the newest one with its messages
        await("row 1", () -> records.findViewHolderForAdapterPosition(1) != null);
        AppTesting.tap(records.findViewHolderForAdapterPosition(1).itemView);
        // Robolectric records the started intent but does not open the activity, so the session
        // page is built from that intent by hand.
        Intent opened = shadowOf(entry).getNextStartedActivity();
        assertEquals(AiSessionActivity.class.getName(), opened.getComponent().getClassName());
        AiSessionActivity session = Robolectric.buildActivity(AiSessionActivity.class, opened).setup().get();
        await("its messages", () -> texts(root(session)).toString().contains("legal-21 朋友借钱不还怎么办"));
        assertTrue(texts(root(session)).toString().contains("涉及领域：民间借贷"));
        RecyclerView messages = session.findViewById(R.id.rvData);
        // The reference case sits in the last row, which is only laid out once scrolled to.
        messages.scrollToPosition(messages.getAdapter().getItemCount() - 1);
        idle(100);
        assertTrue(texts(root(session)).contains("张某诉李某民间借贷纠纷案"));

        // delete the two newest
        int before = recordCount(records);
        View fragmentView = entryView(entry).findViewById(R.id.fcvRecord);
        // Manage mode turns a row tap into a selection; rows 1 and 2 are then the two newest,
        // legal-21 and legal-20.
        fragmentView.findViewById(R.id.tvManagerBtn).performClick();
        idle(100);
        tapRow(records, 1);
        tapRow(records, 2);
        fragmentView.findViewById(R.id.tvDeleteBtn).performClick();
        // A height above zero shows the dialog has been laid out, which the screenshot and the tap
        // need.
        await("the confirmation", () -> AppTesting.showingDialog() != null && root(AppTesting.showingDialog()).getHeight() > 0);
        View confirm = root(AppTesting.showingDialog());
        AppTesting.show("ai-delete-confirm", confirm);
        // The list equality also pins the order in which the dialog's texts appear.
        assertEquals(List.of("提示", "您确定删除已选中的内容吗？", "取消", "确定"), texts(confirm));
        AppTesting.tap(confirm, "确定");
        // Both the count and the missing title must hold, because the list may be reloaded in more
        // than one step.
        await("the list without them", () -> recordCount(records) == before - 2 && !recordTexts(records).contains("legal-21 朋友借钱不还怎么办"));
        assertFalse(recordTexts(records).contains("legal-20 朋友借钱不还怎么办"));
        assertTrue(recordTexts(records).contains("legal-19 朋友借钱不还怎么办"));
    }

    @Test
    public void theChosenModelAnswers() {
        signIn(UUID.randomUUID().toString());
        MainActivity entry = openEntry();
        // Opens the model picker dialog; row 1 is chosen, and the wait on tvAiName confirms it is
        // the quick model.
        AppTesting.tap(entryView(entry).findViewById(R.id.clAiModelBtn));
        await("the models", () -> AppTesting.showingDialog() != null && texts(root(AppTesting.showingDialog())).contains("法律助手·快速"));
        AppTesting.show("ai-models", root(AppTesting.showingDialog()));
        RecyclerView models = AppTesting.showingDialog().findViewById(R.id.rvData);
        tapRow(models, 1);
        await("the choice", () -> ((TextView) entryView(entry).findViewById(R.id.tvAiName)).getText().toString().equals("法律助手·快速"));

        AiSessionActivity session = ask(entry, "朋友借钱不还，只有聊天记录能起诉吗？");
        await("the end of the answer", () -> texts(root(session)).contains("张某诉李某民间借贷纠纷案"));
        String shown = texts(root(session)).toString();
        // the quick model tells the first step only
        assertTrue(shown, shown.contains("1. 整理转账凭证"));
        assertFalse(shown, shown.contains("2. 先发送书面催告"));
    }

    @Test
    public void aQuestionBeyondTheQuotaLeftIsStopped() {
        signIn(UUID.randomUUID().toString());
        MainActivity entry = openEntry();
        // The type is picked on the entry page before asking, so the question is sent as case
        // analysis.
        chooseType(entry, "案情分析");
        AiSessionActivity session = ask(entry, "租房到期后房东不退押金怎么办？");
        await("the end of the answer", () -> texts(root(session)).contains("刘某诉赵某房屋租赁合同纠纷案"));
        // Three free uses minus the two that a case analysis costs leaves one.
        await("the quota left", () -> ((TextView) session.findViewById(R.id.tvUseQuotaBtn)).getText().toString().equals("剩余：1额度"));

        // 案情分析 costs two; one is left
        AppTesting.tap(root(session), "请输入想要的问题");
        EditText input = session.findViewById(R.id.etInput);
        assertTrue(input.isShown());
        input.setText("押金里能扣多少清洁费？");
        AppTesting.tap(session.findViewById(R.id.ivSendBtn));
        // The refusal is seen through the started VIP centre page; the toast is checked after it.
        await("the refusal", () -> shadowOf(session).peekNextStartedActivity() != null);
        assertEquals("当前额度不足，无法生成", ShadowToast.getTextOfLatestToast());
        assertEquals(VipCenterActivity.class.getName(), shadowOf(session).getNextStartedActivity().getComponent().getClassName());
        // A further second of looper time so that a late send, if any, would have reached the list
        // before the checks below.
        idle(1000);
        // not sent: it stays in the field, and the list has no such question
        assertFalse(texts(session.findViewById(R.id.rvData)).toString().contains("押金里能扣多少清洁费"));
        assertEquals("押金里能扣多少清洁费？", input.getText().toString());
    }

    @Test
    public void aLikedAnswerStaysLikedUntilLikedAgain() {
        signIn(UUID.randomUUID().toString());
        AiSessionActivity session = ask(openEntry(), "离婚时孩子的抚养权一般怎么判？");
        await("the end of the answer", () -> texts(root(session)).contains("陈某诉周某离婚纠纷案"));
        // The session page carries its session id in the "params" extra, which is needed to read
        // the answer back from the server.
        AiSessionPageParams params = (AiSessionPageParams) session.getIntent().getSerializableExtra("params");

        // Scrolls to the end so the like button is on screen; tap fails on a view whose middle is
        // not shown.
        AppTesting.tap(root(session), "回到底部");
        AppTesting.tap(session.findViewById(R.id.ivDianzanBtn));
        // Read from the server through answerOf, so this checks the stored like state, not the
        // icon.
        await("the like kept", () -> answerOf(params.getSessionId()).isLikeState() == 1);
        idle(1000);
        AppTesting.tap(session.findViewById(R.id.ivDianzanBtn));
        await("the like withdrawn", () -> answerOf(params.getSessionId()).isLikeState() == 0);
    }

    @Test
    public void aTextFileSentWithTheQuestionIsRead() throws Exception {
        signIn(UUID.randomUUID().toString());
        MainActivity entry = openEntry();
        AppTesting.tap(entryView(entry).findViewById(R.id.ivAddFileBtn));
        await("the ways to add a file", () -> AppTesting.showingDialog() != null
                && texts(root(AppTesting.showingDialog())).containsAll(List.of("拍照", "选择图片", "选择文件")));
        // taking a picture asks for the camera, with a tip of what for
        AppTesting.tap(root(AppTesting.showingDialog()), "拍照");
        await("the camera tip", () -> AppTesting.showingDialog() != null && texts(root(AppTesting.showingDialog())).contains("相机权限"));
        AppTesting.show("ai-camera-tip", root(AppTesting.showingDialog()));
        assertEquals("相机权限", texts(root(AppTesting.showingDialog())).get(0));
        // The camera tip is dismissed without granting anything; the file is then uploaded
        // directly instead of through a picker.
        AppTesting.showingDialog().dismiss();
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "情况说明.txt");
        // A small UTF-8 text file in the app's cache dir, whose content the server is expected to
        // read.
        Files.write(file.toPath(), "公司已经拖欠我三个月工资。".getBytes(StandardCharsets.UTF_8));
        LocalFileBean local = new LocalFileBean(file.getAbsolutePath());
        new UploadFileUtil().updateFile(local, null);
        // Checked right after the call with no wait, so the upload completes within updateFile; a
        // null callback is passed.
        assertEquals(2, local.getState());
        // The uploaded file's URL must point at the local server started for the tests.
        assertTrue(local.getResultInfo().getUrl(), local.getResultInfo().getUrl().startsWith(AppTesting.startServer()));

        // The file id travels as a string in the question's file id list.
        AiReplyResult answer = askWithoutScreen("请看附件", List.of(String.valueOf(local.getResultInfo().getFileId())));
        assertTrue(answer.getComplete());
        assertTrue(answer.getData().getReasoning(), answer.getData().getReasoning().contains("已阅读附件《情况说明.txt》"));
        assertTrue(answer.getData().getAnswer(), answer.getData().getAnswer().contains("劳动报酬"));
    }

    @Test
    public void theDefaultProblemsOpenMoreProblemsWhereATapAsksOne() {
        signIn(UUID.randomUUID().toString());
        MainActivity entry = openEntry();
        RecyclerView grid = entryView(entry).findViewById(R.id.rvDefaultProblemType);
        // Three children: one cell per default problem type shown on the entry page.
        await("the default problems", () -> grid.getChildCount() == 3);
        AppTesting.show("ai-entry", root(entry));
        assertTrue(texts(grid).toString(), texts(grid).containsAll(List.of("法律咨询", "案情分析", "婚姻家事")));

        AppTesting.tap(grid, "案情分析");
        // Consumes the intent that the grid tap started, so the later peek on the problems page
        // sees only its own start.
        Intent more = shadowOf(entry).getNextStartedActivity();
        assertEquals(DefaultProblemTypeActivity.class.getName(), more.getComponent().getClassName());
        DefaultProblemTypeActivity problems = Robolectric.buildActivity(DefaultProblemTypeActivity.class, more).setup().get();
        await("the problems of the tapped type", () -> texts(root(problems)).contains("我骑电动车被汽车撞伤，对方只愿意赔医药费，合理吗？"));
        AppTesting.show("ai-more-problems", root(problems));
        // each tab lists its own problems
        Map<String, String> oneOfEach = Map.of("法律咨询", "朋友借钱不还，只有聊天记录能起诉吗？",
                "婚姻家事", "离婚时孩子的抚养权一般怎么判？", "案情分析", "租房到期后房东不退押金怎么办？");
        // Each tab is tapped in turn and its own sample problem must appear; the map holds one
        // problem per tab.
        for (String tab : List.of("法律咨询", "婚姻家事", "案情分析")) {
            AppTesting.tap(problems.findViewById(R.id.indicator), tab);
            await("the problems of " + tab, () -> texts(root(problems)).contains(oneOfEach.get(tab)));
        }

        // Tapping a problem asks it at once, starting a session page without going back to the
        // entry page.
        AppTesting.tap(root(problems), "租房到期后房东不退押金怎么办？");
        await("the session page", () -> shadowOf(problems).peekNextStartedActivity() != null);
        AiSessionActivity session = Robolectric.buildActivity(AiSessionActivity.class, shadowOf(problems).getNextStartedActivity()).setup().get();
        await("the answer", () -> texts(root(session)).contains("刘某诉赵某房屋租赁合同纠纷案"));
        ((RecyclerView) session.findViewById(R.id.rvData)).scrollToPosition(0);
        idle(100);
        assertTrue(texts(root(session)).toString(), texts(root(session)).contains("租房到期后房东不退押金怎么办？"));
    }

    @Test
    public void aQuestionOfNoKnownTopicIsAnsweredByWhatWasAsked() {
        signIn(UUID.randomUUID().toString());
        String question = "邻居家的狗每天夜里叫个不停，能投诉吗？";
        AiSessionActivity session = ask(openEntry(), question);
        await("the answer", () -> texts(root(session)).toString().contains("以上内容仅供参考"));
        String shown = texts(root(session)).toString();
        // The two phrases repeat the question word for word, so the answer is built from what was
        // asked.
        assertTrue(shown, shown.contains("针对您的问题“" + question + "”"));
        assertTrue(shown, shown.contains("请围绕“" + question + "”补充"));
    }

    @Test
    public void theHomePagesAiAnalysisOpensTheCaseAnalysisType() {
        // No sign-in: only the switch from the home page to the AI tab and its chosen type are
        // checked.
        MainActivity main = StartedApp.mainScreen();
        AppTesting.tap(AppTesting.page(main, HomeFragment.class).requireView(), "AI分析");
        // the case analysis tab is chosen, and with it its hint (and the type a question is sent as)
        await("the case analysis type", () -> entryView(main).isShown() && "请描述案件经过，AI为您分析".equals(
                String.valueOf(((EditText) entryView(main).findViewById(R.id.etInput)).getHint())));
    }

    @Test
    public void aQuestionAskedAgainOnTheSameClientGetsOnlyTheNewAnswer() {
        signIn(UUID.randomUUID().toString());
        List<String> answered = new ArrayList<>();
        AtomicBoolean closed = new AtomicBoolean();
        // Records the question carried by each packet, so packets from the first answer can be
        // told apart from those of the second.
        StreamPostClient client = streamClient(data -> answered.add(data.getData().getQuestion()), closed);
        // Built before the first start: problem waits for its session by pumping the looper, which
        // could let the first answer run to its end before the restart.
        UserSendProblemBean second = problem("离婚时孩子的抚养权一般怎么判？", null);
        client.start(problem("朋友借钱不还怎么办", null));
        await("the first answer under way", () -> !answered.isEmpty());
        // Drops the first answer's packets that arrived before the restart; only what follows
        // should belong to the second question.
        answered.clear();
        client.start(second);
        await("the second answer", closed::get);
        client.onRelease();
        // distinct collapses the many packets that each repeat the same question to one entry.
        assertEquals(List.of("离婚时孩子的抚养权一般怎么判？"), answered.stream().distinct().collect(Collectors.toList()));
    }

    // ---- helpers

    /** The answer of the session as the server keeps it, read as the session page reads a past session. */
    private static MessageItem answerOf(String sessionId) {
        // The callback runs on the main looper, so the reference is polled by await rather than
        // read at once.
        AtomicReference<List<MessageItem>> messages = new AtomicReference<>();
        AiAssistantApiUtils.getRecordDetail(AppTesting.owner(), sessionId, new BaseObserver<List<MessageItem>>() {
            @Override
            public void onSuccess(List<MessageItem> data) {
                messages.set(data);
            }
        });
        await("the session's messages", () -> messages.get() != null);
        // Returns the first AiAnswer item in the server's order and fails if the session holds no
        // answer.
        for (MessageItem item : messages.get()) {
            if (item.getType() == MessageType.AiAnswer) {
                return item;
            }
        }
        throw new AssertionError("no answer in " + sessionId);
    }

    /** Signs in as the login screen does once the sign-in service answered with the code. */
    private static void signIn(String openId) {
        AtomicReference<LoginBean> user = new AtomicReference<>();
        // Logs in through the app's login request with the given openId; the same id always signs
        // in the same user on the server.
        UserInfoApiUtils.wxLogin(AppTesting.owner(), openId, "测试用户", "", new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                user.set(data);
            }
        });
        await("sign-in", () -> user.get() != null);
        // Stored as the login screen stores it, which later requests and LoginInfoSp.getUserId are
        // expected to read.
        SharedPrefUtil.saveLoginInfo(user.get());
    }

    private static MainActivity openEntry() {
        // the app's start, then the main screen's AI tab
        MainActivity entry = StartedApp.mainScreen();
        AppTesting.tapTab(entry, "AI助手");
        // The model name and the type tabs come from the server; ask and chooseType need them
        // loaded first.
        await("the model and the question types", () ->
                ((TextView) entryView(entry).findViewById(R.id.tvAiName)).getText().length() > 0
                        && !texts(entryView(entry).findViewById(R.id.indicator)).isEmpty());
        return entry;
    }

    /** The AI tab's page on the main screen. */
    private static View entryView(MainActivity main) {
        return AppTesting.page(main, AiEntryFragment.class).requireView();
    }

    private static void chooseType(MainActivity entry, String title) {
        AppTesting.tap(entryView(entry).findViewById(R.id.indicator), title);
    }

    /** Types the question, sends it and opens the session page that the entry page started. */
    private static AiSessionActivity ask(MainActivity entry, String question) {
        ((EditText) entryView(entry).findViewById(R.id.etInput)).setText(question);
        AppTesting.tap(entryView(entry).findViewById(R.id.ivSendBtn));
        // Peeks first so the intent is only consumed once it exists, then takes it off the list to
        // build the page.
        await("the session page", () -> shadowOf(entry).peekNextStartedActivity() != null);
        Intent intent = shadowOf(entry).getNextStartedActivity();
        return Robolectric.buildActivity(AiSessionActivity.class, intent).setup().get();
    }

    /** Asks through the app's session and stream clients, without a screen; answers the last packet of the answer. */
    private static AiReplyResult askWithoutScreen(String question, List<String> fileIds) {
        UserSendProblemBean bean = problem(question, fileIds);
        AtomicBoolean closed = new AtomicBoolean();
        AtomicReference<AiReplyResult> last = new AtomicReference<>();
        // last::set keeps only the latest packet, so the result is the final state of the answer
        // after the close.
        StreamPostClient client = streamClient(last::set, closed);
        client.start(bean);
        await("the answer to " + question, closed::get);
        // Released only after the close, so the stream is not cut while the answer is still
        // arriving.
        client.onRelease();
        return last.get();
    }

    /** The app's stream client: hands each packet of an answer on, sets closed when the answer ends, and fails the test on a failure. */
    private static StreamPostClient streamClient(java.util.function.Consumer<AiReplyResult> packets, AtomicBoolean closed) {
        StreamPostClient client = new StreamPostClient();
        client.setStreamCallback(new StreamPostClient.StreamCallback() {
            @Override
            public void onOpen() {
            }

            @Override
            public void onNewData(AiReplyResult data) {
                packets.accept(data);
            }

            @Override
            public void onClose() {
                closed.set(true);
            }

            @Override
            public void onFailure(int failureCode, Throwable throwable) {
                // Turns a stream failure into a test failure carrying the failure code and cause.
                throw new AssertionError("the answer failed: " + failureCode, throwable);
            }
        });
        return client;
    }

    /** A question in a new session of the signed-in user, as the session page sends it. */
    private static UserSendProblemBean problem(String question, List<String> fileIds) {
        AtomicReference<CreateSessionResult> created = new AtomicReference<>();
        // Each call creates a new server session of the "consult" type for the signed-in user.
        AiAssistantApiUtils.createSession(AppTesting.owner(), "consult", new BaseObserver<CreateSessionResult>() {
            @Override
            public void onSuccess(CreateSessionResult data) {
                created.set(data);
            }
        });
        await("a session", () -> created.get() != null);
        UserSendProblemBean bean = new UserSendProblemBean();
        bean.setUserId(String.valueOf(LoginInfoSp.getUserId()));
        // The model is fixed, so screenless questions do not depend on any choice made on the
        // entry page.
        bean.setModel("law-deep");
        bean.setSessionId(created.get().getSessionId());
        bean.setQuestionType("consult");
        bean.setQuestion(question);
        bean.setFileIdList(fileIds);
        return bean;
    }

    private static int recordCount(RecyclerView records) {
        int n = 0;
        // Counts every item that is not a String, so heading items are skipped; for the 21
        // sessions above this gives 21 once both pages are loaded.
        for (Object item : ((com.chad.library.adapter4.BaseQuickAdapter<?, ?>) records.getAdapter()).getItems()) {
            if (!(item instanceof String)) {
                n++;
            }
        }
        return n;
    }

    private static String recordTexts(RecyclerView records) {
        StringBuilder all = new StringBuilder();
        for (Object item : ((com.chad.library.adapter4.BaseQuickAdapter<?, ?>) records.getAdapter()).getItems()) {
            // Only session titles are joined, one per line, so the contains checks in the tests
            // match against titles alone.
            if (item instanceof com.selvelio.aiassistant.entity.AiSessionRecordBean) {
                all.append(((com.selvelio.aiassistant.entity.AiSessionRecordBean) item).getTitle()).append('\n');
            }
        }
        return all.toString();
    }

    private static void tapRow(RecyclerView list, int position) {
        // RecyclerView binds rows lazily, so the holder may be missing until a layout pass has
        // run.
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        AppTesting.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View root(android.app.Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** Runs the main looper with its clock moving for the given time. */
    private static void idle(long ms) {
        // idleFor moves the looper's clock by the given time, running every message that falls due
        // within it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Runs the main looper with its clock moving (the answer is typed out on timed messages) until
     * the condition holds; the app's requests answer on it from other threads.
     */
    private static void await(String what, BooleanSupplier condition) {
        // The limit is wall-clock time, because the awaited work also runs on other threads,
        // outside the looper.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Moves the looper's clock 50 ms each round, so timed messages such as the typed-out
            // answer keep advancing; plain idling would only run what is already due.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                // A short real pause gives the request threads time to post their results before
                // the next check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
