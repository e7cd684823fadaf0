/*
 * Calls the filter endpoints of CpwsFilterApiService directly, with a JSON body built from search
 * params for the title keyword "合同". It then checks what the app's own conversion code makes of
 * each answer. The root tag groups are turned into nodes and shown in a CpwsFilterDataAdapter
 * inside a RecyclerView laid out by hand, so their rendered texts can be read. The same
 * CpwsFilterDataParams object is then given a case type for the cause tree, and after clearScreen
 * a province for the court list. Every request goes through call, which waits until onSuccess has
 * delivered the data.
 */
package com.selvelio.lawdaoyibook;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.selvelio.lawdaoyibook.adapter.search_cpws.filter_data.CpwsFilterDataAdapter;
import com.selvelio.lawdaoyibook.api.CpwsFilterApiService;
import com.selvelio.lawdaoyibook.entity.CpwsFilterDataParams;
import com.selvelio.lawdaoyibook.entity.SearchCpwsParams;
import com.selvelio.lawdaoyibook.entity.cpws_filter.AnYouBean;
import com.selvelio.lawdaoyibook.entity.cpws_filter.AnYouResult;
import com.selvelio.lawdaoyibook.entity.cpws_filter.CourtBean;
import com.selvelio.lawdaoyibook.entity.cpws_filter.ReqCpwsResult;
import com.selvelio.lawdaoyibook.entity.cpws_filter.TrialCourtResult;
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag1.BaseFilterTag1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The judgment search's filter tree against the server stand-in: its groups, the counts of each
 * condition, the causes of a case type and the courts of a province. (Searching, narrowing and
 * widening from the app's start: CpwsWalkTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class CpwsSearchTest {

    private FragmentActivity activity;

    /**
     * A set-up FragmentActivity hosts the RecyclerView, and the server has to be started before
     * any endpoint is called.
     */
    @Before
    public void setUp() {
        AppTesting.startServer();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Measures at exactly 1080 px wide and at most 20000 px tall, then lays out at the measured
     * height. This makes the RecyclerView create and bind its rows, whose texts are returned
     * joined by newlines. Without the layout pass, no rows would exist to read.
     */
    private static String shown(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return String.join("\n", texts(view));
    }

    @Test
    public void theFilterTreeCountsTheJudgmentsThatTheSearchFinds() {
        SearchCpwsParams params = new SearchCpwsParams();
        params.setTitle("合同");
        CpwsFilterDataParams filter = CpwsFilterDataParams.setParams(params);
        CpwsFilterApiService api = HttpRetrofit.getInstance().getApi(CpwsFilterApiService.class);

        // The root answer holds the filter groups. loadNodeList turns them into nodes before they
        // go into the adapter as BaseNodes.
        ReqCpwsResult groups = call(api.getCpwsFilterData_AllRootTag(body(filter)));
        List<BaseFilterTag1<?>> tags = groups.getBaseFilterTag1();
        BaseFilterTag1.loadNodeList(tags);
        CpwsFilterDataAdapter adapter = new CpwsFilterDataAdapter(new ArrayList<BaseNode>(tags));
        RecyclerView tree = new RecyclerView(activity);
        tree.setLayoutManager(new LinearLayoutManager(activity));
        tree.setAdapter(adapter);
        activity.setContentView(tree);
        assertTrue(shown(tree).contains("裁判年份"));
        // opening a group shows its conditions with the number of judgments of each
        adapter.expandAndCollapseOther(adapter.getData().indexOf(groups.getBaseFilterTag1().get(5)));
        String shown = shown(tree);
        assertTrue(shown, shown.contains("2021(2)") && shown.contains("2022(1)") && shown.contains("2020(1)"));

        // the causes of one case type, as a tree
        filter.setScreenCasetype("民事案件");
        // The cause tree for "民事案件": the top cause "合同纠纷" counts 4 judgments, and its first child,
        // "买卖合同纠纷", counts 3 and sits at level 3.
        List<AnYouBean> causes = call(api.getCpwsFilterData_AnYou(body(filter))).getDataList();
        AnYouBean.loadNodeList(causes, 2);
        assertEquals("合同纠纷", causes.get(0).onGetTitle());
        assertEquals("4", causes.get(0).onGetDocCount());
        AnYouBean sale = (AnYouBean) causes.get(0).getChildNode().get(0);
        assertEquals("买卖合同纠纷(3)", sale.onGetTitle() + "(" + sale.onGetDocCount() + ")");
        assertEquals(3, sale.onGetLevel());

        // the courts of one province
        filter.clearScreen();
        // clearScreen is called on the same params that carried the case type, before the province
        // is set for the court query.
        filter.setScreenProvince("北江省");
        HttpResultContainer<TrialCourtResult, Object> courts = call(api.getCpwsFilterData_TrialCourt(body(filter)));
        // convertData turns the raw list into CourtBeans. For "北江省" there are two courts, the
        // first being "北江市南湖区人民法院" with 2 judgments.
        List<CourtBean> list = TrialCourtResult.convertData(courts.getList());
        assertEquals("北江市南湖区人民法院", list.get(0).onGetTitle());
        assertEquals("2", list.get(0).onGetDocCount());
        assertEquals(2, list.size());
    }

    /**
     * The endpoints take the params as a JSON request body, serialised here with Gson.
     */
    private static RequestBody body(Object params) {
        return RequestBody.create(GsonUtils.toJson(params), MediaType.parse("application/json"));
    }

    /**
     * Subscribes on io and observes on the main thread. BaseObserver's onSuccess receives the data
     * of the HttpResult, which is kept in an AtomicReference until the polling wait sees it.
     */
    private static <T> T call(Observable<HttpResult<T>> call) {
        AtomicReference<T> result = new AtomicReference<>();
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<T>() {
            @Override
            public void onSuccess(T data) {
                result.set(data);
            }
        });
        waitUntil("the filter data", () -> result.get() != null);
        return result.get();
    }
}
