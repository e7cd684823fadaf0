/*
 * Runs a multi-step choice list inside one fragment. setSourceData receives the list of groups and
 * shows the first, whose children appear as choices in a RecyclerView; choosing one changes the
 * next button's background and starts a pulse animation. Next or skip moves curParentData to the
 * following group. After the last group, the selected child of each group is collected and
 * submitted, and then the shared callback advances the guide. The pulse is tracked in yoYoString
 * so it can be stopped when the selection resets or the view is destroyed.
 */
package com.kb.guide_module.ui.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.kb.guide_module.R;
import com.kb.guide_module.databinding.FragmentGuideStatisticsBinding;
import com.kb.guide_module.entity.GuideInfoBean;
import com.kb.guide_module.entity.GuideParentBean;
import com.kb.guide_module.ui.adapter.StartGuideInfoAdapter;
import com.kb.guide_module.utils.GuideApiUtils;
import com.dalbelia.basemodule.interfaces.ISelector;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe：开始引导第二页
 */

public class GuideStatisticsFragment extends BaseGuideFragment<FragmentGuideStatisticsBinding> {
    /**
     * Holds the selected child of the current group; refreshData clears its selection for each new
     * group.
     */
    private StartGuideInfoAdapter itemAdapter;
    /**
     * Group now on screen; next finds its position in dataList to pick the following one.
     */
    private GuideParentBean curParentData;

