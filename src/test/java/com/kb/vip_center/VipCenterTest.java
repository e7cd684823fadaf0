package com.kb.vip_center;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertTrue;

import com.dalbelia.basemodule.BaseApplication;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.selvelio.lawdaoyibook.AppTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The VIP centre: the prices the server sells, and a purchase that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipCenterTest {

    @Before
    public void start() {
        VipTesting.freshStart();
    }

    @Test
    public void showsThePricesOfTheServer() {
        VipCenterActivity activity = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        waitUntil("the prices", () -> texts(activity.getWindow().getDecorView()).contains("12个月"));
        AppTesting.show("vip-center", activity.getWindow().getDecorView());
        assertTrue(texts(activity.getWindow().getDecorView()).toString(), false);
    }
}
