/*
 * Shows one person's dishonest-record list inside a lazily loaded pager page and asks the host to
 * fetch records through ICallback. A fetch is requested when the list is empty on resume, on an
 * error-view retry click, or after an identity number is entered. The host hands each outcome to
 * loadQueryDataResult, which picks the error, network-error, content or empty state and feeds the
 * adapter. If the user is not SVip, no records came back and no identity number is known, a dialog
 * asks for the number. Confirming stores the number here and on DishonestQueryResultActivity and
 * re-queries. Backing out without a number switches that activity to its risk page.
 */
package com.selvelio.lawdaoyibook.ui.dishonest.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.MultiStateViewUtil;
import com.kb.dishonest_module.entity.DishonestList;
import com.kb.dishonest_module.entity.InfoRiskInfoResult;
import com.kb.dishonest_module.ui.adapter.DishonestRecordAdapter;
import com.kb.dishonest_module.ui.dialog.DishonestIdentityDialog;
import com.kennyc.view.MultiStateView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.selvelio.lawdaoyibook.databinding.FragmentDishonestRecordGroupBinding;
import com.selvelio.lawdaoyibook.ui.dishonest.DishonestQueryResultActivity;
import com.dalbelia.basemodule.Vp2LazyLoadBindingFragment;
import com.dalbelia.basemodule.utils.ListUtils;

import java.util.List;

public class DishonestRecordGroupFragment extends Vp2LazyLoadBindingFragment<FragmentDishonestRecordGroupBinding> {

    private static final String KEY_NAME = "name";
    private static final String KEY_IDENTITY_ID = "identityId";

    /**
     * Host-supplied listener that runs every record query; each call site checks it for null, so
     * no query starts until setCallback has been called. Cleared in onDestroyView.
     */
    private ICallback iCallback;
    private String dishonestName;
    /**
     * Starts as the identity number from the arguments and is replaced by the value typed into the
     * identity dialog; it decides between the content and empty states and whether the dialog
     * opens.
     */
    private String identityId;
    private DishonestRecordAdapter recordAdapter;

    /**
     * Puts the name and identity number into the arguments, which onCreate reads back; either may
     * be null.
     */
    public static DishonestRecordGroupFragment newInstance(String name, String identityId) {
        Bundle args = new Bundle();
        args.putString(KEY_NAME, name);
        args.putString(KEY_IDENTITY_ID, identityId);
        DishonestRecordGroupFragment fragment = new DishonestRecordGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Drops the callback, argument values and adapter with the view; onResume and
     * loadQueryDataResult dereference recordAdapter, so they rely on init having run for the
     * current view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        iCallback = null;
        this.dishonestName = null;
        this.identityId = null;
        this.recordAdapter = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.dishonestName = getArguments().getString(KEY_NAME);
            this.identityId = getArguments().getString(KEY_IDENTITY_ID);
        }
    }

    @Override
    public void init(View view) {
        super.init(view);
        initDishonestRecordAdapter();
        setViewsClickListener();
    }

    private void initDishonestRecordAdapter() {
        recordAdapter = new DishonestRecordAdapter();
        binding.rvDishonestRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvDishonestRecord.setAdapter(recordAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume while the adapter holds no items, so an empty page re-queries each
        // time it comes back; once a non-empty list has been submitted, resuming requests nothing.
        if (ListUtils.isNull(recordAdapter.getItems())) {
            if (iCallback != null) iCallback.onQueryDishonestRecord();
        }
    }

    private void setViewsClickListener() {

    }

    /**
     * 加载失信记录数据
     *
     * @param data           失信记录数据
     * @param hasError       是否失败
     * @param hasNetworkError 是否网络错误
     */
    public void loadQueryDataResult(InfoRiskInfoResult.DishonestDTO data, boolean hasError, boolean hasNetworkError, boolean isSVip) {
        // Error flags outrank the data: hasError is checked before hasNetworkError, and both error
        // views get a click that re-queries through the callback. isSVip is only passed on to
        // checkVipInfoAndData.
        if (hasError) {
            MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.ERROR);
            MultiStateViewUtil.setErrorViewAndClick(binding.multiStateView, (v -> {
                if (iCallback == null) return;
                iCallback.onQueryDishonestRecord();
            }));
        } else if (hasNetworkError) {
            MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.ERROR);
            MultiStateViewUtil.setNetErrorViewAndClick(binding.multiStateView, (v -> {
                if (iCallback == null) return;
                iCallback.onQueryDishonestRecord();
            }));
        } else {
            // Content is shown when records exist or when no identity number is known yet. For
            // example, an empty identityId with null data gives CONTENT and, for a non-SVip user,
            // the identity dialog. A set identityId with an empty list gives EMPTY plus a toast.
            if (TextUtils.isEmpty(identityId) || (data != null && !ListUtils.isNull(data.getList()))) {
                MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
            } else {
                MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.EMPTY);
                showToast("暂未查询到失信记录");
            }
        }
        // Runs after the error branches as well, so the identity prompt check and the adapter
        // update happen whatever state was chosen above; a null result submits null to the
        // adapter.
        if (data != null) {
            checkVipInfoAndData(data.getList(), identityId, isSVip);
            recordAdapter.submitList(data.getList());
        } else {
            checkVipInfoAndData(null, identityId, isSVip);
            recordAdapter.submitList(null);
        }
    }

    /**
     * Returns early when the user is SVip, at least one record exists, or an identity number is
     * known; the dialog opens only when none of the three holds.
     */
    private void checkVipInfoAndData(List<DishonestList> data, String identityId, boolean isSVip) {
        if (isSVip || !ListUtils.isNull(data) || !TextUtils.isEmpty(identityId)) {
            return;
        }

        showInputIdentityIdDialog();
    }

    private void showInputIdentityIdDialog() {
        DishonestIdentityDialog dialog = new DishonestIdentityDialog(mContext);
        // The field is set before dismiss so the onDismiss check below sees a non-empty identity
        // and keeps this page; then the host activity receives the number and a new query starts.
        dialog.setCallback((dialog1, identityId) -> {
            this.identityId = identityId;
            if (mActivity instanceof DishonestQueryResultActivity) {
                ((DishonestQueryResultActivity) mActivity).setInputIdentityId(this.identityId);
            }
            dialog1.dismiss();
            if (iCallback == null) return;
            iCallback.onQueryDishonestRecord();
        });
        // Outside touches cannot close the dialog but the back key can; the popup is destroyed on
        // dismiss, so every prompt builds a fresh dialog.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // Reads the field rather than the dialog callback's argument: a dismissal
                        // after confirming stays on this page, while backing out with no identity
                        // number sends the host activity to its risk page.
                        if (!TextUtils.isEmpty(identityId))
                            return;
                        if (mActivity instanceof DishonestQueryResultActivity) {
                            ((DishonestQueryResultActivity) mActivity).switchRiskFragment();
                        }
                    }
                })
                .asCustom(dialog)
                .show();
    }

    public String getDishonestName() {
        return dishonestName;
    }

    public String getIdentityId() {
        return identityId;
    }

    //****************************************************接口回调****************************************************

    public void setCallback(ICallback callback) {
        iCallback = callback;
    }

    /**
     * Implemented by the host; every fetch this fragment starts, from resume, a retry click or the
     * identity dialog, goes through onQueryDishonestRecord.
     */
    public interface ICallback {
        void onQueryDishonestRecord();
    }
}
