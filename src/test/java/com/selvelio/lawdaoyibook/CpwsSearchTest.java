package com.selvelio.lawdaoyibook;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.selvelio.cpws_module.entity.SearchCpwsResult;
import com.selvelio.lawdaoyibook.adapter.search_cpws.CpwsAdapter;
import com.selvelio.lawdaoyibook.adapter.search_cpws.filter_data.CpwsFilterDataAdapter;
import com.selvelio.lawdaoyibook.api.CpwsFilterApiService;
import com.selvelio.lawdaoyibook.api.SearchApiUtils;
import com.selvelio.lawdaoyibook.databinding.FragmentSearchCpwsHorizontalBinding;
import com.selvelio.lawdaoyibook.entity.CpwsFilterDataParams;
import com.selvelio.lawdaoyibook.entity.SearchCpwsParams;
import com.selvelio.lawdaoyibook.entity.cpws_filter.AnYouBean;
import com.selvelio.lawdaoyibook.entity.cpws_filter.AnYouResult;
import com.selvelio.lawdaoyibook.entity.cpws_filter.CourtBean;
import com.selvelio.lawdaoyibook.entity.cpws_filter.ReqCpwsResult;
import com.selvelio.lawdaoyibook.entity.cpws_filter.TrialCourtResult;
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag1.BaseFilterTag1;
import com.selvelio.lawdaoyibook.handler.search_cpws.SelectedConditionsHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Searching judgments against the server stand-in, on the judgment search tab's own layout,
 * adapter, condition chips and search call, joined as SearchCpwsFragmentHorizontal joins them
 * (that fragment needs the search page SearchAllActivityHorizontal2, which is not in the build yet);
 * and the filter tree's counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CpwsSearchTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        AppTesting.startServer();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Runs the search as the tab does and shows the first page; returns the total. */
    private int search(SearchCpwsParams params, CpwsAdapter adapter) {
        AtomicReference<SearchCpwsResult> result = new AtomicReference<>();
        params.setPageNum(1);
        SearchApiUtils.searchCpws(activity, params, new BaseObserver<SearchCpwsResult>() {
            @Override
            public void onSuccess(SearchCpwsResult data) {
                result.set(data);
            }
        });
        waitUntil("the search", () -> result.get() != null);
        adapter.setList(null);
        adapter.addKeyword(params.getTitles());
        adapter.addData(result.get().getDocs());
        return result.get().getTotal();
    }

    private static String shown(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return String.join("\n", texts(view));
    }

    @Test
    public void judgmentsAreFoundByKeywordNarrowedByAConditionAndWidenedWhenItIsRemoved() {
        FragmentSearchCpwsHorizontalBinding binding = FragmentSearchCpwsHorizontalBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        CpwsAdapter adapter = new CpwsAdapter();
        adapter.setEnableIndicator(true);
        binding.rvSearchCpwsResult.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSearchCpwsResult.setAdapter(adapter);
        SearchCpwsParams params = new SearchCpwsParams();
        params.setTitle("买卖合同");
        SelectedConditionsHandler conditions = new SelectedConditionsHandler();

        assertEquals(3, search(params, adapter));
        String shown = shown(binding.getRoot());
        AppTesting.show("cpws_search", binding.getRoot());
        // the server marks the keyword with <b></b>; the list shows the plain title
        assertTrue(shown, shown.contains("张某与李某买卖合同纠纷一审民事判决书") && !shown.contains("<b>"));
        assertTrue(shown, shown.contains("李某与张某买卖合同纠纷二审民事判决书"));
        assertTrue(shown, shown.contains("(2021)北江0102民初1024号"));

        // a chosen condition narrows the search and shows as a chip
        params.setFiledValue("审判年份", "2022");
        conditions.addItem(activity, binding.flexboxSelectedCondition, params);
        assertEquals(1, search(params, adapter));
        assertEquals(1, adapter.getData().size());
        assertEquals("cpws003", adapter.getData().get(0).getUniqid());

        // tapping the chip removes the condition, and the search widens again
        List<String> removed = new ArrayList<>();
        conditions.setCallback((key, value, view) -> {
            removed.add(key + "=" + value);
            params.clearFiledValue(key, value);
            binding.flexboxSelectedCondition.removeView(view);
        });
        TextView chip = findChip(binding, "审判年份:2022");
        chip.performClick();
        assertEquals(List.of("审判年份=2022"), removed);
        assertEquals(3, search(params, adapter));
        assertTrue(shown(binding.flexboxSelectedCondition).contains("标题:买卖合同"));
        assertTrue(!shown(binding.flexboxSelectedCondition).contains("2022"));
    }

    private static TextView findChip(FragmentSearchCpwsHorizontalBinding binding, String text) {
        for (int i = 0; i < binding.flexboxSelectedCondition.getChildCount(); i++) {
            View child = binding.flexboxSelectedCondition.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return (TextView) child;
            }
        }
        throw new AssertionError("no chip " + text + " in " + texts(binding.flexboxSelectedCondition));
    }

    @Test
    public void theFilterTreeCountsTheJudgmentsThatTheSearchFinds() {
        SearchCpwsParams params = new SearchCpwsParams();
        params.setTitle("合同");
        CpwsFilterDataParams filter = CpwsFilterDataParams.setParams(params);
        CpwsFilterApiService api = HttpRetrofit.getInstance().getApi(CpwsFilterApiService.class);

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
        List<AnYouBean> causes = call(api.getCpwsFilterData_AnYou(body(filter))).getDataList();
        AnYouBean.loadNodeList(causes, 2);
        assertEquals("合同纠纷", causes.get(0).onGetTitle());
        assertEquals("4", causes.get(0).onGetDocCount());
        AnYouBean sale = (AnYouBean) causes.get(0).getChildNode().get(0);
        assertEquals("买卖合同纠纷(3)", sale.onGetTitle() + "(" + sale.onGetDocCount() + ")");
        assertEquals(3, sale.onGetLevel());

        // the courts of one province
        filter.clearScreen();
        filter.setScreenProvince("北江省");
        HttpResultContainer<TrialCourtResult, Object> courts = call(api.getCpwsFilterData_TrialCourt(body(filter)));
        List<CourtBean> list = TrialCourtResult.convertData(courts.getList());
        assertEquals("北江市南湖区人民法院", list.get(0).onGetTitle());
        assertEquals("2", list.get(0).onGetDocCount());
        assertEquals(2, list.size());
    }

    private static RequestBody body(Object params) {
        return RequestBody.create(GsonUtils.toJson(params), MediaType.parse("application/json"));
    }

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
