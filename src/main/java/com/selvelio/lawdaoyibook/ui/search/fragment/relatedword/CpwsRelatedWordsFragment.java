/*
 * Fills the related-word list with judgment-document suggestions and, when one is clicked, runs a
 * keyword search for its title on the SearchActivity host.
 */
package com.selvelio.lawdaoyibook.ui.search.fragment.relatedword;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.selvelio.lawdaoyibook.api.SearchApiServiceUtils;
import com.selvelio.lawdaoyibook.entity.relateword.CpwsRelatedWord;
import com.selvelio.lawdaoyibook.entity.relateword.ILawCaseRelateWord;
import com.selvelio.lawdaoyibook.ui.search.SearchActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ListUtils;

public class CpwsRelatedWordsFragment extends AbstractRelatedWordsFragment {

    @Override
    protected String getTitle() {
        return "判决文书";
    }

    /**
     * 点击指定联想词
     */
    @Override
    protected void clickLawOrCaseRelatedWord(ILawCaseRelateWord relateWord) {
        // The word's title becomes the search keyword.
        searchCpws(relateWord.onGetTitle());
    }

    private void searchCpws(String title) {
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).keywordSearch(title);
        }
    }

    /**
     * 指定参数请求联想词
     */
    @Override
    protected void queryRelatedWords(String keyword, String searchModel) {
        // Takes a new id and keeps it for the callbacks; searchModel is not sent with this
        // request.
        final int queryId = ++latestQueryId;
        SearchApiServiceUtils.queryRelatedWords(this, keyword, new BaseObserver<HttpResultContainer<CpwsRelatedWord, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<CpwsRelatedWord, Object> temp) {
                // Drops the response if a newer query or a clear has raised latestQueryId since
                // this one was sent.
                if (queryId != latestQueryId) {
                    return;
                }
                // The panel is shown only when the returned list has entries.
                setVisible(ListUtils.isNotNull(temp.getList()));
                refreshLawOrCaseRelatedWords(temp.getList(), keyword);
            }

            @Override
            public void onFailure(int errorCode, Throwable e) {
                if (queryId != latestQueryId) {
                    return;
                }
                // On failure the panel is hidden and the list emptied by refreshing with null.
                setVisible(false);
                refreshLawOrCaseRelatedWords(null, keyword);
            }
        });
    }
}
