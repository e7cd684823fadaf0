/*
 * Runs a single chat session screen with an AI model. On start it either creates a new server
 * session, then sends any question and files passed in from the caller, or loads the history of an
 * existing session. Each send streams the reply through a StreamPostClient. Streamed text goes
 * first into a "think" message and then into an "answer" message, and TypewriterUtil reveals each
 * one gradually. The fields curFocusItem and latestResult carry that reply between the stream
 * callback and the typewriter callbacks. Every button and input style is derived from
 * getLastestSendState(), which reads the page parameters, the focused message, the selected files
 * and the input text.
 */
package com.selvelio.aiassistant.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.AppUtils;
import com.kb.baselibrary2.utils.DisplayUtil;
import com.kb.baselibrary2.utils.EventBusTools;
import com.kb.baselibrary2.utils.KbStrUtils;
import com.kb.baselibrary2.utils.KeyboardUtils;
import com.kb.baselibrary2.utils.ListUtils;
import com.kb.baselibrary2.utils.ShareUtils;
import com.kb.baselibrary2.utils.SoftHideKeyBoardUtil;
import com.kb.baselibrary2.utils.ViewUtils;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.LoadDialogHandler;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kb.commonlibrary.widget.EasyTextWatcher;
import com.kb.currentlibrary.utils.StatisticsUtil;
import com.kb.vip_center.interfaces.PayVipCallback;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kb.vip_center.ui.dialog.DishonestPayPointVipDialog;
import com.kb.vip_center.ui.dialog.DishonestVipDialog;
import com.kb.vip_center.utils.LoginBeanUtil;
import com.kb.vip_center.utils.WellReceivedDialogUtil;
import com.kennyc.view.MultiStateView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.selvelio.aiassistant.R;
import com.selvelio.aiassistant.databinding.ActivityAiSessionBinding;
import com.selvelio.aiassistant.entity.AiModelBean;
import com.selvelio.aiassistant.entity.AiReplyResult;
import com.selvelio.aiassistant.entity.AiSessionPageParams;
import com.selvelio.aiassistant.entity.AiUseQuota;
import com.selvelio.aiassistant.entity.CaseBean;
import com.selvelio.aiassistant.entity.CreateSessionResult;
import com.selvelio.aiassistant.entity.LocalFileBean;
import com.selvelio.aiassistant.entity.MessageItem;
import com.selvelio.aiassistant.entity.MessageState;
import com.selvelio.aiassistant.entity.MessageType;
import com.selvelio.aiassistant.entity.RefreshRecordEvent;
import com.selvelio.aiassistant.entity.ReloadParams;
import com.selvelio.aiassistant.entity.SendState;
import com.selvelio.aiassistant.entity.UploadFileResultInfo;
import com.selvelio.aiassistant.entity.UserSendProblemBean;
import com.selvelio.aiassistant.socket.AiAssistantApiUtils;
import com.selvelio.aiassistant.socket.StreamPostClient;
import com.selvelio.aiassistant.ui.adapter.AiSessionAdapter;
import com.selvelio.aiassistant.utils.AiLazyUtils;
import com.selvelio.aiassistant.utils.CheckQuotaUtil;
import com.selvelio.aiassistant.utils.SelectAiModelUtil;
import com.selvelio.aiassistant.utils.TypewriterUtil;
import com.selvelio.aiassistant.utils.ai_session_adapter.AiSessionItemDecoration;
import com.selvelio.aiassistant.utils.ai_session_adapter.MyRecyclerviewScrollListener;
import com.selvelio.aiassistant.utils.upload_file.SelectUploadFileUtil;
import com.selvelio.aiassistant.utils.upload_file.UploadListener;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.tortenix.spanbuilder.Spans;

import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.util.List;

import kotlin.ranges.IntRange;

/**
 * AI会话页
 */
