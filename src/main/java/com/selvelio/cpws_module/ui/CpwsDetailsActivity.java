/*
 * Shows one cpws document, chosen by the id and title passed as Intent extras, and adds
 * read-aloud, a directory, collect toggling and a VIP lock overlay. initData creates the TTS
 * handler and then asks ReqCpwsDetailsDataHandler for the details. On success the document becomes
 * a RecyclerView of paragraphs topped by header views, and related documents arrive as a footer.
 * The header builders add base info, cited law and content to one shared CpwsPlayListHandler, in
 * that order, so each section has its own start index in the play list. TTS callbacks report the
 * current play index, and curPlayIndex maps it back to a paragraph to highlight.
 */
package com.selvelio.cpws_module.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kb.baselibrary2.databinding.MultiplyErrorLayoutBinding;
import com.kb.baselibrary2.utils.MultiStateViewUtil;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kb.vip_center.utils.WellReceivedDialogUtil;
import com.kennyc.view.MultiStateView;
import com.selvelio.cpws_module.R;
import com.selvelio.cpws_module.adapter.CpwsContentAdapter;
import com.selvelio.cpws_module.adapter.CpwsDirectoryAdapter;
import com.selvelio.cpws_module.databinding.ActivityCpwsDetailsBinding;
import com.selvelio.cpws_module.entity.CpwsBaseInfoItem;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.selvelio.cpws_module.entity.RelatedCpwsResult;
import com.selvelio.cpws_module.handler.CpwsCollectUtils;
import com.selvelio.cpws_module.handler.CpwsPlayListHandler;
import com.selvelio.cpws_module.handler.CpwsTtsPlayHandler;
import com.selvelio.cpws_module.handler.ReqCpwsDetailsDataHandler;
import com.selvelio.cpws_module.handler.TtsPlayHandler;
import com.selvelio.cpws_module.utils.CpwsDetailDataHandleUtil;
import com.selvelio.cpws_module.utils.SearchCpwsResultUtils;
import com.selvelio.cpws_module.widget.CpwsFooterRelatedCpws;
import com.selvelio.cpws_module.widget.CpwsHeadBaseInfoView;
import com.selvelio.cpws_module.widget.CpwsHeadCitingLawView;
import com.selvelio.cpws_module.widget.CpwsHeadContentTitleView;
import com.selvelio.cpws_module.widget.CpwsHeadFeaturesView;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.tuple.Tuple2;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.DisplayUtil;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

public class CpwsDetailsActivity extends BaseViewBindingActivity<ActivityCpwsDetailsBinding> {
    /**
     * Intent extra keys, written by start and read back in initView.
     */
    private static final String KEY_cpwsTitle = "cpwsTitle";
    private static final String KEY_cpwsId = "cpwsId";
    /**
     * Stays null until loadCpwsData runs after a successful query, so code that can run earlier
     * must check it, as the success callback does.
     */
    private CpwsContentAdapter cpwsContentAdapter;
    /**
     * Shared by the TTS handler and the header builders, and released and nulled in onDestroy. Its
     * start-index getters turn a section-local index into a global play index.
     */
    private CpwsPlayListHandler playListHandler=new CpwsPlayListHandler();
    //每一次进行切换播放的段落
    private int prevContentPlayIndex=-1;
    private CpwsBean cpwsBean;
    private String cpwsId;
    private String cpwsTitle;
    private CpwsTtsPlayHandler ttsPlayHandler;
    private ReqCpwsDetailsDataHandler reqCpwsDetailsDataHandler;
    /**
     * Running sum of vertical scroll deltas in pixels. It is compared with 2000 to decide whether
     * the scroll-to-top button shows.
     */
    private int totalScrolledDistance=0;
    /**
     * Makes sure the well-received dialog is marked for showing at most once per screen, even
     * though finish can be reached from several buttons.
     */
    private boolean hasShownWellReceivedDialog;

