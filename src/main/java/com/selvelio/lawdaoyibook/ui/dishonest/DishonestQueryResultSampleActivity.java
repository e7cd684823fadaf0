/*
 * Shows a sample result screen for a dishonest-person lookup, with a record page and a risk page
 * in a ViewPager2 driven by a tab indicator. The static start method puts the two passed DTOs into
 * static fields and the name, ID number, company and isShow flag into the Intent; init reads them,
 * then builds the tabs and pages. After the pager is set, queryDishonestRecord fills the pages
 * from the passed record, from nothing, or from a JSON asset parsed into InfoRiskInfoResult, and
 * can hide the tabs. Unless isShow is true, a popup appears after five seconds and closes the
 * screen on confirm. onDestroy clears the static fields and cancels that pending popup.
 */
package com.selvelio.lawdaoyibook.ui.dishonest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.kb.baselibrary2.utils.ViewPager2Helper;
import com.kb.commonlibrary.utils.SwitchFragmentUtil;
import com.kb.dishonest_module.entity.InfoRiskInfoResult;
import com.selvelio.lawdaoyibook.adapter.CommonNavAdapter;
import com.selvelio.lawdaoyibook.databinding.ActivityDishonestQueryResultSampleBinding;
import com.selvelio.lawdaoyibook.popup.DemoCompletedPopup;
import com.selvelio.lawdaoyibook.ui.dishonest.fragment.DishonestRecordGroupFragment;
import com.selvelio.lawdaoyibook.ui.dishonest.fragment.RiskSampleFragment;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.adapter.CommonFragmentAdapter;
import com.dalbelia.basemodule.utils.GsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 文件描述：失信被执行人查询结果
 */
public class DishonestQueryResultSampleActivity extends BaseViewBindingActivity<ActivityDishonestQueryResultSampleBinding> {
    /**
     * Static so start can hand these objects to the new instance without putting them in the
     * Intent; set before launch, read in init and queryDishonestRecord, and set back to null in
     * onDestroy.
     */
    public static InfoRiskInfoResult.DishonestDTO sDishonestPerson;
    public static InfoRiskInfoResult.RiskDTO sRiskPersonnel;
    /**
     * Extra keys shared by start and getIntentExtraValue; both sides must use the same constant.
     */
    protected static final String KEY_NAME = "inputName";
    protected static final String KEY_COMPANY = "Company";
    protected static final String INPUT_IDENTITY_ID = "inputIdentityId";
    protected String inputName, inputIdentityId, mCompany;
    protected List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Sets the static fields before startActivity so they are in place when init runs; the "id"
     * extra is always an empty string, and isShow true suppresses the timed popup.
     */
    public static void start(Activity activity, String name, String identityId, String company,
                             InfoRiskInfoResult.DishonestDTO dishonestPerson,
                             InfoRiskInfoResult.RiskDTO riskPersonnel, boolean isShow) {
        sDishonestPerson = dishonestPerson;
        sRiskPersonnel = riskPersonnel;
        Intent intent = new Intent(activity, DishonestQueryResultSampleActivity.class);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(INPUT_IDENTITY_ID, identityId);
        intent.putExtra(KEY_COMPANY, company);
        intent.putExtra("id", "");
        intent.putExtra("isShow", isShow);
        activity.startActivity(intent);
    }

    /**
     * Built on the thread that creates the activity, and used only to post the delayed popup.
     */
    Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
        sDishonestPerson = null;
        sRiskPersonnel = null;
        inputName = null;
        mCompany = null;
        inputIdentityId = null;
        fragmentList.clear();
        // A null token removes every pending callback, so the five-second popup cannot show after
        // the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void init() {
        //沉浸式
        setStatusBarColor(Color.parseColor("#FFFFFF"));
        getWindow().setNavigationBarColor(Color.parseColor("#F6F6F6"));
        setStatusBarTextColor(true);
        binding.titleBarView.setBackClickListener(v -> finish());