    private List<GuideParentBean> dataList;
    //按钮缩放动画的标识
    private YoYo.YoYoString yoYoString;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the infinite pulse so it does not keep running after the button's view is gone.
        if (yoYoString != null && yoYoString.isRunning()) {
            yoYoString.stop(true);
        }
    }

    @Override
    public void init(View view) {
        super.init(view);
        initGuideInfoAdapter();
        binding.skipTv.setOnClickListener(getOnClickListener());

        binding.tvNextBtn.setOnClickListener(getOnClickListener());
        // Starts in the unselected state with no pulse. The button stays clickable, and next
        // itself refuses a tap without a choice.
        setNextBtnClickEnable(false);
    }

    private void initGuideInfoAdapter() {
        itemAdapter = new StartGuideInfoAdapter();
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            GuideInfoBean item = itemAdapter.getItem(position);
            // Tapping the already selected item does nothing, so the button state and pulse
            // restart only on a new choice.
            boolean b = itemAdapter.isSelectItem(item);
            if (!b) {
                itemAdapter.refreshItemByPosition(position);
                setNextBtnClickEnable(true);
            }
        });
        binding.rvCareer.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCareer.setAdapter(itemAdapter);
        // With no item animator, refreshing the selected row plays no change animation.
        binding.rvCareer.setItemAnimator(null);
    }

    /**
     * 设置按钮点击与否的状态(是否可点击)
     *
     * @param value
     */
    private void setNextBtnClickEnable(boolean value) {
        // true gives a gradient background and starts the pulse; false stops any pulse and sets a
        // solid background.
        if (value) {
            //按钮是被选中的
            binding.tvNextBtn
                    .getShapeDrawableBuilder()
                    .setSolidGradientColors(Color.parseColor("#BC2A22"), Color.parseColor("#BC2A22"))
                    .intoBackground();

            //开启按钮动画
            setNextBtnAnim();
        } else {
            //按钮不是被选中的
            if (this.yoYoString != null && this.yoYoString.isRunning()) {
                this.yoYoString.stop(true);
                binding.tvNextBtn.clearAnimation();
            }
            binding.tvNextBtn
                    .getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#BC2A22"))
                    .intoBackground();
        }
    }

    private void setNextBtnAnim() {
        // Pivot at the centre, so the pulse scales the button in place.
        binding.tvNextBtn.setPivotX(binding.tvNextBtn.getWidth() / 2f);
        binding.tvNextBtn.setPivotY(binding.tvNextBtn.getHeight() / 2f);

        // Any running pulse is stopped first, so two animators never drive the same button.
        if (this.yoYoString != null && this.yoYoString.isRunning()) {
            this.yoYoString.stop(false);
            binding.tvNextBtn.clearAnimation();
        }

        // One cycle scales from 0.9 to 1.0 in 800 ms. REVERSE plays it back again, and it repeats
        // until stopped.
        this.yoYoString = YoYo.with(new BaseViewAnimator() {
            @Override
            protected void prepare(View target) {
                //执行的动画
                getAnimatorAgent().playTogether(
                        ObjectAnimator.ofFloat(target, "scaleX", 0.9F, 1.0F),
                        ObjectAnimator.ofFloat(target, "scaleY", 0.9F, 1.0F)
                );
            }
        })
                .repeat(YoYo.INFINITE)
                .duration(800)
                .repeatMode(ObjectAnimator.REVERSE)
                .playOn(binding.tvNextBtn);
    }


    @Override
    protected void onViewMultiClick(View v) {
        super.onViewMultiClick(v);

        // Both buttons reach here through the base class click listener; skip passes true.
        if (v == binding.skipTv) {
            next(true);
        } else if (v == binding.tvNextBtn) {
            next(false);
        }
    }

    /**
     * @param isSkip true 表示跳过
     */
    private void next(boolean isSkip) {
        //当前是否选择了内容项，或者是否可跳过
        if (ListUtils.isNotNull(dataList)) {
            // Skip works without a choice only when the current group's skip state is set. The
            // next button always needs a choice.
            if (isSkip) {
                if (itemAdapter.getSelectItem() == null && !curParentData.isSkipState()) {
                    ToastUtil.showToast("请选择内容~");
                    return;
                }
            } else {
                //不是跳过，则要求必须选择，否则不允许点击执行后续的逻辑
                if (itemAdapter.getSelectItem() == null) {
                    ToastUtil.showToast("请选择内容~");
                    return;
                }
            }

            // With 3 groups, positions 0 and 1 move on to the next group and position 2 submits.
            // The lookup uses indexOf, so it depends on how GuideParentBean defines equals.
            int curIndex = dataList.indexOf(curParentData);

            if (curIndex < dataList.size() - 1) {
                //还有下一项内容，刷新即可
                GuideParentBean parentBean = dataList.get(curIndex + 1);
                // Groups after the first use type 1, and setSourceData shows the first with type
                // 0. The return keeps the callback from firing.
                refreshData(parentBean, 1);
                return;
            } else {
                //最后一个数据，可以提交信息了
                submitGuideInfo();
            }
        }

        //完成如上数据的操作，再进行下一页的加载
        if (callback != null) {
            // Reached after submitting on the last group, or at once when dataList is null or
            // empty, so the guide still moves on.
            callback.onNext();
        }
    }


    /**
     * 刷新数据
     *
     * @param data
     */
    private void refreshData(GuideParentBean data, int type) {
        // Shows the group's title, shows skipTv only if the group allows skipping, and resets the
        // button before loading its children.
        curParentData = data;

        binding.tvTitle.setText(data.getTitle());
        ViewUtils.setVisible(binding.skipTv, data.isSkipState());
        setNextBtnClickEnable(false);

        itemAdapter.setType(type);
        // The selection is cleared before the new list is set, so no choice carries over into the
        // next group.
        itemAdapter.setSelectItem(null);
        itemAdapter.setList(curParentData.getChildren());
        // The layout animation is attached only once. Later lists reuse it, and each row starts
        // 0.2 of the animation's duration after the one before.
        if (binding.rvCareer.getLayoutAnimation() == null) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.start_guide_page2_recyclerview_anim);
            LayoutAnimationController layoutAnimationController = new LayoutAnimationController(animation);
            layoutAnimationController.setOrder(LayoutAnimationController.ORDER_NORMAL);
            layoutAnimationController.setDelay(0.2f);
            binding.rvCareer.setLayoutAnimation(layoutAnimationController);
        } else {
            //已经设置过动画了，就不能再次设置动画，会重复执行，出现一些异常的情况
        }
    }

    private void submitGuideInfo() {
        /** 提交信息 */
        if (ListUtils.isNull(dataList)) {
            return;
        }
        //遍历父item数据，每个父item下有个子数据，即为当前引导的默认状态，提交之前需要过滤出真正有选择子数据的父数据，这样才是最真实的数据状态
        List<GuideInfoBean> submitList = new ArrayList<>();
        for (GuideParentBean data : dataList) {
            // Groups with no selected child are left out; for example, 3 groups where one has no
            // selection submit 2 items.
            GuideInfoBean selectItem = ISelector.Utils.getSelectItem(data.getChildren());
            if (selectItem != null) {
                submitList.add(selectItem);
            }
        }
        //将真正选中的子item数据进行提交
        if (ListUtils.isNotNull(submitList)) {
            //提交数据
            GuideApiUtils.submitStartGuideInfoData(submitList);
        }
    }

    @Override
    public void setSourceData(Object data) {
        // Unchecked cast: the caller must pass a List of GuideParentBean.
        dataList = (List<GuideParentBean>) data;

        // A null or empty list leaves the page without a group, and next then goes straight to the
        // callback.
        if (dataList == null || dataList.size() < 1) {
            //此时异常了
            return;
        }
        GuideParentBean guideParentBean = dataList.get(0);
        refreshData(guideParentBean, 0);
    }
}