    /**
     * When login is needed, nothing opens yet. The screen is retried through start only if the
     * returned login is a WX login, and any other login result drops the request.
     */
    public static void start(Context context, String cpwsId,String cpwsTitle) {
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(context, loginBean ->{
                if(UserInfoUtils.isWxLogin(loginBean))
                    start(context,cpwsId,cpwsTitle);
            });
            return;
        }
        Intent starter = new Intent(context, CpwsDetailsActivity.class);
        starter.putExtra(KEY_cpwsId, cpwsId);
        starter.putExtra(KEY_cpwsTitle, cpwsTitle);
        context.startActivity(starter);
    }

    @Override
    protected void setStatusBar() {
        StatusBarNavBarManager manager = new StatusBarNavBarManager(this);
        // The top bar is used as the offset view, so it sits below the transparent status bar
        // instead of under it.
        manager.setOffsetView(binding.clTopBarRoot);
        manager.setTransparentStatusBar(true, true);
    }

    @Override
    public void finish() {
        // The dialog is marked only when the lock overlay is GONE, meaning the reader could see
        // the content.
        if(binding.vipLockView.getVisibility()== View.GONE&&!hasShownWellReceivedDialog){
            hasShownWellReceivedDialog=true;
            WellReceivedDialogUtil.markPendingShowOnReturn();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The handlers are released and their fields nulled after the base teardown, so nothing
        // keeps a reference to them after destruction.
        super.onDestroy();
        cpwsId=null;
        cpwsTitle=null;
        ICommonReleaseData.release(ttsPlayHandler);
        ttsPlayHandler=null;
        ICommonReleaseData.release(reqCpwsDetailsDataHandler);
        reqCpwsDetailsDataHandler=null;
        ICommonReleaseData.release(playListHandler);
        playListHandler=null;
        cpwsBean=null;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        cpwsId=intent.getStringExtra(KEY_cpwsId);
        cpwsTitle=intent.getStringExtra(KEY_cpwsTitle);
        // The title is cleaned with replaceStr first. The red color and the shared search keyword
        // are then applied, and the returned CharSequence is shown as it is.
        cpwsTitle= SearchCpwsResultUtils.replaceStr(cpwsTitle);
        CharSequence charSequence = LazyUtils.matcherSearchText(Color.parseColor("#E42210"), cpwsTitle, BaseConstants.searchKeyword);
        binding.tvTitle.setText(charSequence);
        // The lawyer entry shows only while the app config switch is on.
        ViewUtils.setVisible(binding.lawyerBtn, AppConfigInfoSp.isLawyerSwitch());
        initErrorBinding();
        setViewClickListener();
    }

    private void initErrorBinding() {
        // The error layout may be missing from the MultiStateView, hence the null check. Its retry
        // button reruns queryCpwsDetails, which reuses the request handler it already created.
        View errorView = binding.multiStateView.getView(MultiStateView.ViewState.ERROR);
        if(errorView!=null){
            MultiplyErrorLayoutBinding bind = MultiplyErrorLayoutBinding.bind(errorView);
            bind.tvErrorBtn.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    queryCpwsDetails();
                }
            });
        }
    }

    private void setViewClickListener() {
        // Both the lawyer button and tab1 hand off to the Application through onToMain, with 1 and
        // 0 respectively, and do nothing if it does not implement AccessOtherFun. Only tab1 also
        // closes this screen.
        binding.lawyerBtn.setOnClickListener(v -> {
            Application application = getApplication();
            if(application instanceof AccessOtherFun){
                ((AccessOtherFun) application).onToMain(this,1);
            }
        });
        binding.ivBackBtn.setOnClickListener(v -> finish());
        binding.tab1.setOnClickListener(v -> {
            Application application = getApplication();
            if(application instanceof AccessOtherFun){
                ((AccessOtherFun) application).onToMain(this,0);
            }
            this.finish();
        });
        binding.tab3.setOnClickListener(v -> {
            binding.catalogLayout.setVisibility(View.VISIBLE);
        });
        binding.ivCha.setOnClickListener(v -> {
            binding.catalogLayout.setVisibility(View.GONE);
        });
        // Tapping the catalog backdrop hides it, the same as the close icon.
        binding.catalogLayout.setOnClickListener(v -> {
            binding.catalogLayout.setVisibility(View.GONE);
        });
        binding.tab2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                collectOrCancelCollectCase();
            }
        });
        binding.ivScrollTopBtn.setOnClickListener(v -> {
            // Along with the jump, the counter is zeroed so later scrolling starts from the top
            // again and the button stays hidden until 2000 px are scrolled once more.
            binding.rvCpwsContent.scrollToPosition(0);
            totalScrolledDistance=0;
            binding.ivScrollTopBtn.setVisibility(View.GONE);
        });
        binding.ivTtsBtn.setOnClickListener(v -> {
            // Starts playback and swaps the floating TTS button for the player bar.
            ttsPlayHandler.autoPlay();
            binding.ivTtsBtn.setVisibility(View.INVISIBLE);
            binding.ttsLayout.setVisibility(View.VISIBLE);
        });
        binding.ttsLayout.setOnClickListener(v -> {
            ttsPlayHandler.autoPlay();
        });
        binding.ivGbTts.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Closing stops playback and brings back the floating button, reversing the
                // ivTtsBtn click.
                ttsPlayHandler.stop();
                binding.ttsLayout.setVisibility(View.GONE);
                binding.ivTtsBtn.setVisibility(View.VISIBLE);
            }
        });
        // The rotation animation starts once during view setup and does not depend on whether
        // anything is playing.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_rotaterepeat);
        binding.ivTing.startAnimation(animation);
        binding.vipLockView.binding.tvVipLockBtn.setOnClickListener(v -> {
            // With no login, the lock is rechecked after a WX login. With a login, the user is
            // sent to the VIP center.
            if(UserInfoUtils.isNeedLogin()){
                LoginActivity.start(this,loginBean -> {
                    if(UserInfoUtils.isWxLogin(loginBean)){
                        checkFreeCount();
                    }
                });
            }else {
               toVipCenterActivity();
            }
        });
    }

    private void toVipCenterActivity() {
        VipCenterActivity.startBigVip(this, true,loginBean -> {
            // After returning from the VIP center, the lock state is worked out again from
            // isNeedVip. checkFreeCount then repeats the same check.
            checkVipLock(UserInfoUtils.isNeedVip(null));
            checkFreeCount();
        });
    }

    @Override
    protected void initData() {
        // The TTS handler is built before the query, so it exists before any header or paragraph
        // click can use it.
        initTtsPayHandler();
        queryCpwsDetails();
    }

    /**
     * Set by releaseTtsPlayHandler when a related document is opened. onRestart clears it and
     * builds a new handler exactly once.
     */
    private boolean isInitTtsPlayHandler;

    //跳转相关文书时已释放播放服务，返回时重新初始化，否则无法播放
    @Override
    protected void onRestart() {
        super.onRestart();
        if(isInitTtsPlayHandler){
            isInitTtsPlayHandler=false;
            initTtsPayHandler();
        }
    }

    private void initTtsPayHandler(){
        // The handler gets the play list here. The header builders fill that list only after the
        // query succeeds.
        ttsPlayHandler = new CpwsTtsPlayHandler(this,playListHandler.getPlayList());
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
            public void onCurPayIndex(int curPayIndex) {
                curPlayIndex(curPayIndex);
            }

            @Override
            public void onShowLoadDialog(String loadMsg) {
                showLoadView(loadMsg);
            }

            @Override
            public void onDismissLoadDialog() {
                hideLoadView();
            }
        });
    }

    private void queryCpwsDetails() {
        showLoadView();
        // The handler and its callbacks are created only on the first call, so retries send a new
        // query through the same instance.
        if(reqCpwsDetailsDataHandler==null){
            reqCpwsDetailsDataHandler = new ReqCpwsDetailsDataHandler(this);
            reqCpwsDetailsDataHandler.setCallback(new ReqCpwsDetailsDataHandler.ICallback() {
                @Override
                public void onQueryCpwsResult(HttpResult<CpwsBean> cpwsBeanHttpResult) {
                    cpwsBean = cpwsBeanHttpResult.getData();
                    // The CONTENT state is set even when the data is null. In that case nothing is
                    // loaded, so the list stays without paragraphs.
                    MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                    if (cpwsBean != null) {
                        loadCpwsData(cpwsBean);
                        loadDirectory(cpwsBean);
                        ViewUtils.setVisible(binding.ivTtsBtn, true);
                        ViewUtils.setVisible(binding.ivScrollTopBtn, true);
                        ViewUtils.setVisible(binding.clBtmNav, true);
                        ViewUtils.setVisible(binding.angleView, true);
                        setTvCollectBtnStyle(cpwsBean.isCollectionState());
                        // The lock is computed from isNeedVip twice, because checkFreeCount runs
                        // the same check again, and the result is the same both times.
                        checkVipLock(UserInfoUtils.isNeedVip(null));
                        checkFreeCount();
                    }else {
                        setDataBtnClickEnable(true);
                    }
                    // The empty view was turned off while the list was being built and is turned
                    // back on only after loading finishes. On a first load with null data the
                    // adapter does not exist yet, hence the check.
                    if (cpwsContentAdapter != null) {
                        cpwsContentAdapter.setUseEmpty(true);
                    }
                    hideLoadView();
                }

                @Override
                public void onQueryCpwFail(String msg, int code) {
                    hideLoadView();
                    // For codes 201 and 202 the content state is shown with the lock forced on.
                    // checkVipLock(true) runs last, so it overrides whatever checkFreeCount just
                    // set.
                    if(code==201||code==202){
                        MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                        checkFreeCount();
                        checkVipLock(true);
                    }else{
                        MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.ERROR);
                        ToastUtil.showToast(msg);
                    }
                }

                @Override
                public void onQueryRelevantCpwsResult(List<RelatedCpwsResult.Data> relatedCpwsResultData,String caseNumber) {
                    loadRelevantCpws(relatedCpwsResultData,caseNumber);
                }
            });

        }
        setDataBtnClickEnable(false);
        reqCpwsDetailsDataHandler.queryCpwsData(cpwsId);
    }


    private void checkFreeCount(){
        // This only hands the VIP requirement from isNeedVip to checkVipLock.
        checkVipLock(UserInfoUtils.isNeedVip(null));
    }

    //需要VIP时显示锁的展示
    private void checkVipLock(boolean isShow){
        // When isShow is true, the overlay becomes visible and also takes touch events, so the
        // content below cannot be used. When false, it is hidden and lets touches through.
        ViewUtils.setVisible(binding.vipLockView,isShow);
        binding.vipLockView.setInterceptionTouchEvent(isShow);
        setDataBtnClickEnable(!isShow);
    }

    private void loadRelevantCpws(List<RelatedCpwsResult.Data> relatedCpwsResultData,String caseNumber) {
        CpwsFooterRelatedCpws cpwsFooterRelatedCpws = new CpwsFooterRelatedCpws(this,caseNumber);
        // TTS is released before a new screen of this same class opens on top. That stops the
        // reading, and onRestart rebuilds the handler when the user returns here.
        cpwsFooterRelatedCpws.setCallback(data -> {
            releaseTtsPlayHandler();
            start(this,data.getUniqid(),data.getTitle());
        });
        cpwsFooterRelatedCpws.addRelatedCpwsItem(relatedCpwsResultData);
        cpwsContentAdapter.addFooterView(cpwsFooterRelatedCpws);
    }

    private void releaseTtsPlayHandler(){
        // The order is stop, release the service, release the handler, then null it. The flag
        // tells onRestart to recreate it.
        ttsPlayHandler.stopPlay();
        ttsPlayHandler.releaseService();
        ICommonReleaseData.release(ttsPlayHandler);
        ttsPlayHandler=null;
        isInitTtsPlayHandler=true;
    }

    public void loadCpwsData(CpwsBean data) {
        // The normalized paragraph list is written back into the bean. That way loadDirectory,
        // which reads getParagraphs afterwards, lists the same paragraphs the content adapter
        // shows.
        ArrayList<CpwsBean.ParagraphsBean> contentList = CpwsDetailDataHandleUtil.getContentList(data.getParagraphs());
        data.setParagraphs(contentList);
        cpwsContentAdapter = new CpwsContentAdapter(contentList);
        cpwsContentAdapter.setPattern(playListHandler.pattern);
        cpwsContentAdapter.setChildClickListener(((itemText, itemIndex) -> {
            // The tap is mapped into the content section of the play list. For example, with a
            // content start of 12 and a tapped item index of 3, play begins at 15.
            if(ttsPlayHandler!=null)
                ttsPlayHandler.play(playListHandler.getContentStartIndex()+itemIndex,itemText);
        }));
        binding.rvCpwsContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCpwsContent.setAdapter(cpwsContentAdapter);
        EmptyLayoutUtils.setEmptyView(this,cpwsContentAdapter);
        // Kept off while the list is being built, so the empty placeholder does not flash. The
        // query success callback turns it back on.
        cpwsContentAdapter.setUseEmpty(false);
        binding.rvCpwsContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, scrolls of 1500 then 600 reach 2100 and show the button, and a
                // later dy of -200 brings it to 1900 and hides it again.
                totalScrolledDistance+=dy;
                if(totalScrolledDistance>2000){
                    binding.ivScrollTopBtn.setVisibility(View.VISIBLE);
                }else {
                    binding.ivScrollTopBtn.setVisibility(View.GONE);
                }
            }
        });
        // Headers are added in display order. Only builders 2, 3 and 4 add to the play list, and
        // they do so as base info, then law, then content, which gives each section its start
        // index.
        loadHeadInfo1(data);
        loadHeadInfo2(data);
        loadHeadInfo3(data);
        loadHeadInfo4(contentList);
    }

    /**
     * 加载head里的各个模块的数据
     */
    private void loadHeadInfo1(CpwsBean data) {
        if (data != null) {
            CpwsHeadFeaturesView headFeaturesView = new CpwsHeadFeaturesView(this);
            headFeaturesView.setTitleAndOtherInfo(data);
            headFeaturesView.addFeatureTags(data.getFeatures());
            // The features header shows title details and tags but adds nothing to the play list,
            // so it cannot be read aloud.
            cpwsContentAdapter.addHeaderView(headFeaturesView);
        }
    }

    private void loadHeadInfo2(CpwsBean data) {
        List<CpwsBaseInfoItem> dataList = CpwsBaseInfoItem.getDataList(this, data);
        // The same item list feeds both the play list and the view, so a click index n plays
        // base-info start plus n.
        playListHandler.addBaseInfoToPlayList(dataList);
        CpwsHeadBaseInfoView headBaseInfoView = new CpwsHeadBaseInfoView(this);
        headBaseInfoView.createBaseInfoItems(dataList);
        headBaseInfoView.setItemClickListener(index -> {
            ttsPlayHandler.play(playListHandler.getBaseInfoStartIndex()+index);
        });
        cpwsContentAdapter.addHeaderView(headBaseInfoView);
    }

    private void loadHeadInfo3(CpwsBean data) {
        List<String> law = data.getApplicableLaw();
        // When there are no cited laws, neither a header nor a law section is added. The content
        // section then follows straight after base info.
        if (ListUtils.isNull(law)) {
            return;
        }
        playListHandler.addCitingLawToPlayList(law);
        CpwsHeadCitingLawView headBaseInfoView = new CpwsHeadCitingLawView(this);
        headBaseInfoView.createCitingLawItem(law);
        headBaseInfoView.setItemClickListener(index -> {
            ttsPlayHandler.play(playListHandler.getLawStartIndex()+index);
        });
        cpwsContentAdapter.addHeaderView(headBaseInfoView);
    }

    private void loadHeadInfo4(List<CpwsBean.ParagraphsBean> tempList) {
        CpwsHeadContentTitleView headFeaturesView = new CpwsHeadContentTitleView(this);
        cpwsContentAdapter.addHeaderView(headFeaturesView);
        // Content is added last, so content play indices begin at getContentStartIndex, which is
        // the threshold curPlayIndex uses.
        playListHandler.addContentToPlayList(tempList);
    }


    //朗读当前的播放内容索引，
    public void curPlayIndex(int curPayIndex) {
        //只有在我的播放内容区间，才高亮同步朗读内容
        if(curPayIndex>=playListHandler.getContentStartIndex()){
            //利用映射表，拿到对应的值
            Tuple2<Integer, String> mapValue = playListHandler.getMapValue(curPayIndex);
            // The tuple maps a global play index to an adapter position (mX) and the text to
            // emphasize (mY). A null result leaves the highlighting unchanged. For example, moving
            // from paragraph 4 to 5 highlights 5, then clears 4 because it differs, and stores 5.
            // The next sentence still inside 5 clears nothing.
            if(mapValue!=null){
                CpwsBean.ParagraphsBean data = cpwsContentAdapter.getItem(mapValue.mX);
                data.setProminentStr(mapValue.mY);
                cpwsContentAdapter.setData(mapValue.mX,data);
                if(prevContentPlayIndex>=0&&prevContentPlayIndex!=mapValue.mX) {
                    rePrevItem();
                }
                prevContentPlayIndex=mapValue.mX;
            }
        }else {
            // An index before the content section means base info or law is being read. Any
            // paragraph highlight is cleared and the marker is reset to -1.
            if(prevContentPlayIndex>=0){
                rePrevItem();
                prevContentPlayIndex=-1;
            }
        }
    }

    /**
     * 复位PrevItem 的展示
     */
    private void rePrevItem() {
        // Relies on prevContentPlayIndex being a valid adapter position. Both callers check that
        // it is at least zero first.
        CpwsBean.ParagraphsBean prevData = cpwsContentAdapter.getItem(prevContentPlayIndex);
        prevData.setProminentStr(null);
        cpwsContentAdapter.setData(prevContentPlayIndex,prevData);
    }

    private void loadDirectory(CpwsBean data) {
        if(binding!=null){
            CpwsDirectoryAdapter directoryAdapter = new CpwsDirectoryAdapter(data.getParagraphs());
            directoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                binding.catalogLayout.setVisibility(View.GONE);
                // A directory tap hides the catalog and scrolls the content list to the tapped
                // position plus one.
                ViewUtils.scrollPosition(binding.rvCpwsContent,position+1,0);
            });
            binding.rvCpwsDirectory.setLayoutManager(new LinearLayoutManager(this));
            binding.rvCpwsDirectory.setAdapter(directoryAdapter);
        }

    }

    private View createDirectoryHeadItem() {
        TextView textView = new TextView(this);
        textView.setText("目录");
        // The single-argument setTextSize uses sp units.
        textView.setTextSize(18);
        textView.setTextColor(ContextCompat.getColor(this,com.dalbelia.basemodule.R.color.cl_tv_222222));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(Gravity.CENTER);
        int padding = DisplayUtil.px2dip(10);
        textView.setPadding(padding,padding,padding,padding);
        return textView;
    }

    private void setPlayImg(boolean isPlay) {
        if(binding!=null){
            // Both branches keep the player bar visible and change only the icon, so a stop leaves
            // the bar open until its close button is used.
            if (isPlay){
                binding.ttsLayout.setVisibility(View.VISIBLE);
                binding.ivPlay.setImageResource(R.mipmap.zanyt_icon);
            }else {
                binding.ttsLayout.setVisibility(View.VISIBLE);
                binding.ivPlay.setImageResource(R.mipmap.boifnag_icon);
            }
        }
    }

    private void setDataBtnClickEnable(boolean enable){
    }



    private void collectOrCancelCollectCase() {
        // Does nothing before the details have loaded or when there is no id.
        if(cpwsBean==null||TextUtils.isEmpty(cpwsId))
            return;
        // After a WX login the whole method runs again, including the null checks.
        if(UserInfoUtils.isNeedLogin()){
            LoginActivity.start(this,loginBean -> {
                if(UserInfoUtils.isWxLogin(loginBean))
                    collectOrCancelCollectCase();
            });
            return;
        }
        showLoadView();
        // The local state and the button change only when the server call succeeds. On failure the
        // state is left as it was and the error message is shown.
        if (cpwsBean.isCollectionState()) {
            CpwsCollectUtils.cancelCollectLawData(this, cpwsBean, cpwsId,new BaseObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    hideLoadView();
                    cpwsBean.setCollectionState(false);
                    setTvCollectBtnStyle(false);
                    ToastUtil.showToast("取消收藏成功");
                }

                @Override
                public void onFailure(int mErrorCode, Throwable e) {
                    super.onFailure(mErrorCode, e);
                    hideLoadView();
                    ToastUtil.showToast(e.getMessage());
                }
            });
        } else {
            CpwsCollectUtils.collectCpws(this, cpwsBean, cpwsId,new BaseObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    hideLoadView();
                    cpwsBean.setCollectionState(true);
                    ToastUtil.showToast("收藏成功");
                    setTvCollectBtnStyle(true);
                }

                @Override
                public void onFailure(int mErrorCode, Throwable e) {
                    super.onFailure(mErrorCode, e);
                    hideLoadView();
                    ToastUtil.showToast(e.getMessage());
                }
            });
        }
    }

    private void setTvCollectBtnStyle(boolean state) {
        if (binding != null) {
            // The icon and label both come from the same flag, so they always change together.
            binding.ivCollect.setImageResource(state ? com.dalbelia.basemodule.R.mipmap.xsc : com.dalbelia.basemodule.R.mipmap.xunsc);
            binding.tvCollectBtn.setText(state ? "取消收藏" : "收藏");
        }
    }
}
