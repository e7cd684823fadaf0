/*
 * Shows the preset questions for one category as a vertical list and turns a tapped question into
 * a new AI session. The category index comes from the fragment arguments. Every lookup (the
 * question list, the category bean and the AI model list) goes through whichever host implements
 * Callback, checking the activity first and then the parent fragment. A tap first passes
 * CheckQuotaUtil with the category's quota. Then the host supplies the model list,
 * AiSessionActivity is started with the question text, and the host activity finishes.
 */
package com.selvelio.aiassistant.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.decoration.HorizontalItemDecoration2;
import com.kb.baselibrary2.utils.decoration.VerticalItemDecoration;
import com.selvelio.aiassistant.databinding.FragmentDefaultProblemBinding;
import com.selvelio.aiassistant.entity.AiSessionPageParams;
import com.selvelio.aiassistant.entity.DefaultProblemBean;
import com.selvelio.aiassistant.entity.DefaultProblemTypeBean;
import com.selvelio.aiassistant.ui.activity.AiSessionActivity;
import com.selvelio.aiassistant.ui.adapter.DefaultProblemAdapter;
import com.selvelio.aiassistant.utils.CheckQuotaUtil;
import com.selvelio.aiassistant.utils.SelectAiModelUtil;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.BaseViewBindingFragment;

import java.util.List;

public class DefaultProblemFragment extends BaseViewBindingFragment<FragmentDefaultProblemBinding> {

    // 创建一个常量来标识参数的键名
    private static final String ARG_PARAM1 = "param1";

    // 存储主界面选中的下标，通过该下标获取问题回答类型得到dataList和quota
    private int mParam1;

    /**
     * Stores the index in the argument Bundle rather than a field, so the framework restores it
     * when it recreates the fragment.
     */
    public static DefaultProblemFragment newInstance(int param1) {
        DefaultProblemFragment fragment = new DefaultProblemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam1 keeps its default of 0, so the fragment reads category 0 from
        // the host.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void init(View view) {
        super.init(view);
        loadDataAdapter();
    }

    /**
     * Wires the RecyclerView, then fills it from the host; if neither the activity nor the parent
     * fragment implements Callback, the adapter is left with no list and nothing is shown.
     */
    private void loadDataAdapter() {
        DefaultProblemAdapter adapter = getDefaultProblemAdapter();
        binding.rvData.addItemDecoration(new VerticalItemDecoration(requireContext(), 12, 15, 30));
        binding.rvData.addItemDecoration(new HorizontalItemDecoration2(requireContext(), 16f));
        binding.rvData.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvData.setAdapter(adapter);

        // The activity wins over the parent fragment when both implement Callback; the same order
        // is used in both getProblemType overloads, so all lookups hit the same host.
        FragmentActivity activity = getActivity();
        if (activity instanceof Callback) {
            adapter.submitList(((Callback) activity).getDataList(mParam1));
        } else {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof Callback) {
                adapter.submitList(((Callback) parentFragment).getDataList(mParam1));
            }
        }
    }

    /**
     * Builds the adapter and its click handler; the click path is item, then category, then quota
     * check, then model list, then opening the session.
     */
    private DefaultProblemAdapter getDefaultProblemAdapter() {
        DefaultProblemAdapter adapter = new DefaultProblemAdapter();
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            DefaultProblemBean item = adapter1.getItem(i);
            // A null item or a null category aborts the tap silently, with no quota check and no
            // navigation.
            if (item == null) return;

            DefaultProblemTypeBean problemType = getProblemType();
            if (problemType == null) return;

            // Everything inside runs only when CheckQuotaUtil calls back; a failed request, a
            // cancelled login or a declined dialog leaves the user on this screen.
            CheckQuotaUtil.start(requireActivity(), problemType.getQuota(), () -> {
                BaseApplication.exitActivity(AiSessionActivity.class);
                // The model list is delivered through a callback, so the session parameters are
                // built only once the host answers, not inline.
                getProblemType((aiModelList, aiModel) -> {
                    AiSessionPageParams aiSessionPageParams = new AiSessionPageParams(problemType.getQuestionType(), problemType.getQuota());
                    aiSessionPageParams.setTitle(problemType.getTitle());
                    aiSessionPageParams.setValue(item.getQuestion());
                    aiSessionPageParams.setAiModelList(aiModelList);
                    aiSessionPageParams.setAiModel(aiModel);
                    AiSessionActivity.start(requireContext(), aiSessionPageParams);

                    // Finishes the hosting activity right after starting the session, so back
                    // navigation from the session does not return to this list.
                    requireActivity().finish();
                });
            });
        });
        return adapter;
    }

    /**
     * Forwards the model-list request to the host; if no host implements Callback, the callback is
     * never invoked and the tap ends without navigation.
     */
    private void getProblemType(SelectAiModelUtil.Callback callback) {
        FragmentActivity activity = getActivity();
        if (activity instanceof Callback) {
            ((Callback) activity).getAiModelList(callback);
        } else {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof Callback) {
                ((Callback) parentFragment).getAiModelList(callback);
            }
        }
    }

    /**
     * Returns null when no host implements Callback, which the click handler treats as "do
     * nothing".
     */
    private DefaultProblemTypeBean getProblemType() {
        FragmentActivity activity = getActivity();
        if (activity instanceof Callback) {
            return ((Callback) activity).getProblemType(mParam1);
        } else {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof Callback) {
                return ((Callback) parentFragment).getProblemType(mParam1);
            }
        }
        return null;
    }

    /**
     * Contract for the host. Index is the value given to newInstance, and getAiModelList may
     * answer asynchronously.
     */
    public interface Callback {
        List<DefaultProblemBean> getDataList(int index);

        DefaultProblemTypeBean getProblemType(int index);

        void getAiModelList(SelectAiModelUtil.Callback callback);
    }

}
