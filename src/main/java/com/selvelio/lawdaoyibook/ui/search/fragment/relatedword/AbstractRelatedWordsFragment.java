/*
 * Shows a titled list of related words for the text being typed and spaces out the lookups that
 * fill it. A host calls checkAndQueryRelatedWords on each change. checkKeyword rejects empty,
 * short and repeated keywords and any attempt made less than SEARCH_MIN_TIME_INTERVAL after the
 * previous one, and a throttled attempt is retried once input goes quiet. Subclasses send the
 * request in queryRelatedWords, tag it with latestQueryId, and hand results to
 * refreshLawOrCaseRelatedWords, which refills the shared relatedWordList behind the adapter.
 * Clicks go to the subclass through clickLawOrCaseRelatedWord, and the host panel's visibility
 * changes only when the host is a SearchActivity.
 */
package com.selvelio.lawdaoyibook.ui.search.fragment.relatedword;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvelio.lawdaoyibook.adapter.search.CaseAndLawRelatedWordAdapter;
import com.selvelio.lawdaoyibook.databinding.FragmentCpwsLawRelatedWordsBinding;
import com.selvelio.lawdaoyibook.entity.relateword.ILawCaseRelateWord;
import com.selvelio.lawdaoyibook.ui.search.SearchActivity;
import com.dalbelia.basemodule.BaseFragment;
import com.dalbelia.basemodule.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 法律法规联想词
 */
public abstract class AbstractRelatedWordsFragment extends BaseFragment {

    /**
     * 搜索间隔:500毫秒
     */
    private static final int SEARCH_MIN_TIME_INTERVAL = 500;
    /**
     * 关键字长度
     */
    private static final int KEY_WORD_MIN_LEN = 2;
    /**
     * Shared with the adapter: refreshes and clears change this same instance and pass it back
     * through setList. It becomes null in onDetach.
     */
    protected List<ILawCaseRelateWord> relatedWordList = new ArrayList<>();
    /**
     * 法条/判决文书 联想词
     */
    protected CaseAndLawRelatedWordAdapter caseLawRelatedWordAdapter;
    /**
     * elapsedRealtime of the last accepted or throttled attempt. A throttled attempt also moves it
     * forward, so steady typing keeps pushing the next allowed query back.
     */
    private long prevSearchTimeMill;
    /**
     * Trimmed keyword of the last query sent. It is cleared when the input becomes empty, so the
     * same text typed again is queried anew.
     */
    private String prevKeyword;
    private FragmentCpwsLawRelatedWordsBinding binding;
    /**
     * Runs the last throttled attempt once input has been quiet for SEARCH_MIN_TIME_INTERVAL.
     */
    private final Handler trailingHandler = new Handler(Looper.getMainLooper());
    /**
     * Arguments of the most recent throttled call, which trailingQuery replays.
     */
    private String pendingKeyword;
    private String pendingSearchModel;
    /**
     * Set by checkKeyword only on the timing rejection. It lets checkAndQueryRelatedWords tell a
     * throttled keyword from one rejected as short or repeated, and only throttled ones are
     * retried.
     */
    private boolean throttled;
    private final Runnable trailingQuery = () -> checkAndQueryRelatedWords(pendingKeyword, pendingSearchModel);
    /**
     * Raised by each query and by clearing, so a response of an earlier query can tell that it is
     * stale and is dropped.
     */
    protected int latestQueryId;

