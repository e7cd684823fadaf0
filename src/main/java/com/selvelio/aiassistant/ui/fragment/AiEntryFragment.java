/*
 * Runs the AI assistant entry screen. The user picks a question category from a top tab strip and
 * an AI model, types text or attaches files, and sends; sending opens a session screen that
 * carries those choices. On each resume it fetches the category lists from the server, and the two
 * Disposable fields keep at most one request of each kind running. The current category in
 * problemType, the model and the input decide whether sending is allowed, and the send icon is
 * recomputed whenever text, files or upload results change. Sending checks login, then the member
 * AI count or membership status, then quota, and clicks send again by itself after a successful
 * login or payment.
 */
package com.selvelio.aiassistant.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.KbStrUtils;
import com.kb.baselibrary2.utils.KeyboardUtils;
import com.kb.baselibrary2.utils.ListUtils;
import com.kb.baselibrary2.utils.ViewUtils;
import com.kb.baselibrary2.utils.decoration.GridSpaceItemDecoration;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.widget.EasyTextWatcher;
import com.kb.currentlibrary.entity.AiEntryEvent;
import com.kb.currentlibrary.utils.StatisticsUtil;
import com.kb.vip_center.interfaces.PayVipCallback;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kb.vip_center.ui.dialog.DishonestPayPointVipDialog;
import com.kb.vip_center.ui.dialog.DishonestVipDialog;
import com.kb.vip_center.utils.LoginBeanUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.selvelio.aiassistant.R;
import com.selvelio.aiassistant.databinding.FragmentAiEntryBinding;
import com.selvelio.aiassistant.entity.AiModelBean;
import com.selvelio.aiassistant.entity.AiSessionPageParams;
import com.selvelio.aiassistant.entity.DefaultProblemTypeBean;
import com.selvelio.aiassistant.entity.LocalFileBean;
import com.selvelio.aiassistant.entity.UploadFileResultInfo;
import com.selvelio.aiassistant.socket.AiAssistantApiUtils;
import com.selvelio.aiassistant.ui.activity.AiSessionActivity;
import com.selvelio.aiassistant.ui.activity.DefaultProblemTypeActivity;
import com.selvelio.aiassistant.ui.adapter.AiTabNavAdapter;
import com.selvelio.aiassistant.ui.adapter.DefaultProblemTypeAdapter;
import com.selvelio.aiassistant.utils.AiLazyUtils;
import com.selvelio.aiassistant.utils.CheckQuotaUtil;
import com.selvelio.aiassistant.utils.SelectAiModelUtil;
import com.selvelio.aiassistant.utils.upload_file.SelectUploadFileUtil;
import com.selvelio.aiassistant.utils.upload_file.UploadListener;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiEntryFragment extends BaseViewBindingFragment<FragmentAiEntryBinding> implements UploadListener {
    /**
     * disposable tracks the bottom category request and disposable2 the top one; while either is
     * non-null and not disposed, its request is treated as still running and no second one is
     * started.
     */
    private Disposable disposable, disposable2;
    private SelectUploadFileUtil selectUploadFileUtil;
    private SelectAiModelUtil selectAiModelUtil;
    /**
     * Current question category; null until the top list loads, and while null checkSendState
     * returns false, so nothing can be sent.
     */
    private DefaultProblemTypeBean problemType;
    /**
     * The list behind the top tabs, kept so selectTopType can bounds-check an index before using
     * it.
     */
    private List<DefaultProblemTypeBean> topTypeList;
    /**
     * Argument key for a pending tab index; switchDefaultType removes it after use, so each stored
     * index is applied once.
     */
    private static final String KEY_defaultIndex = "defaultIndex";

    /**
     * Sets an empty Bundle so that getArguments is non-null and setSwitchTargetType has somewhere
     * to store a pending index.
     */
    public static AiEntryFragment newInstance() {
        Bundle args = new Bundle();
        AiEntryFragment fragment = new AiEntryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both helpers are released and nulled with the view, so getAiModelList and getCurAiModel
        // return null after this point.
        ICommonReleaseData.release(selectAiModelUtil);
        selectAiModelUtil = null;
        ICommonReleaseData.release(selectUploadFileUtil);
        selectUploadFileUtil = null;
    }

    @Override
    public void init(View curView) {
        super.init(curView);
        EventBus.getDefault().register(this);
        binding.ivAppLogo.setImageResource(BaseConstants.getAppLogo());
        // The fragment is passed as the upload listener, so onProgress and onComplete receive the
        // file events; the recycler shows the selected files.
        selectUploadFileUtil = new SelectUploadFileUtil(requireActivity(), this, this, binding.rvUploadFile, Color.parseColor("#FFF5F5F5"));
        selectUploadFileUtil.setDialogPosition(PopupPosition.Bottom);
        // Adding or removing a file can change whether sending is allowed, so the icon is
        // recomputed.
        selectUploadFileUtil.setDataChangeCallback(() -> setSendViewIcon(checkSendState()));
        selectUploadFileUtil.setUploadListener(this);
        selectAiModelUtil = new SelectAiModelUtil(requireActivity());
        selectAiModelUtil.setCallback((aiModelList, aiModel) -> setAiModel(aiModel));
        binding.etInput.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                setSendViewIcon(checkSendState());
            }
        });
        // Adds the record fragment only when the container is empty, so a recreated view reuses
        // the restored child fragment instead of stacking a second one.
        if (getChildFragmentManager().findFragmentById(binding.fcvRecord.getId()) == null) {
            getChildFragmentManager().beginTransaction().add(binding.fcvRecord.getId(), new AiSessionRecordFragment()).commit();
        }
        setViewsClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The model list is reloaded on every resume; its callback updates the name and logo
        // through setAiModel.
        selectAiModelUtil.init();
        // Both loaders run on every resume, but their guards make them do little once the data is
        // present.
        queryOrLoadTopTypeList();
        queryOrLoadBottomTypeList();
        StatisticsUtil.ai_assistant_page_submit("用户进入AI助手页面", "成功");
    }

    public List<AiModelBean> getAiModelList() {
        return selectAiModelUtil != null ? selectAiModelUtil.getAiModelList() : null;
    }

    public AiModelBean getCurAiModel() {
        return selectAiModelUtil != null ? selectAiModelUtil.getCurAiModel() : null;
    }

    private void setAiModel(AiModelBean aiModel) {
        binding.tvAiName.setText(aiModel.getTitle());
        Glide.with(this).load(aiModel.getImg()).into(binding.ivAiLogo);
    }

    private void queryOrLoadTopTypeList() {
        //保证只有1个订阅
        if ((disposable2 == null || disposable2.isDisposed()) && problemType == null) {
            AiAssistantApiUtils.getQuestionTypeList(this, new BaseObserver<HttpResultContainer<DefaultProblemTypeBean, Object>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    disposable2 = d;
                }

                @Override
                public void onSuccess(HttpResultContainer<DefaultProblemTypeBean, Object> result) {
                    super.onSuccess(result);
                    if (HttpResultContainer.isNotList(result)) {
                        // The first returned category becomes current, which matches the tab
                        // selected by default in loadTopTypeIndicator.
                        problemType = result.getList().get(0);
                        binding.etInput.setHint(problemType.getPlaceholder());
                        loadTopTypeIndicator(result.getList());
                    }
                }
            });
        } else {
            switchDefaultType();
        }
    }

    private void loadTopTypeIndicator(List<DefaultProblemTypeBean> problemTypeList) {
        topTypeList = problemTypeList;
        AiTabNavAdapter adapter = new AiTabNavAdapter(problemTypeList);
        // The indicator has no pager behind it, so a tab click moves the highlight by hand and
        // then switches problemType and the input hint to that tab.
        adapter.setClickListener((field, index) -> {
            // onPageSelected followed by onPageScrolled with zero offset is how the indicator is
            // placed on a tab throughout this class.
            binding.indicator.onPageSelected(index);
            binding.indicator.onPageScrolled(index, 0, 0);
            problemType = problemTypeList.get(index);
            binding.etInput.setHint(problemType.getPlaceholder());
            StatisticsUtil.ai_assistant_page_submit("AI助手页面用户点击" + problemType.getTitle(), "成功");
        });
        CommonNavigator navigator = new CommonNavigator(requireActivity());
        navigator.setLeftPadding(UIUtil.dip2px(requireActivity(), 4));
        navigator.setRightPadding(UIUtil.dip2px(requireActivity(), 4));
        navigator.setAdapter(adapter);
        navigator.setReselectWhenLayout(false);
        binding.indicator.setNavigator(navigator);
        // Posting defers the first selection until the navigator has laid out its tabs.
        binding.indicator.post(() -> {
            //加个延迟再触发
            binding.indicator.onPageSelected(0);
            binding.indicator.onPageScrolled(0, 0, 0);
        });
        //主导航添加分割线
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(requireContext(), 5);
            }
        });
        // Runs after the post above, so a pending index is queued behind the selection of tab 0
        // and wins over it.
        switchDefaultType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AiEntryEvent bean) {
        // The event's type value is used directly as a tab index.
        selectTopType(bean.getType());
    }

    private void selectTopType(int index) {
        binding.indicator.onPageSelected(index);
        binding.indicator.onPageScrolled(index, 0, 0);
        // The indicator calls above run for any index. problemType and the hint change only for 0
        // to size-1; for example, index 5 with three tabs leaves the category unchanged, and
        // nothing changes before the list has loaded.
        if (topTypeList != null && index >= 0 && index < topTypeList.size()) {
            problemType = topTypeList.get(index);
            binding.etInput.setHint(problemType.getPlaceholder());
        }
    }

    private void switchDefaultType() {
        // Arguments are null when the fragment was created without newInstance; nothing can be
        // pending then.
        if (getArguments() == null) {
            return;
        }
        // -1 means no index is pending.
        int defaultIndex = getArguments().getInt(KEY_defaultIndex, -1);
        if (defaultIndex < 0) {
            return;
        }
        // Removed before use, so later resumes do not jump back to this tab.
        getArguments().remove(KEY_defaultIndex);
        // Posted so that it runs after any selection already queued on the indicator.
        binding.indicator.post(() -> selectTopType(defaultIndex));
    }

    private void queryOrLoadBottomTypeList() {
        //保证只有1个订阅
        if (disposable == null || disposable.isDisposed()) {
            //如果已经加载了,就不在加载了
            if (binding.rvDefaultProblemType.getAdapter() == null) {
                AiAssistantApiUtils.getDefaultProblemData(this, new BaseObserver<HttpResultContainer<DefaultProblemTypeBean, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(HttpResultContainer<DefaultProblemTypeBean, Object> result) {
                        super.onSuccess(result);
                        if (HttpResultContainer.isNotList(result)) {
                            ViewUtils.setVisible(binding.rvDefaultProblemType, true);
                            loadDefaultProblemTypeAdapter(result.getList());
                        } else {
                            // An empty or rejected result hides the grid, and a failed request
                            // below does the same.
                            ViewUtils.setVisible(binding.rvDefaultProblemType, false);
                        }
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        super.onFailure(code, e);
                        ViewUtils.setVisible(binding.rvDefaultProblemType, false);
                    }
                });
            }
        }
    }

    /**
     * Runs at most once per view, because the caller skips it once an adapter is set; this keeps
     * the spacing decoration from being added twice.
     */
    private void loadDefaultProblemTypeAdapter(List<DefaultProblemTypeBean> list) {
        DefaultProblemTypeAdapter adapter = new DefaultProblemTypeAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            DefaultProblemTypeBean item = adapter1.getItem(position);
            // Guards against a position with no item.
            if (item == null) {
                return;
            }
            // Opens the category's own page with its title, separately from the tab-driven send
            // flow.
            DefaultProblemTypeActivity.start(requireContext(), item.getTitle());
            StatisticsUtil.ai_assistant_page_submit("AI助手页面用户点击" + item.getTitle(), "成功");
        });
        binding.rvDefaultProblemType.addItemDecoration(new GridSpaceItemDecoration(requireContext(), 13f, 13f));
        binding.rvDefaultProblemType.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.rvDefaultProblemType.setAdapter(adapter);
        adapter.submitList(list);
    }

    private void setViewsClickListener() {
        // Each of these views gets its listener from getOnClickListener; the clicks handled below
        // are told apart by comparing view identity.
        binding.flLeft.setOnClickListener(getOnClickListener());
        binding.ivShowRecordBtn.setOnClickListener(getOnClickListener());
        binding.clAiModelBtn.setOnClickListener(getOnClickListener());
        binding.ivAddFileBtn.setOnClickListener(getOnClickListener());
        binding.ivSendBtn.setOnClickListener(getOnClickListener());
    }

    @Override
    protected void onViewMultiClick(View v) {
        super.onViewMultiClick(v);
        if (v == binding.ivShowRecordBtn) {
            // The record drawer needs a login. After logging in, it opens by itself only when
            // isWxLogin accepts the returned info.
            if (UserInfoUtils.isNeedLogin()) {
                LoginActivity.start(requireContext(), info -> {
                    if (UserInfoUtils.isWxLogin(info)) {
                        //登录成功自动弹出
                        binding.getRoot().openDrawer(Gravity.START);
                    }
                });
            } else {
                binding.getRoot().openDrawer(Gravity.START);
            }
        } else if (v == binding.ivAddFileBtn) {
            selectUploadFileUtil.showDialog(v);
        } else if (v == binding.clAiModelBtn) {
            selectAiModelUtil.showDialog();
        } else if (v == binding.ivSendBtn) {
            // Not logged in: after a qualifying login, the send click is repeated so the whole
            // chain of checks runs again. The return stops this click from going further.
            if (UserInfoUtils.isNeedLogin()) {
                LoginActivity.start(requireContext(), info -> {
                    if (UserInfoUtils.isWxLogin(info)) {
                        //登录成功自动触发
                        binding.ivSendBtn.performClick();
                    }
                });
                return;
            }
            // With AI count available through membership, send right away; otherwise the path
            // depends on whether the stored user is a dated or permanent member.
            if (LoginBeanUtil.isVipAiCount()) {
                //会员次数
                sendData();
            } else {
                LoginBean info = UserInfoUtils.getNotLogInfo();
                boolean isPermanentVip = UserInfoUtils.isPerpetualVip(info, "superMember");
                boolean isVip = UserInfoUtils.isDateVip(info, "superMember");
                // A member has run out of AI count, so a quota dialog is offered; a non-member is
                // sent to the member center.
                if (isVip || isPermanentVip) {
                    //如果存在真实会员ai模块次数用完了
                    showVipDialog();
                } else {
                    //去办理会员
                    VipCenterActivity.start(mActivity, true, new PayVipCallback() {
                        @Override
                        public void onPayResult(LoginBean info) {
                            // Membership is read again from stored info, not taken from the
                            // callback argument, and send is retried only if the user is now a
                            // member.
                            LoginBean info2 = UserInfoUtils.getNotLogInfo();
                            boolean isPermanentVip = UserInfoUtils.isPerpetualVip(info2, "superMember");
                            boolean isVip = UserInfoUtils.isDateVip(info2, "superMember");
                            if (isVip || isPermanentVip) {
                                //支付成功自动触发
                                binding.ivSendBtn.performClick();
                            }
                        }
                    });
                }
            }
        }
    }

    private void showVipDialog() {
        // A config switch picks which of two quota dialogs is shown. Both use the "aiQuota" key; a
        // paid result dismisses the dialog and retries send, and skipping does nothing.
        if (AppConfigInfoSp.isPayPointAdjustSwitch()) {
            DishonestPayPointVipDialog dialog = new DishonestPayPointVipDialog(mActivity, "aiQuota");
            dialog.setCallback(new DishonestPayPointVipDialog.ICallback() {
                @Override
                public void onResult(LoginBean info) {
                    dialog.dismiss();
                    //支付成功自动触发
                    binding.ivSendBtn.performClick();
                }

                @Override
                public void onSkip() {

                }
            });
            new XPopup.Builder(mActivity).enableDrag(false).asCustom(dialog).show();
        } else {
            DishonestVipDialog dialog = new DishonestVipDialog(mActivity, "aiQuota");
            dialog.setCallback(new DishonestVipDialog.ICallback() {
                @Override
                public void onResult(LoginBean info) {
                    dialog.dismiss();
                    //支付成功自动触发
                    binding.ivSendBtn.performClick();
                }

                @Override
                public void onSkip() {

                }
            });
            new XPopup.Builder(mContext).enableDrag(false).asCustom(dialog).show();
        }
    }

    @Override
    public void onProgress(LocalFileBean itemData, int progress) {
        // Views are touched, so the refresh is posted to the UI thread, and it is skipped once the
        // activity is gone or finishing.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(() -> selectUploadFileUtil.refreshItemUploadResult(itemData));
        }
    }

    @Override
    public void onComplete(LocalFileBean itemData, UploadFileResultInfo info, Exception exception) {
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(() -> {
                // A finished upload can change whether sending is allowed, so besides the toast
                // and row refresh the send icon is recomputed.
                ToastUtil.showToast(ErrorUtil.getErrorMsg(requireContext(), exception));
                selectUploadFileUtil.refreshItemUploadResult(itemData);
                setSendViewIcon(checkSendState());
            });
        }
    }

    /**
     * When sending is allowed, CheckQuotaUtil gets the category's quota and runs the callback,
     * which builds the session parameters from the current category, model list, current model,
     * text and selected files, opens the session and then clears the input. When it is not
     * allowed, the toast shows the message from the file upload state check.
     */
    private void sendData() {
        if (checkSendState()) {
            CheckQuotaUtil.start(requireActivity(), problemType.getQuota(), () -> {
                AiSessionPageParams params = new AiSessionPageParams(problemType.getQuestionType(), problemType.getQuota());
                params.setTitle(problemType.getTitle());
                params.setAiModelList(selectAiModelUtil.getAiModelList());
                params.setAiModel(selectAiModelUtil.getCurAiModel());
                params.setValue(ViewUtils.getEtValue(binding.etInput));
                params.setUploadFileList(selectUploadFileUtil.getSelectedFileList());
                AiSessionActivity.start(requireContext(), params);
                resetInputView();
            });
        } else {
            List<LocalFileBean> fileList = selectUploadFileUtil.getSelectedFileList();
            ToastUtil.showToast(AiLazyUtils.INSTANCE.checkFileUploadState(fileList));
        }
    }

    /**
     * Clears the text, focus, keyboard and file list after a send, and resets the icon directly to
     * the disabled image.
     */
    private void resetInputView() {
        binding.etInput.setText(null);
        ViewUtils.clearEtFocus(binding.etInput);
        //收起键盘
        KeyboardUtils.hideKeyboard(requireActivity());
        //清空上传列表
        selectUploadFileUtil.clearData();
        //重置为不可点击按钮
        binding.ivSendBtn.setImageResource(R.mipmap.ai_unsend_btn);
    }

    /**
     * Sending needs a category and a current model. With files selected, only their upload state
     * decides, and text is ignored; for example, a file still uploading blocks sending even when
     * text is typed. Without files, the text must not be blank.
     */
    private boolean checkSendState() {
        if (problemType == null) return false;
        if (selectAiModelUtil.getCurAiModel() == null) return false;
        List<LocalFileBean> fileList = selectUploadFileUtil.getSelectedFileList();
        if (ListUtils.isNotNull(fileList)) {
            return AiLazyUtils.INSTANCE.checkFileUploadState(fileList) == null;
        }
        return !KbStrUtils.isSpace(binding.etInput.getText());
    }

    private void setSendViewIcon(boolean enable) {
        binding.ivSendBtn.setImageResource(enable ? R.mipmap.ai_send_btn : R.mipmap.ai_unsend_btn);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the drawer on pause means the screen is shown with the drawer shut when the user
        // returns.
        binding.getRoot().closeDrawer(Gravity.START);
    }

    /**
     * Stores an index for the next call to switchDefaultType: on the next resume if the tabs
     * exist, or after they load. It does nothing when the fragment has no arguments.
     */
    public void setSwitchTargetType(int defaultIndex) {
        if (getArguments() != null) {
            getArguments().putInt(KEY_defaultIndex, defaultIndex);
        }
    }
}
