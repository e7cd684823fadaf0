/*
 * Shows the result of a dishonest-person query: a header with name, ID number, avatar and gender
 * above a two-tab pager holding a dishonest-record tab and a risk tab. Callers open it through
 * start or start2, which put the query inputs into the Intent and leave any result they already
 * fetched in static fields. init reads the extras, fills the header, builds the indicator and
 * creates both fragments. The record fragment calls back into queryDishonestRecord, which uses the
 * stored result, shows an empty result, or fetches one, then refreshes the header, the tab title
 * and both fragments.
 */
package com.selvelio.lawdaoyibook.ui.dishonest;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.kb.baselibrary2.utils.ViewPager2Helper;
import com.kb.commonlibrary.utils.SwitchFragmentUtil;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.api.DishonestApiUtils;
import com.kb.dishonest_module.entity.HistoryDishonestyBean;
import com.kb.dishonest_module.entity.InfoRiskInfoResult;
import com.kb.vip_center.utils.UserInfoCheckUtils;
import com.kb.vip_center.utils.WellReceivedDialogUtil;
import com.selvelio.lawdaoyibook.adapter.CommonNavAdapter;
import com.selvelio.lawdaoyibook.databinding.ActivityDishonestQueryResultBinding;
import com.selvelio.lawdaoyibook.ui.dishonest.fragment.DishonestRecordGroupFragment;
import com.selvelio.lawdaoyibook.ui.dishonest.fragment.RiskFragment;
import com.selvelio.lawdaoyibook.ui.other.ComplainActivity;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.adapter.CommonFragmentAdapter;
import com.dalbelia.basemodule.dialog.IdentityFailurePopup;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 失信查询结果
 */
public class DishonestQueryResultActivity extends BaseViewBindingActivity<ActivityDishonestQueryResultBinding> {

    /**
     * 姓名的key
     */
    protected final static String KEY_NAME = "inputName";
    /**
     * 企业名称的key
     */
    protected final static String KEY_COMPANY = "Company";

    /**
     * 身份证号的Key
     */
    protected final static String INPUT_IDENTITY_ID = "inputIdentityId";
    /**
     * 头部Fragment集合
     */
    protected List<Fragment> fragmentList = new ArrayList<>();
    /**
     * 初始输入查询时的姓名
     */
    protected String inputName;
    /**
     * 初始输入查询时的企业名称
     */
    protected String mCompany;
    /**
     * 初始输入查询时的身份证号
     */
    protected String inputIdentityId;
    /**
     * 指示器适配器
     */
    private CommonNavAdapter adapter;
    /**
     * Shared between the static start methods and the new instance's init and
     * queryDishonestRecord; they stay set until onDestroy nulls them, and a later start call
     * overwrites them.
     */
    public static InfoRiskInfoResult.DishonestDTO sDishonestPerson;
    public static InfoRiskInfoResult.RiskDTO sRiskPersonnel;
    // 查询结果的失信人实体
    private InfoRiskInfoResult.DishonestDTO mDishonestPersonBean;
    // 是否已经标记过好评弹窗
    private boolean hasShownWellReceivedDialog = false;
    // 投诉按钮当前的脉冲动画
    private YoYo.YoYoString complainAnimation;

    /**
     * 跳转到失信查询结果界面
     *
     * @param activity
     * @param inputName
     * @param inputIdentityId
     * @param Company
     * @param dishonestPersonBean
     */
    public static void start(Activity activity, String inputName, String inputIdentityId, String Company, InfoRiskInfoResult.DishonestDTO dishonestPersonBean, InfoRiskInfoResult.RiskDTO riskPersonnel) {
        // The result objects go through these static fields rather than the Intent; only the plain
        // strings are put as extras.
        sDishonestPerson = dishonestPersonBean;
        sRiskPersonnel = riskPersonnel;
        Intent intent = new Intent(activity, DishonestQueryResultActivity.class);
        intent.putExtra(DishonestQueryResultActivity.KEY_NAME, inputName);
        intent.putExtra(DishonestQueryResultActivity.INPUT_IDENTITY_ID, inputIdentityId);
        intent.putExtra(DishonestQueryResultActivity.KEY_COMPANY, Company);
        // The id extra is always empty here, so queryDishonestRecord takes the fresh-query branch
        // rather than the saved-history lookup when it has to fetch.
        intent.putExtra("id", "");
        activity.startActivity(intent);
    }

