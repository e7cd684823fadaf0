/*
 * Shows a fixed set of case categories as a tab strip over a ViewPager2 with one page per
 * category, and opens on the category whose title equals the string passed to start. The list
 * caseTypeTagList backs both the tab adapter and the pager adapter, and it is filled only by
 * getTypeList, which loadIndicator calls from initView. Swiping the pager moves the tab highlight,
 * and tapping a tab moves the pager. Both paths update the selection flags in the same list and
 * redraw the tabs.
 */
package com.selvelio.lawdaoyibook.ui.all_case;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.selvelio.lawdaoyibook.adapter.CaseVpAdapter;
import com.selvelio.lawdaoyibook.adapter.CommonTypeNavAdapter;
import com.selvelio.lawdaoyibook.databinding.ActivityAllCaseBinding;
import com.selvelio.lawdaoyibook.entity.RecommendCase;
import com.selvelio.lawdaoyibook.ui.search.SearchActivity;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.ISelector;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class AllCaseActivity extends BaseViewBindingActivity<ActivityAllCaseBinding> {

    private CommonTypeNavAdapter<RecommendCase> commonTypeNavAdapter;
    /**
     * Shared by the tab adapter and the pager adapter, so both show the same categories in the
     * same order; it is cleared in onDestroy.
     */
    private final List<RecommendCase> caseTypeTagList = new ArrayList<>();
    /**
     * Intent extra key, written by start and read back in initData.
     */
    private static final String KEY = "caseTypeCode";

    public static void start(Context context, String caseTypeCode) {
        Intent intent = new Intent(context, AllCaseActivity.class);
        intent.putExtra(KEY, caseTypeCode);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        caseTypeTagList.clear();
        pageChangeCallback = null;
    }

    /**
     * Passes the three ViewPager2 events to the indicator so the tab strip follows the swipe.
     * onPageSelected also moves the selection flag and redraws the tabs so the highlighted tab
     * matches the page.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            binding.magicIndicator.onPageSelected(position);
            ISelector.Utils.setSelect(caseTypeTagList, position);
            commonTypeNavAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            binding.magicIndicator.onPageScrollStateChanged(state);
        }
    };


    @Override
    protected void initView() {
        binding.ivBackBtn.setOnClickListener(view -> finish());
        binding.tvSearchBtn.setOnClickListener(view -> SearchActivity.start(this, 1221));

        loadIndicator();
    }

    private void loadIndicator() {
        commonTypeNavAdapter = new CommonTypeNavAdapter<>(getTypeList());
        commonTypeNavAdapter.setCallback((rc, position) -> {
            // Tapping the tab that is already showing does nothing, so the selection and the
            // redraw run only on a real change.
            if (binding.vp2Case.getCurrentItem() != position) {
                binding.vp2Case.setCurrentItem(position);
                ISelector.Utils.setSelect(caseTypeTagList, position);
                commonTypeNavAdapter.notifyDataSetChanged();
            }
        });
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdapter(commonTypeNavAdapter);
        navigator.setAdjustMode(false);
        binding.magicIndicator.setNavigator(navigator);
    }


    private List<RecommendCase> getTypeList() {
        // The list is filled only when empty, so a second call does not append the recommended
        // cases twice.
        if (caseTypeTagList.isEmpty()) {
            caseTypeTagList.addAll(RecommendCase.getRecommendCases());
        }
        return caseTypeTagList;
    }

    @Override
    protected void initData() {
         String caseTypeCode = getIntent().getStringExtra(KEY);
         // If no title matches the extra, the index is 0 and the pager opens on the first
         // category.
         int index = getTypeCodeIndex(caseTypeCode);

        loadVp2Case(index);
    }

    private void loadVp2Case(int index) {
        binding.vp2Case.setAdapter(new CaseVpAdapter(this, caseTypeTagList));
        binding.vp2Case.registerOnPageChangeCallback(pageChangeCallback);

        // The adapter is set before this call, so the requested index applies to a pager that
        // already has its pages.
        binding.vp2Case.setCurrentItem(index);
    }

    /**
     * Linear scan comparing each title with typeCode. It returns the first match, or 0 when
     * nothing matches, the list is empty or typeCode is null.
     */
    public int getTypeCodeIndex(String typeCode) {
        for (int i = 0; i < caseTypeTagList.size(); i++) {
            if (caseTypeTagList.get(i).title.equals(typeCode)) {
                return i;
            }
        }
        return 0;
    }
}
