/*
 * Writes judgments into the device's collection through CollectCpwsManager and releases it, then
 * opens a second manager on the same application. The test checks that the rows, their order and
 * the lookups by judgment ID come back through that second manager. Every Room call is an
 * Observable, run on the io scheduler and awaited on the test thread.
 */
package com.selvelio.lawdaoyibook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.dalbelia.basemodule.utils.GsonUtils;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.selvelio.cpws_module.manager.CollectCpwsManager;
import com.selvelio.cpws_module.room.entity.WsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/** The judgments kept on the device in Room (cpws_collect.db), as a later start of the app reads them. */
@RunWith(RobolectricTestRunner.class)
public class CpwsRoomTest {

    /**
     * blockingFirst waits for the first item the work emits and returns it, and it rethrows any
     * error the work signals.
     */
    private static <T> T run(Observable<T> work) {
        // Room refuses the main thread, as the app's callers subscribe on io
        return work.subscribeOn(Schedulers.io()).blockingFirst();
    }

    /**
     * Builds a bean carrying only uniqid and title through Gson, the way a bean parsed from JSON
     * would be. The values are joined into the JSON as they are, so they must hold no double
     * quote.
     */
    private static CpwsBean judgment(String uniqid, String title) {
        return GsonUtils.fromJson("{\"uniqid\":\"" + uniqid + "\",\"title\":\"" + title + "\"}", CpwsBean.class);
    }

    @Test
    public void keptJudgmentsAreThereAfterARestartUntilRemoved() {
        Application app = ApplicationProvider.getApplicationContext();
        CollectCpwsManager before = new CollectCpwsManager(app);
        run(before.addCpwsCollect(judgment("cpws001", "张某与李某买卖合同纠纷一审民事判决书")));
        run(before.addCpwsCollect(judgment("cpws005", "孙某盗窃罪一审刑事判决书")));
        // Releasing the first manager before the second is made means the second reads what is in
        // the database, not anything the first object holds.
        before.onRelease();

        // a new database object, as the next start of the app opens it
        CollectCpwsManager after = new CollectCpwsManager(app);
        List<CpwsBean> kept = run(after.getCollectCpwsList());
        assertEquals(2, kept.size());
        // cpws005 was added second and comes back at index 1, so the list follows the order in
        // which judgments were added.
        assertEquals("孙某盗窃罪一审刑事判决书", kept.get(1).getTitle());
        WsBean found = run(after.queryCpws("cpws005"));
        // A listed bean's tempWsBeanId equals the row id that queryCpws returns, and
        // delCpwsCollect takes that row id, not the uniqid.
        assertEquals(kept.get(1).getTempWsBeanId(), found.getId());
        // A miss still emits a WsBean, with null data, so blockingFirst returns rather than
        // failing.
        assertNull(run(after.queryCpws("cpws404")).data);

        run(after.delCpwsCollect(found.getId()));
        List<CpwsBean> left = run(after.getCollectCpwsList());
        assertEquals(1, left.size());
        assertEquals("cpws001", left.get(0).getUniqid());
        after.onRelease();
    }

    @Test
    public void aJudgmentIsFoundByItsOwnIdNotByAKeptIdThatHoldsIt() {
        CollectCpwsManager room = new CollectCpwsManager(ApplicationProvider.getApplicationContext());
        // "cpws0012" contains "cpws001", so the null below shows that the lookup matches the whole
        // ID rather than any stored ID that holds it.
        run(room.addCpwsCollect(judgment("cpws0012", "赵某与钱某租赁合同纠纷一审民事判决书")));
        assertNull(run(room.queryCpws("cpws001")).data);

        run(room.addCpwsCollect(judgment("cpws001", "张某与李某买卖合同纠纷一审民事判决书")));
        WsBean found = run(room.queryCpws("cpws001"));
        assertEquals("cpws001", GsonUtils.fromJson(found.data, CpwsBean.class).getUniqid());
        room.onRelease();
    }
}