    /**
     * Same as start, but also puts the boolean extra isShow.
     */
    public static void start2(Activity activity, String inputName, String inputIdentityId, String Company, InfoRiskInfoResult.DishonestDTO dishonestPersonBean, InfoRiskInfoResult.RiskDTO riskPersonnel, boolean isShow) {
        sDishonestPerson = dishonestPersonBean;
        sRiskPersonnel = riskPersonnel;
        Intent intent = new Intent(activity, DishonestQueryResultActivity.class);
        intent.putExtra(DishonestQueryResultActivity.KEY_NAME, inputName);
        intent.putExtra(DishonestQueryResultActivity.INPUT_IDENTITY_ID, inputIdentityId);
        intent.putExtra(DishonestQueryResultActivity.KEY_COMPANY, Company);
        intent.putExtra("id", "");
        intent.putExtra("isShow", isShow);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Stops the endlessly repeating pulse on the complain button before the view hierarchy is
        // torn down.
        if (complainAnimation != null) {
            complainAnimation.stop();
            complainAnimation = null;
        }
        super.onDestroy();
        // Clearing the statics means a later instance only sees a result that a new start or
        // start2 call has set.
        binding = null;
        sDishonestPerson = null;
        sRiskPersonnel = null;
        inputName = null;
        mCompany = null;
        inputIdentityId = null;
        fragmentList.clear();
    }

    @Override
    public void finish() {
        // 只在首次finish时标记好评弹窗，避免重复标记
        if (!hasShownWellReceivedDialog) {
            // The flag is set before marking, so a second finish call on the same instance marks
            // nothing more.
            hasShownWellReceivedDialog = true;
            // 标记在返回时显示，而不是立即显示
            WellReceivedDialogUtil.markPendingShowOnReturn();
        }
        super.finish();
    }

    @Override
    public void init() {
        // 设置返回按钮
        binding.titleBarView.setBackClickListener(v -> {
            // Routes the title bar's back button through finish, so the rating-dialog mark also
            // happens on this path.
            finish();
        });

        // Extras must be read before the header and fragments are built, since both use inputName
        // and inputIdentityId.
        getIntentExtraValue();
        setTargetBaseInfo(sDishonestPerson);

        // Ties indicator and pager together before initIndicator gives the indicator its
        // navigator.
        ViewPager2Helper.bind(binding.indicator, binding.vp2);

        // The first tab title gets no count yet; a count is appended only after a network result
        // arrives.
        initIndicator("");
        loadFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 重新设置目标基本信息
        if (mDishonestPersonBean != null) {
            setTargetBaseInfo(mDishonestPersonBean);
        }
    }

    private void getIntentExtraValue() {
        Intent intent = getIntent();
        inputName = intent.getStringExtra(KEY_NAME);
        inputIdentityId = intent.getStringExtra(INPUT_IDENTITY_ID);
        mCompany = intent.getStringExtra(KEY_COMPANY);
    }

