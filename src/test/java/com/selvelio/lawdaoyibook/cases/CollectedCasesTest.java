package com.selvelio.lawdaoyibook.cases;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.selvelio.lawdaoyibook.handler.CaseCollectUtils;
import com.selvelio.lawdaoyibook.ui.collect.CollectLawAndCaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.atomic.AtomicBoolean;

/** The case tab of the user's collections: a collected case is listed there and deleted from it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectedCasesTest {

    @Test
    public void listsACollectedCaseAndDeletesIt() {
        CaseTesting.freshStart();
        CaseTesting.signIn(null);
        // collected as the case details screen collects it
        CaseBean bean = GsonUtils.fromJson("{\"uniqid\":\"case-0005\",\"title\":\"钱某危险驾驶案\"}", CaseBean.class);
        AtomicBoolean collected = new AtomicBoolean();
        CaseCollectUtils.collectLaw(CaseTesting.owner(), bean, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                collected.set(true);
            }
        });
        waitUntil("collected", collected::get);

        CollectLawAndCaseActivity activity = Robolectric.buildActivity(CollectLawAndCaseActivity.class).setup().get();
        activity.findViewById(R.id.rbCase).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_collect_case);
        waitUntil("the collected case", () -> texts(list).contains("钱某危险驾驶案"));

        activity.findViewById(R.id.tv_manage).performClick();
        CaseTesting.pause();
        list.getChildAt(0).findViewById(R.id.iv_Select).performClick();
        // each tab has its own delete button: the one of the case tab, beside its list
        View tab = list;
        while (tab.findViewById(R.id.delete_layout) == null) {
            tab = (View) tab.getParent();
        }
        tab.findViewById(R.id.delete_layout).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(popup).contains("确定删除该条收藏记录吗？"));
        popup.findViewById(R.id.tv_zxx).performClick();
        waitUntil("the case deleted", () -> texts(list).contains("暂无收藏哦~"));
        assertFalse(texts(list).toString(), texts(list).contains("钱某危险驾驶案"));
    }
}
