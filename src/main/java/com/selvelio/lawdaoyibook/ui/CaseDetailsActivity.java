/*
 * Shows one legal case fetched by its id: a title, basic-information rows, cited laws, the summary
 * and the full text, each in a RecyclerView list with text-to-speech read-aloud. initData fetches
 * the case, and loadData builds two parallel sequences in the same order: the adapter's item list
 * and the TTS handler's play list, whose entries point back at the adapter items they voice. The
 * handler reports the playing index, which is used to recolour the sentence being read and scroll
 * it into view. Tapping a sentence or an info row finds the matching play entry and plays from it.
 * A VIP lock overlay, decided by the server's reply and by the user's VIP state, covers the
 * content and disables the bottom buttons.
 */
package com.selvelio.lawdaoyibook.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kb.baselibrary2.utils.KbStrUtils;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kb.currentlibrary.utils.StatisticsUtil;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kennyc.view.MultiStateView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.cpws_module.R;
import com.selvelio.cpws_module.handler.TtsPlayHandler;
import com.selvelio.lawdaoyibook.adapter.CaseContentAdapter;
import com.selvelio.lawdaoyibook.api.CaseApiService;
import com.selvelio.lawdaoyibook.databinding.ActivityCaseDestailsBinding;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.selvelio.lawdaoyibook.entity.mycase.CaseBaseInfoItem;
import com.selvelio.lawdaoyibook.entity.mycase.CaseLenTxtBean;
import com.selvelio.lawdaoyibook.entity.mycase.CaseTtsTextItem;
import com.selvelio.lawdaoyibook.entity.mycase.NodeTitleBean;
import com.selvelio.lawdaoyibook.entity.mycase.TitleBean;
import com.selvelio.lawdaoyibook.handler.CaseCollectUtils;
import com.selvelio.lawdaoyibook.handler.case_cpws_ttsplay.CaseTtsPlayHandler;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.ResUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared state: adapterContentList and the handler's play list are filled once per successful
 * query, and caseBean stays null until the first successful reply.
 */
public class CaseDetailsActivity extends BaseViewBindingActivity<ActivityCaseDestailsBinding> {
    /**
     * Ensures the pending-dialog mark below is set at most once for this activity instance.
     */
    private boolean hasShownWellReceivedDialog = false; // 防止重复弹窗

    @Override
    public void finish() {
        // 拦截 finish 方法，在真正关闭 Activity 前调用
        if (binding.vipLockView.getVisibility() == View.GONE && !hasShownWellReceivedDialog) {
            hasShownWellReceivedDialog = true;
            // 标记"待显示"
            com.kb.vip_center.utils.WellReceivedDialogUtil.markPendingShowOnReturn();
        }
        super.finish();
    }

    /**
     * Intent extra keys that start() writes and initView reads back.
     */
    private static final String KEY_titleName = "titleName";
    private static final String KEY_caseId = "caseId";
    private String title;
    private String caseId;
    private CaseBean caseBean;
    /** Set while the server refuses the details for want of VIP (201/202); cleared by each new query. */
    private boolean vipLockedByServer;
    private CaseContentAdapter caseContentAdapter;
    private List<MultiItemEntity> adapterContentList = new ArrayList<>();
    /**
     * Regex character class of sentence breaks (Chinese and ASCII full stops, question marks,
     * semicolons and newline) used to cut the summary and body into speakable sentences.
     */
    private final static String split = "[。.?？;；\n]";
    private CaseTtsPlayHandler ttsPlayHandler;

    /**
     * Gates entry in two steps before launching. A login that is not a WeChat login ends the flow
     * silently. When the pay-point switch is on and the user needs VIP, the VIP page opens instead
     * and this activity is never started.
     */
    public static void start(Context mContext, String uniqId, String titleName) {
        // 检查是否需要微信登录
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(mContext, loginBean -> {
                if (UserInfoUtils.isWxLogin(loginBean)) {
                    // 登录成功后重试当前操作
                    start(mContext, uniqId, titleName);
                }
            });
            return;
        }

        // 判断是否需要超级VIP
        if (AppConfigInfoSp.isPayPointAdjustSwitch() && UserInfoUtils.isNeedVip(null)) {
            VipCenterActivity.startBigVip(mContext, true, null);
            return;
        }

