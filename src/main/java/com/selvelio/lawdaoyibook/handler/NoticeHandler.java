/*
 * Fetches the popup notice configuration and shows its content strings one at a time in a single
 * reused dialog. It records in NoticeContentSp whether the current notice has been seen.
 * queryNoticeContent hands the result to resultNext. resultNext compares the serialized notice
 * with the stored copy and starts showNoticeDialog, which shows the next string on each click. The
 * activity is held weakly, and onRelease clears it together with the cached notice and dialog.
 */
package com.selvelio.lawdaoyibook.handler;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.lawdaoyibook.api.OtherApiService;
import com.selvelio.lawdaoyibook.dialog.NoticeDialog;
import com.selvelio.lawdaoyibook.entity.NoticeContentBean;
import com.selvelio.lawdaoyibook.sp.NoticeContentSp;
import com.dalbelia.basemodule.mode.tuple.Tuple2;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

//公告显示相关
public class NoticeHandler implements ICommonReleaseData {

    /**
     * Weak reference so a pending request or dialog does not keep the activity alive after it
     * finishes.
     */
    private final WeakReference<AppCompatActivity> reference;

    @Override
    public void onRelease() {
        reference.clear();
        json = null;
        data = null;
        noticeDialog = null;
    }

    public NoticeHandler(AppCompatActivity activity) {
        reference = new WeakReference<>(activity);
    }

    //查询弹窗公告内容
    public void queryNoticeContent() {
        HttpRetrofit.getInstance().getApi(OtherApiService.class)
                .getConfigNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(reference.get())))
                .subscribe(new BaseObserver<NoticeContentBean>() {
                    @Override
                    public void onSuccess(NoticeContentBean result) {
                        resultNext(result);
                    }
                });
    }

    private int curIndex;
    private NoticeContentBean data;
    private String json;
    private boolean isSeeNoticeContent;//是否看过了当前公告内容

    private void resultNext(NoticeContentBean data) {
        // Nothing is shown if there is no body, popup is off, or ListUtils reports no contents.
        if (data == null || !data.isPopup() || !ListUtils.isNotNull(data.getContents())) {
            return;
        }

        this.data = data;

        // The whole bean is serialized and used as the notice's identity, so any field change
        // counts as a new notice. Editing one content string, for example, yields a different JSON
        // and resets the seen flag to false.
        json = new Gson().toJson(data);

        if (TextUtils.isEmpty(json)) {
            NoticeContentSp.putData(json, false);
        } else {
            Tuple2<String, Boolean> _item = NoticeContentSp.getData();

            // The stored tuple holds the last JSON in mX and its seen flag in mY. A different JSON
            // is stored as unseen and shown. The same JSON is shown again only while mY is false.
            if (!json.equals(_item.mX)) {
                NoticeContentSp.putData(json, false);
                // curIndex starts at 0 and is never reset here, so a second query on the same
                // handler resumes from the index reached earlier.
                showNoticeDialog(data.getContents().get(curIndex));
            } else {
                //看过了，就没必要去再看了
                if (!_item.mY) {
                    showNoticeDialog(data.getContents().get(curIndex));
                }
            }
        }

    }

    private NoticeDialog noticeDialog;

    private void showNoticeDialog(String content) {
        // One dialog is reused for every page; the listener and content are set again before each
        // show.
        if (noticeDialog == null) {
            noticeDialog = new NoticeDialog(reference.get());
        }

        noticeDialog.setClickListener(v -> {
            try {
                noticeDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            //处理是否看过的逻辑 isSeeNoticeContent
            if (!isSeeNoticeContent) {
                isSeeNoticeContent = true;
                NoticeContentSp.putData(json, true);
            }

            // Advances through the pages; with 3 contents, the clicks show indices 1 and 2, and
            // the third click shows nothing more.
            curIndex++;
            if (curIndex < data.getContents().size()) {
                showNoticeDialog(data.getContents().get(curIndex));
            }
        });

        noticeDialog.setContent(content);

        // Back press dismisses the popup without the click listener. In that case the seen flag is
        // not written and later pages are not shown.
        new XPopup.Builder(reference.get())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(noticeDialog)
                .show();
    }
}