    /**
     * s2 is appended to the first title, so a result with 3 records gives "失信被执行人3". Each call
     * builds a new adapter and navigator, sets the complain click listener again and restarts the
     * pulse.
     */
    private void initIndicator(String s2) {
        List<String> titleList = new ArrayList<>();
        titleList.add("失信被执行人" + s2);
        titleList.add("风险信息");
        adapter = new CommonNavAdapter(titleList);
        adapter.setOnItemClickListener((view, position) -> {
            binding.vp2.setCurrentItem(position);
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(adapter);

        binding.indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Shows the layout's dividers only between the two tab titles.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        binding.complainImv.setOnClickListener((v -> {
            startActivity(new Intent(mActivity, ComplainActivity.class));
        }));
        // setAnimation stops any earlier pulse first, so repeated initIndicator calls do not stack
        // animations.
        setAnimation(binding.complainImv);
    }


    private void setAnimation(View view) {
        // Posting waits until the view has been measured; with a 40px-wide button the X pivot is
        // 20, so the scale pulses around the centre.
        view.post(() -> {
            view.setPivotX(view.getWidth() / 2.0f);
            view.setPivotY(view.getHeight() / 2.0f);
            if (complainAnimation != null) {
                complainAnimation.stop();
            }
            // Scales from 0.9 to 1.0 over 800 ms, then back in reverse, forever, giving one full
            // pulse every 1.6 seconds.
            complainAnimation = YoYo.with(new BaseViewAnimator() {
                @Override
                protected void prepare(View target) {
                    getAnimatorAgent().playTogether(
                            ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1.0f),
                            ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1.0f)
                    );
                }
            }).repeat(YoYo.INFINITE)
                    .duration(800)
                    .repeatMode(ValueAnimator.REVERSE)
                    .playOn(view);
        });
    }

    private void loadFragment() {
        getFragmentList();
        // Swiping is disabled, so the page only changes through indicator clicks or the switch
        // calls.
        binding.vp2.setUserInputEnabled(false);
        // The limit equals the fragment count (2), so both fragments are kept, as they are looked
        // up by class and given data even when not shown.
        binding.vp2.setOffscreenPageLimit(fragmentList.size());
        binding.vp2.setAdapter(new CommonFragmentAdapter(this, fragmentList));
        // Without an ID number the page opens on the risk tab, with false passed as the last
        // argument.
        if (TextUtils.isEmpty(inputIdentityId)) {
            SwitchFragmentUtil.switchFragment(fragmentList, binding.vp2, RiskFragment.class, false);
        }
    }

    /**
     * 构建页面Fragment集合
     */
    protected void getFragmentList() {
        // Cleared first so a rebuild does not add the fragments twice; the record fragment sits at
        // index 0 and the risk fragment at 1, matching the title order.
        fragmentList.clear();
        RiskFragment riskFragment = RiskFragment.newInstance(false, inputName);
        DishonestRecordGroupFragment fragment = DishonestRecordGroupFragment.newInstance(inputName, inputIdentityId);
        // The record fragment starts the query through this callback; it is the only caller of
        // queryDishonestRecord shown apart from the identity-failure popups.
        fragment.setCallback(this::queryDishonestRecord);
        fragmentList.add(fragment);
        fragmentList.add(riskFragment);
    }


    /**
     * 获取风险Fragment
     */
    private void queryRiskData(int page) {
        RiskFragment riskFragment = SwitchFragmentUtil.getFragment(fragmentList, RiskFragment.class);
    }

    /**
     * 查询失信记录
     */
    private void queryDishonestRecord() {
        // Fragments are found by class in fragmentList; null when the list holds none, such as
        // after onDestroy has cleared it.
        DishonestRecordGroupFragment oneFragment = SwitchFragmentUtil.getFragment(fragmentList, DishonestRecordGroupFragment.class);
        if (oneFragment == null) {
            return;
        }

        // A result passed in through start or start2 is shown directly, without a network call.
        if (sDishonestPerson != null) {
            oneFragment.loadQueryDataResult(sDishonestPerson, false, false, UserInfoCheckUtils.isNeedVip());
        } else {
            // With no stored result and no ID number, the fragment gets a null result and no
            // loading view is shown.
            if (TextUtils.isEmpty(inputIdentityId)) {
                oneFragment.loadQueryDataResult(null, false, false, UserInfoCheckUtils.isNeedVip());
                return;
            } else {
                // The loading view shown here is hidden in every success and failure callback
                // below.
                showLoadView("正在查询");
            }

            // An empty or missing id extra means a fresh query built from the fragment's name and
            // ID number plus the company name.
            if (TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                DishonestApiUtils.getDishonestInfoRiskInfo(this, oneFragment.getDishonestName(), oneFragment.getIdentityId(), this.mCompany, new BaseObserver<InfoRiskInfoResult>() {
                    @Override
                    public void onSuccess(InfoRiskInfoResult result) {
                        hideLoadView();
                        // Stores the VIP count returned with the query in the login info.
                        LoginInfoSp.getLoginInfo().setVipCount(result.getVipCount());
                        InfoRiskInfoResult.DishonestDTO dishonest = result != null ? result.getDishonest() : null;
                        mDishonestPersonBean = dishonest;
                        setTargetBaseInfo(dishonest);
                        // Appends the record count to the first tab title; a list of 2 gives
                        // "失信被执行人2".
                        initIndicator(dishonest != null ? "" + dishonest.getList().size() : "");
                        DishonestRecordGroupFragment oneFragment = SwitchFragmentUtil.getFragment(fragmentList, DishonestRecordGroupFragment.class);

                        if (oneFragment != null)
                            oneFragment.loadQueryDataResult(dishonest, false, false, UserInfoCheckUtils.isNeedVip());
                        RiskFragment riskFragment = SwitchFragmentUtil.getFragment(fragmentList, RiskFragment.class);
                        if (riskFragment != null) {
                            // The indicator and real risk data appear only when a company name was
                            // given and the human risk list is not empty; otherwise the indicator
                            // is hidden and the risk fragment gets null with true as the fourth
                            // argument.
                            if (!TextUtils.isEmpty(mCompany) && result.getRisk().getHumanRiskInfo().size() != 0) {
                                binding.indicator.setVisibility(View.VISIBLE);
                                riskFragment.loadRiskData(result.getRisk(),
                                        oneFragment.getDishonestName(),
                                        oneFragment.getIdentityId(),
                                        false, false);
                            } else {
                                binding.indicator.setVisibility(View.GONE);
                                riskFragment.loadRiskData(null,
                                        oneFragment.getDishonestName(),
                                        oneFragment.getIdentityId(),
                                        true, false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        // On failure both tabs get empty data and the indicator title loses its
                        // count.
                        super.onFailure(code, e);
                        hideLoadView();
                        showToast(e.getMessage());
                        initIndicator("");
                        DishonestRecordGroupFragment oneFragment = SwitchFragmentUtil.getFragment(fragmentList, DishonestRecordGroupFragment.class);
                        if (oneFragment != null) {
                            // The second argument is true on every failure; the last is true only
                            // for codes 201 and 202.
                            oneFragment.loadQueryDataResult(null, true, false,
                                    code == 201 || code == 202);
                        }
                        RiskFragment riskFragment = SwitchFragmentUtil.getFragment(fragmentList, RiskFragment.class);
                        if (riskFragment != null) {
                            riskFragment.loadRiskData(null, inputName, "", true, false);
                        }

                        //身份校验失败时弹窗，确认后重新查询
                        if (code == 200) {
                            // Confirming runs the whole query again, which re-reads the static
                            // result and the id extra before choosing a branch.
                            new IdentityFailurePopup(mContext) {
                                @Override
                                public void onConfirm() {
                                    queryDishonestRecord();
                                }
                            }.showPopupWindow();
                        }
                    }
                });
            } else {
                // A non-empty id fetches a saved history record; it wraps the same result shape,
                // so handling mirrors the fresh-query branch except that no VIP count is stored.
                DishonestApiUtils.getDetailss(getIntent().getStringExtra("id"), new BaseObserver<HistoryDishonestyBean>() {
                    @Override
                    public void onSuccess(HistoryDishonestyBean result) {
                        hideLoadView();
                        InfoRiskInfoResult.DishonestDTO dishonest = result.getDishonestInfoRiskInfo() != null ? result.getDishonestInfoRiskInfo().getDishonest() : null;
                        mDishonestPersonBean = dishonest;
                        setTargetBaseInfo(dishonest);
                        initIndicator("" + dishonest.getList().size());
                        DishonestRecordGroupFragment oneFragment = SwitchFragmentUtil.getFragment(fragmentList, DishonestRecordGroupFragment.class);

                        if (oneFragment != null)
                            oneFragment.loadQueryDataResult(dishonest, false, false, UserInfoCheckUtils.isNeedVip());
                        RiskFragment riskFragment = SwitchFragmentUtil.getFragment(fragmentList, RiskFragment.class);
                        if (riskFragment != null) {
                            if (!TextUtils.isEmpty(mCompany) && result.getDishonestInfoRiskInfo().getRisk().getHumanRiskInfo().size() != 0) {
                                binding.indicator.setVisibility(View.VISIBLE);
                                riskFragment.loadRiskData(result.getDishonestInfoRiskInfo().getRisk(),
                                        oneFragment.getDishonestName(),
                                        oneFragment.getIdentityId(),
                                        false, false);
                            } else {
                                binding.indicator.setVisibility(View.GONE);
                                riskFragment.loadRiskData(null,
                                        oneFragment.getDishonestName(),
                                        oneFragment.getIdentityId(),
                                        true, false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        super.onFailure(code, e);
                        hideLoadView();
                        showToast(e.getMessage());
                        initIndicator("");
                        DishonestRecordGroupFragment oneFragment = SwitchFragmentUtil.getFragment(fragmentList, DishonestRecordGroupFragment.class);
                        if (oneFragment != null) {
                            oneFragment.loadQueryDataResult(null, true, false,
                                    code == 201 || code == 202);
                        }
                        RiskFragment riskFragment = SwitchFragmentUtil.getFragment(fragmentList, RiskFragment.class);
                        if (riskFragment != null) {
                            riskFragment.loadRiskData(null, inputName, "", true, false);
                        }

                        //身份校验失败时弹窗，确认后重新查询
                        if (code == 200) {
                            new IdentityFailurePopup(mContext) {
                                @Override
                                public void onConfirm() {
                                    queryDishonestRecord();
                                }
                            }.showPopupWindow();
                        }
                    }
                });
            }

        }
    }

    /**
     * 设置顶部姓名、身份证号、头像和性别
     *
     * @param dishonestPersonBean
     */
    private void setTargetBaseInfo(InfoRiskInfoResult.DishonestDTO dishonestPersonBean) {
        String name = "*";
        if (inputName != null) {
            name = inputName.substring(0, 1);
        }
        // With a result, the header shows its ID number and gender and the name typed for the
        // query.
        if (dishonestPersonBean != null) {
            binding.tvIdentity.setText("身份证号：" + dishonestPersonBean.getIdentityNumber());
            binding.tvName.setText(inputName);

            String gender = dishonestPersonBean.getGender();
            // Only a gender containing "女" selects the female avatar; every other value, null
            // included, gets the male one.
            if (gender != null && gender.contains("女")) {
                binding.ivHead.setImageResource(R.mipmap.dishonest_head_female);
            } else {
                binding.ivHead.setImageResource(R.mipmap.dishonest_head_man);
            }
            binding.tvGender.setText("性别：" + gender);
        } else {
            // Without a result the text fields are cleared, the male avatar is used and gender is
            // shown masked.
            binding.tvIdentity.setText("");
            binding.tvName.setText("");
            binding.ivHead.setImageResource(R.mipmap.dishonest_head_man);
            binding.tvGender.setText("性别：*");
        }
    }

    /**
     * 更新身份证号
     *
     * @param identityId
     */
    public void setInputIdentityId(String identityId) {
        // Updates the ID number used by later queries; the header text is set to the bare number,
        // without the "身份证号：" prefix that setTargetBaseInfo adds.
        this.inputIdentityId = identityId;
        binding.tvIdentity.setText(identityId);
    }

    public void switchRiskFragment() {
        // Shows the risk tab, using the switchFragment overload without the trailing flag.
        SwitchFragmentUtil.switchFragment(fragmentList, binding.vp2, RiskFragment.class);
    }
}
