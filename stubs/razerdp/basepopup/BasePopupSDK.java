/*
 * Stand-in for BasePopup (razerdp.basepopup), which the registry does not serve: gives the
 * application, which BasePopupWindow records from the context of the first popup created.
 */
package razerdp.basepopup;

import android.app.Application;

public final class BasePopupSDK {
    private static Application application;

    private BasePopupSDK() {
    }

    /** The application, or null before the first BasePopupWindow is created. */
    public static Application getApplication() {
        return application;
    }

    static void setApplication(Application app) {
        application = app;
    }
}