        // Must run before setTargetBaseInfo and loadFragment, which read inputName and
        // inputIdentityId.
        getIntentExtraValue();
        setTargetBaseInfo(sDishonestPerson);
        // Links indicator and pager so the selected tab follows the current page.
        ViewPager2Helper.bind(binding.indicator, binding.vp2);
        initIndicator();
        loadFragment();
        // A missing extra reads as false, so the popup shows unless the caller passed true.
        isShow = getIntent().getBooleanExtra("isShow", false);
        if (!isShow){
            // Fires after 5000 ms; confirming the popup finishes the activity.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new DemoCompletedPopup(mActivity) {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }.showPopupWindow();
                }
            }, 5000);
        }
    }

    private boolean isShow;

    @Override
    protected void onResume() {
        super.onResume();
        // mDishonestPersonBean is set only in the asset branch of queryDishonestRecord, so only
        // then does returning to the screen redraw the header from the parsed record.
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
     * The two titles match the two fragments in getFragmentList in the same order, so tab position
     * n selects page n.
     */
    private void initIndicator() {
        List<String> list = new ArrayList<>();
        list.add("失信被执行人8");
        list.add("风险信息");

        CommonNavAdapter adapter = new CommonNavAdapter(list);
        adapter.setOnItemClickListener((clickView, position) -> binding.vp2.setCurrentItem(position));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(adapter);
        binding.indicator.setNavigator(commonNavigator);
        commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    private void loadFragment() {
        getFragmentList();
        // Swiping is off; pages change only through tab clicks or code.
        binding.vp2.setUserInputEnabled(false);
        // The limit equals the page count, two, so both fragments are created and kept, letting
        // queryDishonestRecord load data into the risk page while the first page is showing.
        binding.vp2.setOffscreenPageLimit(fragmentList.size());
        binding.vp2.setAdapter(new CommonFragmentAdapter(this, fragmentList));

        // With no ID number the pager is moved to the RiskSampleFragment page.
        if (TextUtils.isEmpty(inputIdentityId)) {
            SwitchFragmentUtil.switchFragment(fragmentList, binding.vp2, RiskSampleFragment.class, false);
        }

        // Posting runs the query after init returns and the adapter has been set, rather than
        // inside it.
        this.binding.vp2.post(new Runnable() {
            @Override
            public void run() {
                queryDishonestRecord();
            }
        });
    }

    /**
     * 获取加载的fragment列表
     */
    protected void getFragmentList() {
        // Cleared first so a repeated call does not add the pages twice.
        fragmentList.clear();
        DishonestRecordGroupFragment fragment1 = DishonestRecordGroupFragment.newInstance(inputName, inputIdentityId);
        RiskSampleFragment fragment2 = RiskSampleFragment.newInstance(false, inputName);

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
    }


    /**
     * Reads an asset into a String decoded as UTF-8, with the buffer sized from available() and
     * filled by one read; returns null on IOException.
     */
    public static String loadJsonFromAssets(Context context, String fileName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(fileName);

            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();

            return null;
        }
        return json;
    }

    /**
     * Record parsed from the sample asset, kept for onResume.
     */
    private InfoRiskInfoResult.DishonestDTO mDishonestPersonBean;

    /**
     * 进入页面默认执行一次查询
     */
    private void queryDishonestRecord() {
        // Found by class in fragmentList; nothing is loaded if no such page exists.
        DishonestRecordGroupFragment fragment = SwitchFragmentUtil.getFragment(fragmentList, DishonestRecordGroupFragment.class);
        if (fragment == null) {
            return;
        }

        //如果当前sDishonestPerson不是空的则直接显示sDishonestPerson里的内容，否则有身份证号时显示本地提供的示例内容
        if (sDishonestPerson != null) {
            // 将参数带入，加载内容
            fragment.loadQueryDataResult(sDishonestPerson, false, false, true);
        } else {
            // Example: start called with a null record and an empty ID number loads the record
            // page with null; a null record with a non-empty ID number takes the asset branch
            // below.
            if (TextUtils.isEmpty(inputIdentityId)) {    //如果没有身份证号则直接加载空数据
                fragment.loadQueryDataResult(null, false, false, true);
            } else {
                // Parses sample_result.json; a null result leaves dishonest null, and the header
                // and record page then show their empty state.
                InfoRiskInfoResult result = GsonUtils.fromJson(loadJsonFromAssets(this, "sample_result.json"), InfoRiskInfoResult.class);
                InfoRiskInfoResult.DishonestDTO dishonest = null;
                if (result != null) {
                    dishonest = result.getDishonest();
                }
                setTargetBaseInfo(dishonest);
                mDishonestPersonBean = dishonest;
                if (fragment != null) {
                    fragment.loadQueryDataResult(dishonest, false, false, true);
                }
                RiskSampleFragment fragment2 = SwitchFragmentUtil.getFragment(fragmentList, RiskSampleFragment.class);
                if (fragment2 != null){
                    // An empty company short-circuits the test, so getRisk is not read; then the
                    // tabs are hidden and the risk page gets null data. Otherwise an empty sample
                    // risk list also hides the tabs, and a non-empty one shows them and passes the
                    // risk DTO.
                    if (TextUtils.isEmpty(mCompany) || result.getRisk().getHumanRiskInfo().size() == 0) {
                        binding.indicator.setVisibility(View.GONE);
                        fragment2.loadRiskData(null, fragment.getDishonestName(), fragment.getIdentityId(), true, false);
                    } else {
                        binding.indicator.setVisibility(View.VISIBLE);
                        // 将参数带入，加载内容
                        fragment2.loadRiskData(result.getRisk(), fragment.getDishonestName(), fragment.getIdentityId(), false, false);
                    }
                }
            }
        }
    }


    /**
     * Any non-null record fills the name, ID and gender rows with fixed texts; null clears the
     * name and leaves only the ID and gender labels.
     */
    private void setTargetBaseInfo(InfoRiskInfoResult.DishonestDTO dishonest) {
        String name = "-";
        if (inputName != null) {
            name = inputName.substring(0, 1) + "**";
        }
        binding.tvName.setText("贾**");
        if (dishonest != null) {
            binding.tvIdentity.setText("身份证号：142623************");
            binding.tvGender.setText("性别：男");
        } else {
            binding.tvIdentity.setText("身份证号：");
            binding.tvName.setText("");
            binding.tvGender.setText("性别：");
        }
    }
}