    @Override
    public View getContentBindingView(LayoutInflater inflater, ViewGroup container) {
        // init and loadLawRelateWords read binding, so they depend on this having run first.
        binding = FragmentCpwsLawRelatedWordsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void init(View view) {
        binding.tvTitle.setText(getTitle());
        loadLawRelateWords();
    }

    protected void setVisible(boolean visible) {
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).setFlRelatedWordRootVisible(visible);
        }
    }

    /**
     * 获取标题
     */
    protected abstract String getTitle();

    /**
     * 初始化联想词列表
     */
    private void loadLawRelateWords() {
        caseLawRelatedWordAdapter = new CaseAndLawRelatedWordAdapter(relatedWordList);
        caseLawRelatedWordAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Only clicks from this fragment's own adapter open a word.
            if (adapter == caseLawRelatedWordAdapter) {
                ILawCaseRelateWord relateWord = caseLawRelatedWordAdapter.getItem(position);
                clickLawOrCaseRelatedWord(relateWord);
            }
        });
        binding.rvLawCpwsContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvLawCpwsContent.setAdapter(caseLawRelatedWordAdapter);
    }

    /**
     * 点击指定联想词
     */
    protected abstract void clickLawOrCaseRelatedWord(ILawCaseRelateWord relateWord);

    /**
     * Replaces the contents of the shared list with temp, where null or empty leaves it empty, and
     * gives the adapter the keyword. After onDetach has nulled the list this does nothing.
     */
    protected void refreshLawOrCaseRelatedWords(List<? extends ILawCaseRelateWord> temp, String keyword) {
        if (relatedWordList != null) {
            relatedWordList.clear();
            if (ListUtils.isNotNull(temp)) {
                relatedWordList.addAll(temp);
            }
            caseLawRelatedWordAdapter.setKeyWord(keyword);
            caseLawRelatedWordAdapter.setList(relatedWordList);
        }
    }

    /**
     * 取消联想
     */
    public void clearRelatedWordAdapter() {
        // The id is raised before clearing, so a response still in flight fails its id check and
        // cannot refill the list that was just cleared.
        latestQueryId++;
        relatedWordList.clear();
        caseLawRelatedWordAdapter.setList(relatedWordList);
    }

    /**
     * 校验关键字，通过后进行数据查询
     *
     * @param keyword 搜索关键字
     */
    public void checkAndQueryRelatedWords(String keyword, String searchModel) {
        // Cancels any pending retry first, so only the newest call can schedule one. Example: "ab"
        // at 0 ms is queried; "abc" at 200 ms is throttled, prevSearchTimeMill becomes 200 and a
        // retry is posted for 700 ms; at 700 ms the gap is 500, not below the interval, so "abc"
        // is queried.
        trailingHandler.removeCallbacks(trailingQuery);
        // Reset before checkKeyword, because only the timing rejection sets it.
        throttled = false;
        if (checkKeyword(keyword)) {
            // The keyword is passed untrimmed; checkKeyword trimmed only its own copy.
            queryRelatedWords(keyword, searchModel);
        } else if (throttled) {
            pendingKeyword = keyword;
            pendingSearchModel = searchModel;
            trailingHandler.postDelayed(trailingQuery, SEARCH_MIN_TIME_INTERVAL);
        }
    }

    private boolean checkKeyword(String keyword) {
        // Null or empty input clears and hides the list and forgets prevKeyword.
        if (TextUtils.isEmpty(keyword)) {
            clearRelatedWordAdapter();
            setVisible(false);
            prevKeyword = null;
            return false;
        } else {
            keyword = keyword.trim();
        }

        //空字符串
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }

        //小于2个
        if (keyword.length() < KEY_WORD_MIN_LEN) {
            return false;
        }

        //关键字相同
        if (keyword.equals(prevKeyword)) {
            return false;
        }

        //距离上次搜索小于间隔时间
        if (SystemClock.elapsedRealtime() - prevSearchTimeMill < SEARCH_MIN_TIME_INTERVAL) {
            // The clock restarts on a rejected attempt too, so the retry waits a full interval
            // from this keystroke.
            prevSearchTimeMill = SystemClock.elapsedRealtime();
            throttled = true;
            return false;
        }

        //记录本次搜索的时间与关键字
        prevSearchTimeMill = SystemClock.elapsedRealtime();
        prevKeyword = keyword;
        return true;
    }

    /**
     * 指定参数请求联想词
     */
    protected abstract void queryRelatedWords(String keyword, String searchModel);

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops a pending retry so it cannot run after the fields below are nulled.
        trailingHandler.removeCallbacks(trailingQuery);
        relatedWordList.clear();
        relatedWordList = null;
        caseLawRelatedWordAdapter = null;
        binding = null;
    }
}
