/*
 * Fills the related-word list with law suggestions, sending a search type chosen from the search
 * model. Clicking a law entry opens it through a SeeLawManager built on first use; entries of
 * other types fall back to a keyword search on the SearchActivity host. The manager is released
 * when the view is destroyed and rebuilt on the next click.
 */
package com.selvelio.lawdaoyibook.ui.search.fragment.relatedword;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.selvelio.lawdaoyibook.api.SearchApiServiceUtils;
import com.selvelio.lawdaoyibook.entity.relateword.ILawCaseRelateWord;
import com.selvelio.lawdaoyibook.entity.relateword.LawRelatedWords;
import com.selvelio.lawdaoyibook.manager.SeeLawManager;
import com.selvelio.lawdaoyibook.ui.search.SearchActivity;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ListUtils;

public class LawRelatedWordsFragment extends AbstractRelatedWordsFragment {

    /**
     * Built on the first law click and released in onDestroyView.
     */
    private SeeLawManager seeLawManager;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing here and nulling the field lets seeLaw build a new manager for a recreated
        // view.
        ICommonReleaseData.release(seeLawManager);
        seeLawManager = null;
    }

    @Override
    protected String getTitle() {
        return "法律";
    }

    /**
     * 指定参数请求联想词
     */
    @Override
    protected void queryRelatedWords(String keyword, String searchModel) {
        // searchType becomes 1 only for the model "标题"; any other model, including null, keeps 2.
        int searchType = 2;
        if ("标题".equals(searchModel)) {
            searchType = 1;
        }
        // Same stale-response guard as the other related-word fragments: a newer query or a clear
        // makes this id outdated.
        final int queryId = ++latestQueryId;
        SearchApiServiceUtils.queryRelatedWords(this, keyword, searchType, new BaseObserver<HttpResultContainer<LawRelatedWords, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<LawRelatedWords, Object> temp) {
                if (queryId != latestQueryId) {
                    return;
                }
                setVisible(ListUtils.isNotNull(temp.getList()));
                refreshLawOrCaseRelatedWords(temp.getList(), keyword);
            }

            @Override
            public void onFailure(int errorCode, Throwable e) {
                // The base failure handling runs before the stale check, so it runs for outdated
                // responses as well.
                super.onFailure(errorCode, e);
                if (queryId != latestQueryId) {
                    return;
                }
                setVisible(false);
                // A failed lookup hides the panel and empties the list.
                refreshLawOrCaseRelatedWords(null, keyword);
            }
        });
    }

    /**
     * 点击法条指定联想词
     */
    @Override
    protected void clickLawOrCaseRelatedWord(ILawCaseRelateWord relateWord) {
        // Only LawRelatedWords carry a law id to open; other entries become a plain keyword
        // search.
        if (relateWord instanceof LawRelatedWords) {
            LawRelatedWords lawRelatedWords = (LawRelatedWords) relateWord;
            seeLaw(lawRelatedWords.getLawId(), lawRelatedWords.onGetTitle());
        } else if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).keywordSearch(relateWord.onGetTitle());
        }
    }

    private void seeLaw(int lawId, String lawName) {
        // The error callback hides the loading view shown below and shows the message.
        if (seeLawManager == null) {
            seeLawManager = new SeeLawManager(requireActivity(), errorMsg -> {
                hideLoadView();
                showToast(errorMsg);
            });
        }
        // The loading view goes up before the request; the error callback takes it down on
        // failure.
        showLoadView();
        seeLawManager.seeLaw(lawId, lawName);
    }
}