public class AiSessionActivity extends BaseViewBindingActivity<ActivityAiSessionBinding>
        implements TypewriterUtil.OnTypingCallback, UploadListener {
    /**
     * Intent extra key under which start() stores the serializable AiSessionPageParams and init()
     * reads them back.
     */
    private static final String KEY_params = "params";

    /**
     * Ensures finish() marks the well-received prompt as pending at most once per activity
     * instance, even when finish() is called several times.
     */
    private boolean hasShownWellReceivedDialog;

    /**
     * Opens the screen from any Context. The params must be Serializable because init() reads them
     * with getSerializableExtra.
     */
    public static void start(Context context, AiSessionPageParams params) {
        Intent intent = new Intent(context, AiSessionActivity.class);
        intent.putExtra(KEY_params, params);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        // The first call sets the flag before calling
        // WellReceivedDialogUtil.markPendingShowOnReturn(). A later finish(), for example from the
        // back button after a failed init(), skips the mark.
        if (!hasShownWellReceivedDialog) {
            hasShownWellReceivedDialog = true;
            WellReceivedDialogUtil.markPendingShowOnReturn();
        }
        super.finish();
    }

    private LoadDialogHandler loadDialogHandler;

    private AiSessionPageParams pageParams;

    private SelectAiModelUtil selectAiModelUtil;
    private SelectUploadFileUtil selectUploadFileUtil;
    private TypewriterUtil typewriterUtil;
    private SoftHideKeyBoardUtil softHideKeyBoardUtil;

    private AiSessionAdapter sessionAdapter;
    private AiSessionAdapterDataChangeObserver dataChangeObserver;
    private MyRecyclerviewScrollListener scrollListener;

    /**
     * Created lazily by sendData() on the first send and reused for later sends. Pressing the send
     * button while in the Think state calls closeConnection() on it.
     */
    private StreamPostClient streamPostClient2;
    /**
     * The AI message that streamed data currently writes into: first the think item, then the
     * answer item, and briefly the case-list item. It is null when no reply is in progress, and
     * getLastestSendState() then stops reporting Think.
     */
    private MessageItem curFocusItem;
    /**
     * The most recent streamed packet. onShowComplete() uses it after the typewriter finishes, to
     * decide whether to switch from think to answer or to finish the reply.
     */
    private AiReplyResult latestResult;

    @Override
    protected void onDestroy() {
        // Each helper is released and nulled after the base destroy. Callbacks that arrive later,
        // such as getShowValue(), check typewriterUtil for null.
        super.onDestroy();

        ICommonReleaseData.release(typewriterUtil);
        typewriterUtil = null;

        ICommonReleaseData.release(selectAiModelUtil);
        selectAiModelUtil = null;

        ICommonReleaseData.release(selectUploadFileUtil);
        selectUploadFileUtil = null;

        // The observer is unregistered so that the adapter no longer calls into it after the
        // screen is gone.
        if (sessionAdapter != null) {
            sessionAdapter.unregisterAdapterDataObserver(dataChangeObserver);
        }
        dataChangeObserver = null;

        ICommonReleaseData.release(streamPostClient2);
        streamPostClient2 = null;

        ICommonReleaseData.release(loadDialogHandler);
        loadDialogHandler = null;

        ICommonReleaseData.release(softHideKeyBoardUtil);
        softHideKeyBoardUtil = null;

        scrollListener = null;
    }

    @Override
    protected void setStatusBar() {
        StatusBarNavBarManager statusBarNavBarManager = new StatusBarNavBarManager(this);
        statusBarNavBarManager.setOffsetView(binding.titleBarView);
        statusBarNavBarManager.setBgColor(Color.WHITE);
        statusBarNavBarManager.setTransparentStatusBar(true, true);
    }

    @Override
    public void init() {
        super.init();

        // A missing or unreadable extra ends the screen immediately. Nothing below may run,
        // because most steps dereference pageParams.
        pageParams = (AiSessionPageParams) getIntent().getSerializableExtra(KEY_params);
        if (pageParams == null) {
            finish();
            return;
        }

        binding.ivAppLogo.setImageResource(BaseConstants.getAppLogo());
        binding.titleBarView.setTitle(pageParams.getTitle());

        loadDialogHandler = LoadDialogHandler.newInstance(this);

        setAiModelIcon(pageParams.getAiModel());

        // The upload and model helpers must exist before the adapter and the listeners, because
        // getLastestSendState() calls selectUploadFileUtil on every text change.
        initSelectUploadFileUtil();
        initSelectAiModelUtil();
        initTypewriterUtil();
        initAiSessionAdapter();

        addTextChangedListener();
        // A blank session id means a fresh conversation. createSession() will send pageParams'
        // initial value and files once the id arrives. Otherwise the stored messages are fetched.
        if (TextUtils.isEmpty(pageParams.getSessionId())) {
            createSession();
        } else {
            queryRecordData();
        }
        refreshUsageQuota();
        setViewsClickListener();

        // Shows the locally cached total quota straight away. refreshUsageQuota(), started above,
        // replaces it with the server figure when that call returns.
        setUsageQuota(String.valueOf(UserInfoUtils.getTotalQuota()));
        LogUtils.e("204=========>setUsageQuota---"+String.valueOf(UserInfoUtils.getTotalQuota()));
        softHideKeyBoardUtil = new SoftHideKeyBoardUtil(this);
        // Hides the bottom hint while the soft keyboard is shown and shows it again when the
        // keyboard closes.
        softHideKeyBoardUtil.setCallback(show -> ViewUtils.setGone(binding.tvBottomHint, show));
    }

    private void setAiModelIcon(AiModelBean modelBean) {
        // A null model loads an empty string, so the icon is cleared instead of the code failing.
        // The image is sized to 24dp.
        Glide.with(this)
                .load(modelBean != null ? modelBean.getImg() : "")
                .override(DisplayUtil.dip2px(this, 24))
                .into(binding.ivAiModelBtn);
    }

    private void initSelectUploadFileUtil() {
        // The activity is passed both as context and as callback owner. The -1 argument is
        // forwarded unchanged to SelectUploadFileUtil.
        selectUploadFileUtil = new SelectUploadFileUtil(
                this,
                this,
                this,
                binding.rvUploadFile,
                -1);
        selectUploadFileUtil.setDialogPosition(PopupPosition.Top);
        selectUploadFileUtil.setUploadListener(this);
        // Adding or removing a file changes the derived send state, for example from Empty to
        // Uploading or Ready. The send button and the input area are restyled together.
        selectUploadFileUtil.setDataChangeCallback(() -> {
            SendState curStatus = getLastestSendState();
            setSendBtnStyle(curStatus); // 根据状态设置发送按钮的样式
            setBottomInputView(curStatus);
        });
    }

    @Override
    public void onProgress(LocalFileBean item, int progress) {
        // Upload callbacks may arrive off the main thread, so the item refresh is posted to the UI
        // thread.
        runOnUiThread(() -> selectUploadFileUtil.refreshItemUploadResult(item));
    }

    @Override
    public void onComplete(LocalFileBean item, UploadFileResultInfo obj, Exception exception) {
        // Runs on the UI thread. The toast text comes from ErrorUtil using the exception, then the
        // file row and the send button are refreshed, because a finished upload can move the state
        // from Uploading to Ready.
        runOnUiThread(() -> {
            ToastUtil.showToast(ErrorUtil.getErrorMsg(AiSessionActivity.this, exception));
            selectUploadFileUtil.refreshItemUploadResult(item);
            setSendBtnStyle(getLastestSendState()); // 根据状态设置发送按钮的样式
        });
    }

    private void initSelectAiModelUtil() {
        selectAiModelUtil = new SelectAiModelUtil(this);
        selectAiModelUtil.setCurAiModel(pageParams.getAiModel());
        selectAiModelUtil.setAiModelList(pageParams.getAiModelList());
        // Choosing a model writes the list and the model back into pageParams. Later sends and new
        // windows read them from there, and getLastestSendState() needs both to be non-null.
        selectAiModelUtil.setCallback((list, model) -> {
            pageParams.setAiModelList(list);
            pageParams.setAiModel(model);
            setAiModelIcon(model);
        });
        selectAiModelUtil.init();
    }

    private void initTypewriterUtil() {
        typewriterUtil = new TypewriterUtil();
        typewriterUtil.setTypingCallback(this);
    }

    private void initAiSessionAdapter() {
        // The adapter is attached before the data observer is registered. Inserts, removals and
        // full changes then toggle the empty-state background and hint through
        // AiSessionAdapterDataChangeObserver.
        sessionAdapter = getAiAdapter();

        scrollListener = new MyRecyclerviewScrollListener();
        binding.rvData.addOnScrollListener(scrollListener);
        binding.rvData.addItemDecoration(new AiSessionItemDecoration(this));
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(sessionAdapter);
        dataChangeObserver = new AiSessionAdapterDataChangeObserver(this);
        sessionAdapter.registerAdapterDataObserver(dataChangeObserver);
        // Item animations are cleared on the list.
        ViewUtils.clearRecyclerViewItemAnim(binding.rvData);
    }

    private AiSessionAdapter getAiAdapter() {
        AiSessionAdapter adapter = new AiSessionAdapter();
        // Tapping the head state label or the expand button calls setItemExpandCollapse on the
        // adapter for that message.
        adapter.addOnItemChildClickListener(R.id.tvHeadState, (adapter1, view, position) ->
                adapter.setItemExpandCollapse(adapter1.getItem(position), position));
        adapter.addOnItemChildClickListener(R.id.tvExpandCollapseBtn, (adapter1, view, position) ->
                adapter.setItemExpandCollapse(adapter1.getItem(position), position));
        adapter.addOnItemChildClickListener(R.id.ivCopyBtn, (adapter1, view, position) -> {
            MessageItem item = adapter1.getItem(position);
            if (item == null) {
                return;
            }

            AppUtils.copyTxt(this, item.getText());
            ToastUtil.showToast("已复制");
        });
        adapter.addOnItemChildClickListener(R.id.ivShareBtn, (adapter1, view, position) -> {
            MessageItem item = adapter1.getItem(position);
            if (item == null) {
                return;
            }

            ShareUtils.shareText(this, "分享", item.getText());
        });
        adapter.addOnItemChildClickListener(R.id.ivRefreshBtn, (adapter1, view, position) ->
                refreshData(position));
        adapter.addOnItemChildClickListener(R.id.tvBottomStateBtn, (adapter1, view, position) ->
                refreshData(position));
        // Like and dislike share a three-value likeState: 1 means liked, -1 disliked, 0 neutral.
        // Messages without a talkId are ignored, because the feedback call needs it.
        adapter.addOnItemChildClickListener(R.id.ivDianzanBtn, (adapter1, view, position) -> {
            MessageItem item = adapter1.getItem(position);
            if (item == null || item.getTalkId() == null) {
                return;
            }

            // Tapping like on a liked message (1) sets 0. From 0 or -1 it sets 1. The row is
            // re-set locally, then the server is told with true for like.
            if (item.isLikeState() != 1) {
                item.setLikeState(1);
            } else {
                item.setLikeState(0);
            }
            adapter1.set(position, item);
            AiAssistantApiUtils.useFeedback(this, item.getTalkId(), true, getDianzanObserver());
        });
        adapter.addOnItemChildClickListener(R.id.ivDiancaiBtn, (adapter1, view, position) -> {
            MessageItem item = adapter1.getItem(position);
            if (item == null || item.getTalkId() == null) {
                return;
            }

            // Mirrors the like toggle: from -1 it sets 0, otherwise it sets -1. The server call
            // passes false for dislike.
            if (item.isLikeState() != -1) {
                item.setLikeState(-1);
            } else {
                item.setLikeState(0);
            }
            adapter1.set(position, item);
            AiAssistantApiUtils.useFeedback(this, item.getTalkId(), false, getDianzanObserver());
        });
        return adapter;
    }

    /**
     * Regenerates the reply at a position by removing the old messages and resending the original
     * question with its uploaded files.
     */
    private void refreshData(int position) {
        MessageItem item = sessionAdapter.getItem(position);
        if (item == null) {
            return;
        }

        SendState curStatus = getLastestSendState();
        // No regeneration while the session is not ready or a reply is still streaming. Otherwise
        // two streams would write into curFocusItem.
        if (curStatus == SendState.UnInit
                || curStatus == SendState.Think) {
            return;
        }

        // AiLazyUtils derives from the list the index range to drop and the question text and
        // files to resend. A null result means the position cannot be regenerated.
        ReloadParams reloadParams = AiLazyUtils.INSTANCE.getReloadParams(sessionAdapter.getItems(), position);
        if (reloadParams == null) {
            return; // 当前位置数据有误，不能刷新
        }

        // The quota check runs first, and the removal and resend happen only inside its callback.
        // The removal uses the inclusive IntRange from startIndex to endIndex, so both ends go.
        CheckQuotaUtil.start(this, pageParams.getQuota(), () -> {
            refreshUsageQuota();
            sessionAdapter.removeAtRange(new IntRange(reloadParams.getStartIndex(), reloadParams.getEndIndex()));
            sendDataFromRefresh(reloadParams.getValue(), reloadParams.getFileList());
        });
    }

    private static BaseObserver<Object> getDianzanObserver() {
        // The feedback observer only calls the base success handler. The like state was already
        // changed locally before the request.
        return new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object body) {
                super.onSuccess(body);
            }
        };
    }

    /**
     * Used while binding rows. The message the typewriter is currently revealing shows its partial
     * text, and every other message shows its full stored text.
     */
    public CharSequence getShowValue(MessageItem item) {
        if (typewriterUtil != null && typewriterUtil.getMsgItem() == item) {
            return typewriterUtil.getCurShowText();
        } else {
            return item.getText();
        }
    }

    private void createSession() {
        AiAssistantApiUtils.createSession(
                this,
                pageParams.getQuestionType(),
                new BaseObserver<CreateSessionResult>() {
                    @Override
                    public void onSuccess(CreateSessionResult result) {
                        // On success the error overlay is hidden and the session id is stored.
                        // From then on getLastestSendState() can leave UnInit.
                        if (CreateSessionResult.isSuccess(result)) {
                            ViewUtils.setVisible(binding.msv, false);
                            pageParams.setSessionId(result.getSessionId());

                            String value = pageParams.getValue();
                            List<LocalFileBean> fileList = pageParams.getUploadFileList();
                            // With no initial text and no initial files the page just waits for
                            // the user's input.
                            if (KbStrUtils.isSpace(value) && ListUtils.isNull(fileList)) {
                                return;
                            }

                            // Sends only from Empty, Focus or Ready. Any other state, for example
                            // Uploading while initial files are still uploading, shows a toast
                            // with the state name and sends nothing.
                            SendState curStatus = getLastestSendState();
                            if (curStatus != SendState.Empty
                                    && curStatus != SendState.Focus
                                    && curStatus != SendState.Ready) {
                                ToastUtil.showToast("发送失败:" + curStatus.name());
                                return;
                            }

                            sendDataFromSend(value, fileList);
                        } else {
                            ToastUtil.showToast(httpResult.getMsg());
                            setErrorLayout();
                        }
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        super.onFailure(code, e);
                        // With code 201, users who hold either superMember form get the VIP
                        // dialog. Other users go to the VIP center, and createSession() is retried
                        // if the payment leaves them a member.
                        if (code == 201) {
                            LoginBean loginInfo = UserInfoUtils.getNotLogInfo();
                            boolean isPerpetualVip = UserInfoUtils.isPerpetualVip(loginInfo, "superMember");
                            boolean isDateVip = UserInfoUtils.isDateVip(loginInfo, "superMember");
                            if (isDateVip || isPerpetualVip) {
                                showVipDialog();
                            } else {
                                VipCenterActivity.start(mActivity, true, new PayVipCallback() {
                                    @Override
                                    public void onPayResult(LoginBean bean) {
                                        LoginBean loginInfo = UserInfoUtils.getNotLogInfo();
                                        boolean isPerpetualVip = UserInfoUtils.isPerpetualVip(loginInfo, "superMember");
                                        boolean isDateVip = UserInfoUtils.isDateVip(loginInfo, "superMember");
                                        if (isDateVip || isPerpetualVip) {
                                            createSession();
                                        }
                                    }
                                });
                            }
                        }
                        // Runs for every failure, including code 201, so the error overlay with
                        // its retry button is shown under any VIP flow.
                        ToastUtil.showToast(ErrorUtil.getErrorMsg(AiSessionActivity.this, e));
                        setErrorLayout();
                    }

                    private void setErrorLayout() {
                        // The overlay covers the page and intercepts touches. Its back button
                        // finishes the screen and its retry button calls createSession() again.
                        ViewUtils.setVisible(binding.msv, true);
                        MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.ERROR);
                        new ErrorLayoutUtils(AiSessionActivity.this, binding.msv)
                                .setShowStatusBarHeightView(true)
                                .touchIntercept(true)
                                .setContentVerticalBias(0.5f)
                                .setBgColor(Color.WHITE)
                                .setMsg("创建会话失败，请重试", Color.parseColor("#ffa4acb7"))
                                .setBackBtn(null, v -> finish())
                                .setErrorBtn(view -> createSession());
                    }
                });
    }

    private void queryRecordData() {
        // The loading dialog is dismissed on both the success path and the failure path.
        LoadDialogHandler.show(loadDialogHandler);
        AiAssistantApiUtils.getRecordDetail(this, pageParams.getSessionId(), new BaseObserver<List<MessageItem>>() {
            @Override
            public void onSuccess(List<MessageItem> result) {
                super.onSuccess(result);
                LoadDialogHandler.dismiss(loadDialogHandler);
                // Submitting the history fires the data observer, which hides the empty-state hint
                // when the list is not empty.
                sessionAdapter.submitList(result);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                LoadDialogHandler.dismiss(loadDialogHandler);
                ToastUtil.showToast(ErrorUtil.getErrorMsg(AiSessionActivity.this, e));
            }
        });
    }

    private void addTextChangedListener() {
        // Every edit re-derives the send state. Typing non-blank text switches the button to its
        // Ready image.
        binding.etInput.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                setSendBtnStyle(getLastestSendState()); // 根据状态设置发送按钮的样式
            }
        });
    }

    private void setViewsClickListener() {
        // Every control shares one handler built with a 1000 argument. Taps are delivered to
        // onViewMultiClick below.
        binding.titleBarView.setBackClickListener(getOnClickListener(1000));
        binding.ivNewWindowBtn.setOnClickListener(getOnClickListener(1000));
        binding.funItemCreateWindowBtn.setOnClickListener(getOnClickListener(1000));
        binding.funItemMoreTypeBtn.setOnClickListener(getOnClickListener(1000));
        binding.tvInputHintBtn.setOnClickListener(getOnClickListener(1000));
        binding.ivAiModelBtn.setOnClickListener(getOnClickListener(1000));
        binding.ivAddFileBtn.setOnClickListener(getOnClickListener(1000));
        binding.ivSendBtn.setOnClickListener(getOnClickListener(1000));
        binding.scrollBtn.setOnClickListener(getOnClickListener(1000));
    }

    @Override
    protected void onViewMultiClick(View v) {
        super.onViewMultiClick(v);
        if (v == binding.titleBarView.getBackView()) {
            finish();
        } else if (v == binding.scrollBtn) {
            // Scrolls to the last message with a negative offset of the list height.
            int position = sessionAdapter.getItems().size() - 1;
            int offset = -binding.rvData.getHeight();
            ViewUtils.scrollPosition(binding.rvData, position, offset);
        } else if (v == binding.ivNewWindowBtn
                || v == binding.funItemCreateWindowBtn) {
            // 新建会话窗口
            openNewSessionWindow();
        } else if (v == binding.funItemMoreTypeBtn) {
            DefaultProblemTypeActivity.start(this, pageParams.getTitle());
        } else if (v == binding.tvInputHintBtn) {
            // Tapping the hint while Empty opens the input box and the keyboard. In other states
            // the tap does nothing.
            SendState curStatus = getLastestSendState();
            if (curStatus == SendState.Empty) {
                setBottomInputView(SendState.Focus);
            }
        } else if (v == binding.ivAiModelBtn) {
            // ai模型
            selectAiModelUtil.showDialog();
        } else if (v == binding.ivAddFileBtn) {
            // 添加文件
            SendState curStatus = getLastestSendState();
            // Attaching files is blocked while the session is uninitialised or a reply is
            // streaming.
            if (curStatus == SendState.UnInit
                    || curStatus == SendState.Think) {
                return;
            }

            selectUploadFileUtil.showDialog(v);
        } else if (v == binding.ivSendBtn) {
            // The send button's action depends on the state: UnInit and Empty show toasts, Think
            // stops the stream, Uploading reports which files are unfinished, and Ready sends.
            SendState curStatus = getLastestSendState();
            if (curStatus == SendState.UnInit) {
                ToastUtil.showToast("创建会话中，请稍后再试");
            } else if (curStatus == SendState.Empty) {
                ToastUtil.showToast("请输入内容");
            } else if (curStatus == SendState.Think) {
                // Stopping is done by closing the stream connection. The stream's onFailure then
                // marks the focused message and resets the input.
                if (streamPostClient2 != null) {
                    streamPostClient2.closeConnection();
                }
            } else if (curStatus == SendState.Uploading) {
                List<LocalFileBean> list = selectUploadFileUtil.getSelectedFileList();
                String msg = AiLazyUtils.INSTANCE.checkFileUploadState(list);
                ToastUtil.showToast(msg);
            } else if (curStatus == SendState.Ready) {
                // Users for whom isVipAiCount() is true pass through the quota check, and the
                // input text and selected files are read inside its callback. Everyone else goes
                // through the VIP dialog or the VIP center.
                if (LoginBeanUtil.isVipAiCount()) {
                    CheckQuotaUtil.start(this, pageParams.getQuota(), () -> {
                        String value = ViewUtils.getEtValue(binding.etInput);
                        sendDataFromSend(value, selectUploadFileUtil.getSelectedFileList());
                    });
                } else {
                    LoginBean loginInfo = UserInfoUtils.getNotLogInfo();
                    boolean isPerpetualVip = UserInfoUtils.isPerpetualVip(loginInfo, "superMember");
                    boolean isDateVip = UserInfoUtils.isDateVip(loginInfo, "superMember");
                    if (isDateVip || isPerpetualVip) {
                        showVipDialog();
                    } else {
                        VipCenterActivity.start(mActivity, true, new PayVipCallback() {
                            @Override
                            public void onPayResult(LoginBean bean) {
                                LoginBean loginInfo = UserInfoUtils.getNotLogInfo();
                                boolean isPerpetualVip = UserInfoUtils.isPerpetualVip(loginInfo, "superMember");
                                boolean isDateVip = UserInfoUtils.isDateVip(loginInfo, "superMember");
                                if (isDateVip || isPerpetualVip) {
                                    // After a successful payment the button is clicked again in
                                    // code, so the Ready branch is re-evaluated with the new
                                    // membership.
                                    binding.ivSendBtn.performClick();
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    private void showVipDialog() {
        // The app config switch chooses which of two dialog classes is shown. Both take "aiQuota"
        // and, on a result, re-click send and dismiss themselves.
        if (AppConfigInfoSp.isPayPointAdjustSwitch()) {
            DishonestPayPointVipDialog dialog = new DishonestPayPointVipDialog(
                    mActivity,
                    "aiQuota"
            );
            // 这个回调要放在dialog.show()之前
            dialog.setCallback(new DishonestPayPointVipDialog.ICallback() {
                @Override
                public void onResult(LoginBean loginBean) {
                    binding.ivSendBtn.performClick();

                    dialog.dismiss();
                }

                @Override
                public void onSkip() {

                }
            });
            new XPopup.Builder(mContext)
                    .enableDrag(false)
                    .asCustom(dialog)
                    .show();
        } else {
            DishonestVipDialog dialog = new DishonestVipDialog(
                    mActivity,
                    "aiQuota"
            );
            // 这个回调要放在dialog.show()之前
            dialog.setCallback(new DishonestVipDialog.ICallback() {
                @Override
                public void onResult(LoginBean loginBean) {
                    binding.ivSendBtn.performClick();

                    dialog.dismiss();
                }

                @Override
                public void onSkip() {

                }
            });
            new XPopup.Builder(mContext)
                    .enableDrag(false)
                    .asCustom(dialog)
                    .show();
        }
    }

    private void openNewSessionWindow() {
        // The new window keeps the question type, quota, title and model choice but has no session
        // id or initial value, so it creates a fresh session. This screen then finishes.
        AiSessionPageParams params = new AiSessionPageParams(
                pageParams.getQuestionType(),
                pageParams.getQuota());
        params.setTitle(pageParams.getTitle());
        params.setAiModelList(pageParams.getAiModelList());
        params.setAiModel(pageParams.getAiModel());
        AiSessionActivity.start(this, params);
        finish();
    }

    private void sendDataFromSend(String value,
                                  List<LocalFileBean> list) {
        // Selected files are cleared and the input is put into Think before the messages are
        // added. This locks the UI while the reply streams.
        selectUploadFileUtil.clearData();
        setBottomInputView(SendState.Think);
        setSendBtnStyle(SendState.Think);

        // User message rows are built from the text and file list. A think placeholder is appended
        // and becomes curFocusItem.
        List<MessageItem> dataList = AiLazyUtils.INSTANCE.createUserMessageList(value, list);
        sessionAdapter.addAll(dataList);
        addAiThinkItem();

        // The scroll is posted so that it runs after the list has laid out the newly added rows.
        binding.rvData.post(() -> sessionAdapter.scrollLastestItem(MessageType.AiThink));

        // Only files whose upload completed contribute ids to the request.
        List<UploadFileResultInfo> fileList = AiLazyUtils.INSTANCE.getUploadCompleteFileList(list);
        List<String> idList = AiLazyUtils.INSTANCE.getUploadFileIdList(fileList);
        sendData(value, idList);
    }

    /**
     * Used by regeneration. The user's messages are still in the list, so only the think
     * placeholder is added. The file ids come from the stored upload results.
     */
    private void sendDataFromRefresh(String value,
                                     List<UploadFileResultInfo> fileList) {
        setSendBtnStyle(SendState.Think);
        addAiThinkItem();

        binding.rvData.post(() -> sessionAdapter.scrollLastestItem(MessageType.AiThink));

        List<String> idList = AiLazyUtils.INSTANCE.getUploadFileIdList(fileList);
        sendData(value, idList);
    }

    private void sendData(String value,
                          List<String> fileIdList) {
        // One client is reused across sends. The callback is set again on every send, replacing
        // the previous one.
        if (streamPostClient2 == null) {
            streamPostClient2 = new StreamPostClient();
        }
        UserSendProblemBean content = AiLazyUtils.INSTANCE.createUserProblem(pageParams, value, fileIdList);
        // The callback is installed after start(). The code relies on start() not delivering any
        // event before setStreamCallback() runs.
        streamPostClient2.start(content);
        streamPostClient2.setStreamCallback(new StreamPostClient.StreamCallback() {
            @Override
            public void onOpen() {

            }

            @Override
            public void onNewData(AiReplyResult newData) {
                // Stored before the checks below, so onShowComplete() still sees the newest packet
                // even when this one is ignored.
                latestResult = newData;

                AiReplyResult.MessageBean data = newData.getData();
                if (data == null) {
                    return;
                }

                // Packets that arrive after the reply finished, when curFocusItem is null, are
                // dropped.
                if (curFocusItem == null) {
                    return;
                }

                // The final packet logs a statistics event, chosen by whether its answer is empty.
                if (newData.getComplete()) {
                    if (TextUtils.isEmpty(data.getAnswer())) {
                        StatisticsUtil.ai_session_page_load_data_state(pageParams.getTitle(), "交互无结果");
                    } else {
                        StatisticsUtil.ai_session_page_load_data_state(pageParams.getTitle(), "交互有结果");
                    }
                }

                // ai思考标签转上了答案，自动转换成答案消息
                if (TextUtils.isEmpty(data.getReasoning()) && !TextUtils.isEmpty(data.getAnswer())
                        && curFocusItem.getType() == MessageType.AiThink) {
                    // When a packet has no reasoning but does have an answer while the think item
                    // is still focused, that item is retyped as an answer and re-set in the
                    // adapter. The answer then streams into the same row.
                    curFocusItem.setType(MessageType.AiAnswer);
                    int idx = sessionAdapter.itemIndexOfFirst(curFocusItem);
                    if (idx >= 0) {
                        sessionAdapter.set(idx, curFocusItem);
                    }
                }

                // Each packet carries the full text so far. The focused item's text is replaced,
                // and the typewriter continues revealing from there.
                if (curFocusItem.getType() == MessageType.AiThink) {
                    refreshAiThinkItem(newData);
                } else if (curFocusItem.getType() == MessageType.AiAnswer) {
                    refreshAiAnswerItem(newData);
                }
            }

            @Override
            public void onClose() {
                // Each close logs an event and reloads the quota, because a finished reply may
                // have used some of it.
                StatisticsUtil.ai_session_page_load_data_state(pageParams.getTitle(), "会话结束");
                refreshUsageQuota();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // With code 201 the error's message is shown as a toast.
                if (code == 201) {
                    ToastUtil.showToast(e.getMessage());
                }

                String errorType = e != null ? e.getClass().getSimpleName() : "";
                StatisticsUtil.ai_session_page_load_data_state(pageParams.getTitle(), "会话异常：" + errorType);
                refreshUsageQuota();

                if (curFocusItem == null) {
                    return;
                }

                // Only a message still Processing is changed, so an error after the reply
                // completed leaves it as it is.
                if (curFocusItem.getState() != MessageState.Processing) {
                    return;
                }

                // The typewriter task is dropped first, so that no further reveal callbacks
                // overwrite the error text.
                typewriterUtil.clearTask(curFocusItem);
                if (code == 201) {
                    String useText = curFocusItem.getText();
                    if (TextUtils.isEmpty(useText)) {
                        curFocusItem.setText(e.getMessage());
                    } else {
                        curFocusItem.setText(useText + "\n" + e.getMessage());
                    }
                }
                // A SocketException marks the message Stop and any other error marks it Error.
                // Either way the input returns to Empty so the user can send again.
                if (e instanceof SocketException) {
                    sessionAdapter.setItemState(curFocusItem, MessageState.Stop);
                } else {
                    sessionAdapter.setItemState(curFocusItem, MessageState.Error);
                }
                setBottomInputView(SendState.Empty);
                setSendBtnStyle(SendState.Empty);
            }
        });

        StatisticsUtil.ai_session_page_load_data_state(pageParams.getTitle(), "会话开始");
        // Posts a RefreshRecordEvent so that other screens listening on the event bus can reload
        // their session record lists.
        EventBusTools.sendEvent(new RefreshRecordEvent());
    }

    private void addAiThinkItem() {
        // Each AI row gets an id from AiLazyUtils and the current model's logo when a model is
        // set. The new row becomes the typewriter's task and curFocusItem.
        int itemId = AiLazyUtils.INSTANCE.getMessageItemId();
        curFocusItem = MessageItem.createAiThinkItem(itemId);

        AiModelBean aiModel = pageParams.getAiModel();
        if (aiModel != null) {
            curFocusItem.setAiLogo(aiModel.getImg());
        }
        typewriterUtil.setTask(curFocusItem);
        sessionAdapter.add(curFocusItem);
    }

    /**
     * Called from onShowComplete() when the think text has finished showing and an answer exists.
     * The talkId from the packet is what later allows like and dislike feedback on this row.
     */
    private void addAiAnswerItem(String talkId) {
        // 新生成一条ai回答
        int itemId = AiLazyUtils.INSTANCE.getMessageItemId();
        curFocusItem = MessageItem.createAiAnswerItem(itemId, talkId);

        AiModelBean aiModel = pageParams.getAiModel();
        if (aiModel != null) {
            curFocusItem.setAiLogo(aiModel.getImg());
        }
        typewriterUtil.setTask(curFocusItem);
        sessionAdapter.add(curFocusItem);
    }

    /**
     * The case-list row is not given to the typewriter, so it appears at once. An empty or null
     * list adds nothing.
     */
    private void addAiRelatedCaseList(List<CaseBean> caseList) {
        if (ListUtils.isNotNull(caseList)) {
            int itemId = AiLazyUtils.INSTANCE.getMessageItemId();
            curFocusItem = MessageItem.createAiCaseListItem(itemId, caseList);

            AiModelBean aiModel = pageParams.getAiModel();
            if (aiModel != null) {
                curFocusItem.setAiLogo(aiModel.getImg());
            }
            sessionAdapter.add(curFocusItem);
        }
    }

    /**
     * A packet with empty reasoning leaves the think text unchanged. Text is applied only while
     * the item is Processing, so a Stop or Error state keeps its final text.
     */
    private void refreshAiThinkItem(AiReplyResult newData) {
        AiReplyResult.MessageBean data = newData.getData();
        String text = data.getReasoning();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (curFocusItem.getState() == MessageState.Processing) {
            curFocusItem.setText(text);
            typewriterUtil.refreshTask(text);
        }
    }

    /**
     * Mirrors refreshAiThinkItem but reads the answer field.
     */
    private void refreshAiAnswerItem(AiReplyResult newData) {
        AiReplyResult.MessageBean data = newData.getData();
        String text = data.getAnswer();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (curFocusItem.getState() == MessageState.Processing) {
            curFocusItem.setText(text);
            typewriterUtil.refreshTask(text);
        }
    }

    private void refreshUsageQuota() {
        AiAssistantApiUtils.getQuota(this, new BaseObserver<AiUseQuota>() {
            @Override
            public void onSuccess(AiUseQuota body) {
                super.onSuccess(body);

                // Shows "?" when the body is null. Otherwise it shows total plus free, for example
                // quotaTotal 10 and freeQuota 5 give "15".
                String quota = "?";
                if (body != null) {
                    quota = String.valueOf(
                            body.getQuotaTotal() + body.getFreeQuota());
                }
                Log.e("refreshUsageQuota---------->setUsageQuota==============>", quota);
                setUsageQuota(quota);
                LogUtils.e("903=========>setUsageQuota---"+quota);
            }
        });
    }

    private void setUsageQuota(String quota) {
        // The quota number alone is coloured with the highlight colour between two plain labels,
        // and the button is made visible.
        int color = ContextCompat.getColor(this, com.kb.baselibrary2.R.color.common_text_highlight);
        Spans spans = new Spans.Builder().text("剩余：").text(quota).color(color).text("额度").build();
        ViewUtils.setVisible(binding.tvUseQuotaBtn, true);
        binding.tvUseQuotaBtn.setText(spans);
    }

    @Override
    public void onTyping(MessageItem item, CharSequence value) {
        // The typewriter reports each partially revealed value, and the adapter redraws only that
        // message's row.
        sessionAdapter.refreshAiDataItem(item, value);
    }

    @Override
    public void onHeight(MessageItem item, boolean isCurFocusItem) {
        // 展开的item在可见范围内且用户未手动滚动时，跟随内容高度向下滚动
        if (item == null || !item.isExpand()) {
            return;
        }
        // Auto-scroll stops while the scroll listener reports that the user is scrolling, so the
        // view does not pull away from what they are reading.
        if (scrollListener == null || scrollListener.isUserScrolling()) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvData.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        int idx = sessionAdapter.itemIndexOfFirst(item);
        if (idx < 0) {
            return;
        }

        int visibleBeginPosition = layoutManager.findFirstVisibleItemPosition(); // 获取可视的第一个view
        int visibleEndPosition = layoutManager.findLastVisibleItemPosition(); // 获取可视的最后一个view
        // The list moves down 100 pixels per height change, and only when the growing message is
        // between the first and last visible positions.
        if (idx >= visibleBeginPosition && idx <= visibleEndPosition) {
            binding.rvData.smoothScrollBy(0, 100);
        }
    }

    /**
     * Called when the typewriter has shown all the text it was given. This drives the step from
     * think to answer, and from answer to done.
     */
    @Override
    public void onShowComplete(MessageItem item) {
        if (item == null) {
            return;
        }

        // Only the currently focused reply advances. Completions for older rows are ignored.
        if (item != curFocusItem) {
            return;
        }

        if (latestResult == null) {
            return;
        }

        AiReplyResult.MessageBean data = latestResult.getData();
        // A finished think item moves on only once an answer has started arriving. Otherwise the
        // next packet keeps the think item typing.
        if (item.getType() == MessageType.AiThink) {
            if (data == null || TextUtils.isEmpty(data.getAnswer())) {
                return;
            }

            // The think row is completed, a new answer row becomes curFocusItem, and the latest
            // answer text is fed in at once so nothing already received is lost.
            sessionAdapter.setItemState(item, MessageState.Complete);
            addAiAnswerItem(data.getTalkId());
            refreshAiAnswerItem(latestResult);
        } else if (item.getType() == MessageType.AiAnswer) {
            // An answer whose typewriter has caught up while the stream is still open waits. The
            // next packet restarts typing, and this method runs again.
            if (!latestResult.getComplete()) {
                return;
            }

            sessionAdapter.setItemState(item, MessageState.Complete);
            addAiRelatedCaseList(data != null ? data.getRelatedCases() : null);
            setBottomInputView(SendState.Empty);
            setSendBtnStyle(SendState.Empty);

            // Clearing both fields ends the reply. getLastestSendState() stops returning Think,
            // and later stray packets are dropped in onNewData.
            latestResult = null;
            curFocusItem = null;
        }
    }

    private void setBottomInputView(SendState curStatus) {
        // 处理背景图
        if (curStatus == SendState.Focus
                || curStatus == SendState.Uploading
                || curStatus == SendState.Ready) {
            // Focus, Uploading and Ready use a 15dp corner radius for the expanded input box. The
            // other states use 360dp, which gives the collapsed pill shape.
            binding.clInputViewGroup.getShapeDrawableBuilder()
                    .setRadius(DisplayUtil.dip2px(this, 15))
                    .intoBackground();
        } else {
            binding.clInputViewGroup.getShapeDrawableBuilder()
                    .setRadius(DisplayUtil.dip2px(this, 360))
                    .intoBackground();
        }

        // 处理输入框
        if (curStatus == SendState.UnInit
                || curStatus == SendState.Empty
                || curStatus == SendState.Think) {
            // In UnInit, Empty and Think the input is emptied, unfocused and hidden, and the
            // keyboard is closed. The hint label then stands in for it.
            binding.etInput.setText("");
            ViewUtils.clearEtFocus(binding.etInput);
            ViewUtils.setVisible(binding.etInput, false);
        } else {
            ViewUtils.setVisible(binding.etInput, true);
        }

        // 处理输入法弹框
        if (curStatus == SendState.Focus) {
            KeyboardUtils.showKeyboard(this, binding.etInput);
        } else if (curStatus == SendState.UnInit
                || curStatus == SendState.Empty
                || curStatus == SendState.Think) {
            KeyboardUtils.hideKeyboard(this);
        }

        // 处理附件列表的显示
        if (curStatus == SendState.Focus
                || curStatus == SendState.Uploading
                || curStatus == SendState.Ready) {
            // The attachment strip is visible only in the expanded states and only when files are
            // selected.
            List<LocalFileBean> list = selectUploadFileUtil.getSelectedFileList();
            ViewUtils.setVisible(binding.rvUploadFile, ListUtils.isNotNull(list));
        } else {
            ViewUtils.setVisible(binding.rvUploadFile, false);
        }

        // Sets the hint label text and colour for each state. In the expanded states it is blank,
        // because the input box is showing.
        switch (curStatus) {
            case UnInit:
            case Empty:
                binding.tvInputHintBtn.setText("请输入想要的问题");
                binding.tvInputHintBtn.setTextColor(Color.parseColor("#FF505050"));
                break;
            case Think:
                binding.tvInputHintBtn.setText("正在生成中，请稍等...");
                binding.tvInputHintBtn.setTextColor(Color.parseColor("#FF878686"));
                break;
            case Focus:
            case Ready:
            case Uploading:
            default:
                binding.tvInputHintBtn.setText("");
                break;
        }
    }

    private void setSendBtnStyle(SendState curStatus) {
        int width;
        int height;
        int imgResId;
        switch (curStatus) {
            // Think shows a 27dp square stop image. Ready shows the active send image at 54 by
            // 36dp. Every other state uses the inactive send image at the same 54 by 36dp size.
            case Think:
                width = DisplayUtil.dip2px(this, 27);
                height = DisplayUtil.dip2px(this, 27);
                imgResId = R.mipmap.ai_stop_create;
                break;
            case Ready:
                width = DisplayUtil.dip2px(this, 54);
                height = DisplayUtil.dip2px(this, 36);
                imgResId = R.mipmap.ai_send_btn2;
                break;
            case UnInit:
            case Focus:
            case Empty:
            case Uploading:
            default:
                width = DisplayUtil.dip2px(this, 54);
                height = DisplayUtil.dip2px(this, 36);
                imgResId = R.mipmap.ai_unsend_btn2;
                break;
        }

        ViewGroup.LayoutParams params = binding.ivSendBtn.getLayoutParams();
        if (params.width != width && params.height != height) {
            params.width = width;
            params.height = height;
            binding.ivSendBtn.setLayoutParams(params);
        }

        binding.ivSendBtn.setImageResource(imgResId);
    }

    /**
     * 获取新消息框的显示
     */
    private SendState getLastestSendState() {
        // The checks run in priority order. Session or model data missing gives UnInit, a
        // processing think or answer gives Think, selected files give Uploading or Ready,
        // non-blank text gives Ready, and otherwise the input's visibility chooses Focus or Empty.
        // Example: a session exists, no reply is running, one file is still uploading and text is
        // typed, which returns Uploading because files are checked before text.
        if (pageParams == null || pageParams.getSessionId() == null) {
            return SendState.UnInit;
        }
        if (pageParams.getAiModel() == null || ListUtils.isNull(pageParams.getAiModelList())) {
            return SendState.UnInit;
        }
        // curFocusItem being non-null is not enough. Only a think or answer item that is still
        // Processing counts, so a Stop or Error row lets the user send again.
        if (curFocusItem != null) {
            MessageType type = curFocusItem.getType();
            MessageState state = curFocusItem.getState();
            if (type == MessageType.AiThink && state == MessageState.Processing) {
                return SendState.Think;
            }
            if (type == MessageType.AiAnswer && state == MessageState.Processing) {
                return SendState.Think;
            }
        }

        List<LocalFileBean> list = selectUploadFileUtil.getSelectedFileList();
        if (ListUtils.isNotNull(list)) {
            // checkFileUploadState returns a message when some file is unfinished and null when
            // all are done. The same message is shown as a toast by the send button.
            if (AiLazyUtils.INSTANCE.checkFileUploadState(list) != null) {
                return SendState.Uploading;
            } else {
                return SendState.Ready;
            }
        }

        if (!KbStrUtils.isSpace(binding.etInput.getText())) {
            return SendState.Ready;
        }

        // With blank text the input's visibility, set by setBottomInputView(), tells an opened but
        // empty box (Focus) apart from a collapsed one (Empty).
        if (ViewUtils.isVisible(binding.etInput)) {
            return SendState.Focus;
        } else {
            return SendState.Empty;
        }
    }

    /**
     * Holds the activity weakly so that the adapter's observer list does not keep it alive. Any
     * insert, removal or full change re-checks whether the list is empty.
     */
    private static class AiSessionAdapterDataChangeObserver extends RecyclerView.AdapterDataObserver {
        private final WeakReference<AiSessionActivity> ref;

        public AiSessionAdapterDataChangeObserver(AiSessionActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void onChanged() {
            setGuideHintViewVisible();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            setGuideHintViewVisible();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            setGuideHintViewVisible();
        }

        private void setGuideHintViewVisible() {
            // With no items the background image and guide hint are shown. They hide as soon as
            // the first message is added.
            boolean hasItems = ListUtils.isNotNull(ref.get().sessionAdapter.getItems());
            ViewUtils.setVisible(ref.get().binding.ivBg, !hasItems);
            ViewUtils.setVisible(ref.get().binding.llHint, !hasItems);
        }
    }
}
