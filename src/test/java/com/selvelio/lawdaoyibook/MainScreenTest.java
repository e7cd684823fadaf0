package com.selvelio.lawdaoyibook;

import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import androidx.test.core.app.ApplicationProvider;

import com.selvelio.aiassistant.service.UploadFileService;

import com.dalbelia.basemodule.request.HttpRetrofit;
import com.kb.commonlibrary.api.BaseDataApi;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    @Before
    public void setUp() {
        AppTesting.startServer();
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric hands a bound service's binder only when told it: the AI tab binds its upload service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UploadFileService.class),
                Robolectric.setupService(UploadFileService.class).onBind(null));
        AppConfigInfoSp.putAppConfigInfo(HttpRetrofit.getInstance().getApi(BaseDataApi.class).queryConfigData().blockingFirst().getData());
    }

    @Test
    public void explore() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("x", () -> false);
    }
}