        Intent intent = new Intent(mContext, CaseDetailsActivity.class);
        intent.putExtra(KEY_caseId, uniqId);
        intent.putExtra(KEY_titleName, titleName);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the speech handler after the base teardown and drops the reference so later
        // callbacks cannot reach it.
        ICommonReleaseData.release(ttsPlayHandler);
        ttsPlayHandler = null;
        // Clears the shared item list. The adapter received this same list in loadData.
        adapterContentList.clear();
    }

    @Override
    protected void setStatusBar() {
        StatusBarNavBarManager statusBarNavBarManager = new StatusBarNavBarManager(this);
        statusBarNavBarManager.setOffsetView(binding.clTopBarRoot);
        statusBarNavBarManager.setTransparentStatusBar(true, true);
    }

    @Override
    protected void initView() {
        // The lawyer entry shows only when the remote config switch allows it.
        ViewUtils.setVisible(binding.lawyerBtn, AppConfigInfoSp.isLawyerSwitch());
        title = getIntent().getStringExtra(KEY_titleName);
        caseId = getIntent().getStringExtra(KEY_caseId);
        initContentAdapter();
        setViewClickListener();
        // Hidden until a successful reply, when queryCaseDetail's onSuccess shows it.
        ViewUtils.setVisible(binding.ivTtsBtn,false);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_rotaterepeat);
        binding.ivTing.startAnimation(animation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lock is checked again on every resume, so returning from the login or VIP pages
        // updates it. A lock that the server asked for stays until a new query is answered.
        checkVipLock(vipLockedByServer || UserInfoUtils.isNeedVip(null));
    }

    private void initContentAdapter() {
        caseContentAdapter = new CaseContentAdapter();
        caseContentAdapter.setCallback(new CaseContentAdapter.ICallback() {
            @Override
            public void onTitleItemClick(int position, View view, TitleBean bean) {

            }

            @Override
            public void onNodeTitleItemClick(int position, View view, NodeTitleBean bean) {

            }

            // Finds the play entry whose data is this exact row object (reference equality) and
            // plays from it. If no entry matches, nothing plays.
            @Override
            public void onBaseInfoItemClick(int position, View view, CaseBaseInfoItem bean) {
                // This relies on ttsPlayHandler being set, which initData does before any data can
                // be shown.
                List<CaseTtsTextItem> list = ttsPlayHandler.getPlayList();
                for (int i = 0; i < list.size(); i++) {
                    CaseTtsTextItem caseTtsTextItem = list.get(i);
                    if (caseTtsTextItem.getData() == bean) {
                        ttsPlayHandler.play(caseTtsTextItem);
                        return;
                    }
                }
            }
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(caseContentAdapter);
    }

    private void setViewClickListener() {
        // Routes these views to onViewMultiClick through the base class listener.
        binding.lawyerBtn.setOnClickListener(getOnClickListener());
        binding.ivTtsBtn.setOnClickListener(getOnClickListener());
        binding.ivBackBtn.setOnClickListener(getOnClickListener());
        binding.vipLockView.binding.tvVipLockBtn.setOnClickListener(getOnClickListener());
        binding.flHomeBtn.setOnClickListener(getOnClickListener());
        binding.flCollectBtn.setOnClickListener(getOnClickListener());
        // The error layout's retry button re-runs the whole query.
        new ErrorLayoutUtils(this, binding.multiStateView).setErrorBtn(v -> {
            queryCaseDetail();
        });
        //回到顶部
        binding.ivScrollTopBtn.setOnClickListener(v -> {
            binding.rvContent.smoothScrollToPosition(0);
        });

        // Setting this listener replaces the one assigned to ivTtsBtn above, so a tap starts
        // playback and swaps the button for the player bar.
        binding.ivTtsBtn.setOnClickListener(v -> {
            ttsPlayHandler.autoPlay();
            binding.ivTtsBtn.setVisibility(View.INVISIBLE);
            binding.ttsLayout.setVisibility(View.VISIBLE);
        });

        binding.ttsLayout.setOnClickListener(v -> {
            // Tapping the player bar calls autoPlay again.
            ttsPlayHandler.autoPlay();
        });

        binding.ivGbTts.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Stopping hides the player bar and brings back the start button, the reverse of
                // the ivTtsBtn tap.
                ttsPlayHandler.stop();
                binding.ttsLayout.setVisibility(View.GONE);
                binding.ivTtsBtn.setVisibility(View.VISIBLE);

            }
        });
    }

    @Override
    protected void onViewMultiClick(View v) {
        super.onViewMultiClick(v);
        if (v == binding.ivBackBtn) {
            finish();
        } else if (v == binding.ivTtsBtn) {
            ttsPlayHandler.autoPlay();
        } else if (v == binding.vipLockView.binding.tvVipLockBtn) {
            // Not logged in: log in first, then refresh the lock and reload only if no case has
            // loaded yet. A logged-in user goes straight to the VIP page.
            if (UserInfoUtils.isNeedLogin()) {
                LoginActivity.start(this, loginBean -> {
                    if (UserInfoUtils.isWxLogin(loginBean)) {
                        checkFreeCount();
                        if (caseBean == null) queryCaseDetail();
                    }
                });
            } else {
                toVipCenterActivity();
            }
        } else if (v == binding.flHomeBtn) {
            // Goes home and closes this page, so the back stack does not keep the case.
            startActivity(new Intent(mActivity, MainActivity.class));
            finish();
        } else if (v == binding.flCollectBtn) {
            collectOrCancelCollectCase();
        } else if(v == binding.lawyerBtn){
            MainActivity.startSwitchLawyer(this);
            finish();
        }
    }

    private void toVipCenterActivity() {
        // After the VIP page reports back, the lock is re-evaluated (checkFreeCount repeats the
        // same check) and a case that never loaded is fetched again.
        VipCenterActivity.startBigVip(this, true, varBigVipOpenList -> {
            checkVipLock(UserInfoUtils.isNeedVip(null));
            checkFreeCount();
            if (caseBean == null) queryCaseDetail();
        });

    }

    /**
     * Toggles the collected state against the server. It does nothing before a case with a
     * non-empty uniqid has loaded. After a WeChat login it retries itself.
     */
    private void collectOrCancelCollectCase() {
        if (caseBean == null || TextUtils.isEmpty(caseBean.getUniqid())) return;
        // 检查是否需要微信登录
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(mContext, loginBean -> {
                if (UserInfoUtils.isWxLogin(loginBean)) {
                    // 登录成功后重试当前操作
                    collectOrCancelCollectCase();
                }
            });
            return;
        }
        showLoadView();
        // The current state picks the request: a collected case is un-collected and vice versa.
        // The local flag and button change only in onSuccess, so a failed call leaves both as they
        // were.
        if (caseBean.isCollectionState()) {
            CaseCollectUtils.cancelCollectLawData(this, caseBean.getUniqid(), new BaseObserver<Object>() {
                @Override
                public void onSuccess(Object s) {
                    hideLoadView();
                    caseBean.setCollectionState(false);
                    setCollectBtnStyle(false);
                    ToastUtil.showToast("取消收藏成功");
                }

                @Override
                public void onFailure(int code, Throwable e) {
                    super.onFailure(code, e);
                    hideLoadView();
                    ToastUtil.showToast(e.getMessage());
                }
            });
        } else {
            CaseCollectUtils.collectLaw(this, caseBean, new BaseObserver<Object>() {
                @Override
                public void onSuccess(Object s) {
                    hideLoadView();
                    caseBean.setCollectionState(true);
                    setCollectBtnStyle(caseBean.isCollectionState());
                    ToastUtil.showToast("收藏成功");
                }

                @Override
                public void onFailure(int code, Throwable e) {
                    super.onFailure(code, e);
                    hideLoadView();
                    ToastUtil.showToast(e.getMessage());
                }
            });
        }
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText(title);
        // The handler must exist before queryCaseDetail, because loadData fills its play list.
        initTtPlayHandler();
        queryCaseDetail();
    }

    private void initTtPlayHandler() {
        ttsPlayHandler = new CaseTtsPlayHandler(this);
        // Bridges handler events to the UI: start and stop swap the play icon, the index callback
        // drives highlight and scrolling, and the dialog callbacks reuse the activity's loading
        // view.
        ttsPlayHandler.setCallback(new TtsPlayHandler.ICallback() {
            @Override
            public void onStartPlay() {
                setPlayImg(true);
            }

            @Override
            public void onStopPlay() {
                setPlayImg(false);
            }

            @Override
            public void onCurPayIndex(int payingIndex) {
                setContentTextColor(payingIndex);
            }

            @Override
            public void onShowLoadDialog(String hintMsg) {
                showLoadView(hintMsg);
            }

            @Override
            public void onDismissLoadDialog() {
                hideLoadView();
            }
        });
    }

    private void setPlayImg(boolean isPlay) {
        // Guards against callbacks arriving after the view binding is gone. Any play-state change
        // also makes the player bar visible.
        if (binding != null) {
            binding.ttsLayout.setVisibility(View.VISIBLE);
            if (isPlay) {
                binding.ivPlay.setImageResource(R.mipmap.zanyt_icon);
            } else {
                binding.ivPlay.setImageResource(R.mipmap.boifnag_icon);
            }
        }
    }

    /**
     * Loads the case by id. Bottom buttons are disabled and the server lock flag is cleared before
     * the request, so each new reply decides the lock afresh.
     */
    private void queryCaseDetail() {
        setDataBtnClickEnable(false);
        vipLockedByServer = false;
        StatisticsUtil.case_detail_page_load_data_state("开始");
        MultiStateLayoutUtils.INSTANCE.setState(binding.multiStateView, MultiStateView.ViewState.LOADING);
        Map<String, Object> params = new HashMap<>();
        // The server key is "uniqid", filled from the id passed to start().
        params.put("uniqid", caseId);
        HttpRetrofit.getInstance().getApi(CaseApiService.class)
                .queryCase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<CaseBean>() {
                    @Override
                    public void onSuccess(CaseBean bean) {
                        StatisticsUtil.case_detail_page_load_data_state("成功");
                        MultiStateLayoutUtils.INSTANCE.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                        caseBean = bean;
                        // A null body still shows the content state, but builds nothing and only
                        // re-enables the buttons.
                        if (bean != null) {
                            loadData(bean);
                            ViewUtils.setVisible(binding.ivTtsBtn, true);
                            ViewUtils.setVisible(binding.llBtmNavRoot, true);
                            ViewUtils.setVisible(binding.angleView, true);
                            setCollectBtnStyle(bean.isCollectionState());
                            // The lock follows the user's VIP state, and checkFreeCount runs the
                            // same check again.
                            checkVipLock(UserInfoUtils.isNeedVip(null));
                            checkFreeCount();
                        } else {
                            setDataBtnClickEnable(true);
                        }
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        super.onFailure(code, e);
                        StatisticsUtil.case_detail_page_load_data_state("失败:" + (e != null ? e.getClass().getSimpleName() : ""));
                        // 201 and 202 mean VIP is required: the content state is kept, the lock is
                        // forced on, and the flag keeps it on across resumes.
                        if (code == 201 || code == 202) {  //vip
                            MultiStateLayoutUtils.INSTANCE.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                            vipLockedByServer = true;
                            checkFreeCount();
                            checkVipLock(true);
                        } else {
                            // Any other failure shows the error layout, whose retry button calls
                            // this method again.
                            MultiStateLayoutUtils.INSTANCE.setState(binding.multiStateView, MultiStateView.ViewState.ERROR);
                            ErrorUtil.getErrorMsg(CaseDetailsActivity.this, e);
                        }
                    }
                });
    }

    private void checkFreeCount() {
        checkVipLock(UserInfoUtils.isNeedVip(null));
    }

    /**
     * true shows the overlay, makes it swallow touches, and disables collect, home and read-aloud.
     * false reverses all three.
     */
    private void checkVipLock(boolean needUnlock) {
        ViewUtils.setVisible(binding.vipLockView, needUnlock);
        binding.vipLockView.setInterceptionTouchEvent(needUnlock);
        setDataBtnClickEnable(!needUnlock);
    }

    private void setDataBtnClickEnable(boolean enable) {
        binding.flCollectBtn.setClickable(enable);
        binding.flHomeBtn.setClickable(enable);
        binding.ivTtsBtn.setClickable(enable);
    }

    /**
     * Swaps the label and top drawable. setCompoundDrawables uses the drawable's own bounds.
     */
    private void setCollectBtnStyle(boolean collectState) {
        if (collectState) {
            binding.tvCollectState.setText("取消收藏");
            binding.tvCollectState.setCompoundDrawables(null,
                    ResUtils.getDrawable(this, com.dalbelia.basemodule.R.mipmap.xsc),
                    null, null);
        } else {
            binding.tvCollectState.setText("收藏");
            binding.tvCollectState.setCompoundDrawables(null,
                    ResUtils.getDrawable(this, com.dalbelia.basemodule.R.mipmap.xunsc),
                    null, null);
        }
    }

    /**
     * The order here fixes both the list order and the play-list order. Each section helper
     * appends to the adapter list and the play list together.
     */
    private void loadData(CaseBean caseBean) {
        adapterContentList.add(new TitleBean(caseBean.getTitle()));//标题
        addBaseInfoData(caseBean);//基本信息
        addCitedLaws(caseBean);//引用法规
        addYaozhi(caseBean);//要旨
        addCaseTxt(caseBean);//正文

        caseContentAdapter.setList(adapterContentList);
    }

    private void addBaseInfoData(CaseBean caseBean) {
        // A play entry is added for every row, with the row itself as its data.
        // onBaseInfoItemClick and setContentTextColor rely on that reference.
        List<CaseBaseInfoItem> dataList = CaseBaseInfoItem.getDataList(mContext, caseBean);
        //基本信息，节点标题
        NodeTitleBean nodeTitleBean = new NodeTitleBean("基本信息");
        adapterContentList.add(nodeTitleBean);
        //基本信息
        adapterContentList.addAll(dataList);
        //将数据添加播放列表
        for (CaseBaseInfoItem item : dataList) {
            CaseTtsTextItem caseTtsTextItem = new CaseTtsTextItem(CaseBaseInfoItem.getStr(item), item);
            ttsPlayHandler.getPlayList().add(caseTtsTextItem);
        }
    }

    /**
     * Adds the cited-law section only for real text (see isNotNull). The whole law text is one
     * clickable span and one play entry at offset 0, after a spoken heading entry.
     */
    private void addCitedLaws(CaseBean caseBean) {
        String applicableLaw = caseBean.getApplicableLaw();//适用法律
        if (isNotNull(applicableLaw)) {//有引用法律
            //节点标题
            NodeTitleBean citedLawsNodeTitleBean = new NodeTitleBean("引用法规");
            adapterContentList.add(citedLawsNodeTitleBean);
            //引用法律
            SpannableString lawSpannableString = new SpannableString(applicableLaw);
            lawSpannableString.setSpan(getClickableSpan(), 0, applicableLaw.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            CaseLenTxtBean caseLenTxtBean = new CaseLenTxtBean(applicableLaw, lawSpannableString);
            adapterContentList.add(caseLenTxtBean);//引用法律

            //将数据添加播放列表
            CaseTtsTextItem item = new CaseTtsTextItem("引用法规：", citedLawsNodeTitleBean);
            ttsPlayHandler.getPlayList().add(item);


            // Offset 0 matches the span start above, so a tap whose selection start is 0 finds
            // this entry in getTtsItem.
            ttsPlayHandler.getPlayList().add(new CaseTtsTextItem(applicableLaw, 0, caseLenTxtBean));
        }
    }

    /**
     * The summary gets a heading entry and then one play entry per sentence, each with its own
     * clickable span.
     */
    private void addYaozhi(CaseBean caseBean) {
        String yaoZhi = caseBean.getYaoZhi();//法律要旨
        if (isNotNull(yaoZhi)) {//有法律要旨
            //节点标题
            NodeTitleBean yaozhiNodeTitleBean = new NodeTitleBean("案例要旨");
            adapterContentList.add(yaozhiNodeTitleBean);
            //要旨
            SpannableString yaozhiSpannableString = new SpannableString(yaoZhi);
            CaseLenTxtBean yaozhiLenTxtBean = new CaseLenTxtBean(yaoZhi, yaozhiSpannableString);
            adapterContentList.add(yaozhiLenTxtBean);
            //将数据添加播放列表
            CaseTtsTextItem item = new CaseTtsTextItem("案例要旨：", yaozhiNodeTitleBean);
            ttsPlayHandler.getPlayList().add(item);

            String[] stringArray = KbStrUtils.splitSentence(yaoZhi, split);
            loadLenTextData(yaozhiSpannableString, stringArray, yaozhiLenTxtBean);
        }
    }

    /**
     * Same layout as the summary, but the body is cleaned first.
     */
    private void addCaseTxt(CaseBean caseBean) {
        String caseTxt = caseBean.getContent();//案例正文
        if (isNotNull(caseTxt)) {//有案例正文
            //去掉空格和多余换行
            caseTxt = caseTxt.replaceAll("&nbsp;", "")
                    .replace(" ", "")
                    .replaceAll("\n\n", "\n")
                    .replaceAll("\n\n", "\n").replaceFirst("^\\n+","");

            // Text that passed isNotNull can still be empty after cleanup, for example content
            // made only of "&nbsp;". Such content adds no section.
            if (TextUtils.isEmpty(caseTxt)) return;

            //节点标题
            NodeTitleBean zhengwenNodeTitleBean = new NodeTitleBean("案例正文");
            adapterContentList.add(zhengwenNodeTitleBean);
            //正文
            SpannableString zhengwenSpannableString = new SpannableString(caseTxt);
            CaseLenTxtBean zhengwenLenTxtBean = new CaseLenTxtBean(caseTxt, zhengwenSpannableString);
            adapterContentList.add(zhengwenLenTxtBean);
            //将数据添加播放列表
            CaseTtsTextItem item = new CaseTtsTextItem("案例正文：", zhengwenNodeTitleBean);
            ttsPlayHandler.getPlayList().add(item);

            String[] stringArray = KbStrUtils.splitSentence(caseTxt, split);
            loadLenTextData(zhengwenSpannableString, stringArray, zhengwenLenTxtBean);
        }
    }

    /**
     * Walks the pieces, giving each a running start offset: pieces of length 3 and 5 get offsets 0
     * and 3 and spans [0,3) and [3,8). The offsets match positions in the text only when the
     * pieces join back into it exactly.
     */
    private void loadLenTextData(SpannableString spannableString, String[] stringArray, CaseLenTxtBean caseLenTxtBean) {
        int startIndex = 0;
        for (String s : stringArray) {
            CaseTtsTextItem caseTtsTextItem = new CaseTtsTextItem(s, startIndex, caseLenTxtBean);
            // Entries are appended in sentence order, so the play-list index advances through the
            // text.
            ttsPlayHandler.getPlayList().add(caseTtsTextItem);
            int endIndex = startIndex + s.length();
            //添加可点击
            spannableString.setSpan(getClickableSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            startIndex = endIndex;
        }
    }

    /**
     * Rejects null, blank and the literal text "null" after trimming: "  null " returns false, " a
     * " returns true.
     */
    private boolean isNotNull(String value) {
        if (value == null) return false;
        value = value.trim();
        if (TextUtils.isEmpty(value) || "null".equals(value)) return false;
        return true;
    }

    /**
     * Each span, on tap, plays the entry whose data is the tapped view's CaseLenTxtBean tag and
     * whose start offset equals the TextView's selection start. When the tag is not a
     * CaseLenTxtBean, nothing happens.
     */
    private ClickableSpan getClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                TextView textView = (TextView) widget;
                Object tag = textView.getTag();
                if (tag instanceof CaseLenTxtBean) {
                    CaseLenTxtBean caseLenTxtBean = (CaseLenTxtBean) tag;
                    CaseTtsTextItem playItem = getTtsItem(caseLenTxtBean, textView.getSelectionStart());
                    ttsPlayHandler.play(playItem);
                }
            }

            private CaseTtsTextItem getTtsItem(CaseLenTxtBean caseLenTxtBean, int selectionStart) {
                List<CaseTtsTextItem> mItemList = ttsPlayHandler.getPlayList();
                for (CaseTtsTextItem caseTtsTextItem : mItemList) {
                    // Both conditions use the values stored in loadLenTextData or addCitedLaws:
                    // the same bean reference and the same start offset.
                    if (caseTtsTextItem.getData() == caseLenTxtBean && caseTtsTextItem.getStartIndex() == selectionStart) {
                        return caseTtsTextItem;
                    }
                }
                return null;
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps clickable sentences black with no underline, so they look like plain text
                // until highlighted.
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * playingIndex indexes the play list, which was filled in the same order as the adapter list.
     * Items whose data is a NodeTitleBean, such as the spoken section headings, match no branch
     * and only get the colour reset.
     */
    private void setContentTextColor(int playingIndex) {
        //恢复其它段落的颜色
        resetLenTxtItemTextColor();
        //设置正在播放段落的颜色
        CaseTtsTextItem playItem = ttsPlayHandler.getPlayList().get(playingIndex);
        Object data = playItem.getData();
        if (data instanceof CaseLenTxtBean) {
            CaseLenTxtBean caseLenTxtBean = (CaseLenTxtBean) data;
            //改变正在播放字的颜色
            setLenTxtItemTextColor(caseLenTxtBean, playItem);
            //滚动到正在播放位置
            scrollLenTxtItem(caseLenTxtBean, playItem);
            // Re-submitting the adapter's own data redraws the rows, so the changed spans show.
            caseContentAdapter.setList(caseContentAdapter.getData());
        } else if (data instanceof TitleBean) {
            int position = caseContentAdapter.getItemPosition((TitleBean) data);
            if (position >= 0) {
                // Title and info rows scroll with offset 0, which scrollToPositionWithOffset
                // raises to 40% of the list height.
                scrollToPositionWithOffset(position, 0);
            }
            caseContentAdapter.setList(caseContentAdapter.getData());
        } else if (data instanceof CaseBaseInfoItem) {
            int position = caseContentAdapter.getItemPosition((CaseBaseInfoItem) data);
            if (position >= 0) {
                scrollToPositionWithOffset(position, 0);
            }
            caseContentAdapter.setList(caseContentAdapter.getData());
        }
    }

    /**
     * Lays the normal text colour over the full length of every long-text item, covering the
     * previous highlight.
     */
    private void resetLenTxtItemTextColor() {
        for (MultiItemEntity multiItemEntity : adapterContentList) {
            if (multiItemEntity instanceof CaseLenTxtBean) {
                CaseLenTxtBean caseLenTxtBean = (CaseLenTxtBean) multiItemEntity;
                SpannableString spannableString = caseLenTxtBean.getSpannableString();
                if (spannableString != null) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, com.dalbelia.basemodule.R.color.cl_tv_222222));
                    spannableString.setSpan(foregroundColorSpan, 0, caseLenTxtBean.getContent().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /**
     * The base colour over the whole text goes first, so the highlight span set after it shows for
     * [startIndex, startIndex + sentence length).
     */
    private void setLenTxtItemTextColor(CaseLenTxtBean caseLenTxtBean, CaseTtsTextItem playItem) {
        SpannableString spannableString = caseLenTxtBean.getSpannableString();
        if (spannableString != null) {
            // The highlight position is the item's stored start offset, so it marks the place
            // the sentence is actually being read.
            int startIndex = playItem.getStartIndex();
            int endIndex = startIndex + playItem.getValue().length();
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, com.dalbelia.basemodule.R.color.main_color));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.dalbelia.basemodule.R.color.cl_tv_222222)), 0, caseLenTxtBean.getContent().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Works only while the row is laid out. A row that is not on screen gives no view, and no
     * scroll happens.
     */
    private void scrollLenTxtItem(CaseLenTxtBean caseLenTxtBean, CaseTtsTextItem playItem) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvContent.getLayoutManager();
        if (layoutManager != null) {
            int position = caseContentAdapter.getItemPosition(caseLenTxtBean);
            View targetView = layoutManager.findViewByPosition(position);
            if (targetView instanceof TextView) {
                TextView textView = (TextView) targetView;
                Layout layout = textView.getLayout();
                //总行数
                int lines = layout.getLineCount();
                //每行的高度
                int lineHeigth = layout.getHeight() / lines;

                //需要滚动的行数
                for (int i = 0; i < lines; i++) {
                    //当前行的结束位置
                    int lineEndOffset = layout.getLineEnd(i);
                    // The first line whose end offset passes the sentence's start offset is the
                    // line that holds the sentence's first character.
                    if (lineEndOffset > playItem.getStartIndex()) {  //当前行的结束位置大于播放字的位置

                        //滚动到当前行
                        scrollToPositionWithOffset(position, -(lineHeigth * i));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Adds 40% of the list height to every offset: with a 1000 px list, -180 becomes 220, so the
     * target sits below the top edge instead of against it.
     */
    private void scrollToPositionWithOffset(int position, int offset) {
        offset += (int) (binding.rvContent.getHeight() * 0.4f);
        ViewUtils.scrollPosition(binding.rvContent, position, offset);
    }

}
