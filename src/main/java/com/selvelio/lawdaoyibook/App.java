package com.selvelio.lawdaoyibook;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.utils.KfLinkUtil;
import com.dalbelia.basemodule.utils.KfProblem;
import com.kb.baselibrary2.utils.AppUtils;
import com.kb.currentlibrary.AgreementWebActivity;
import com.selvelio.lawdaoyibook.ui.CaseDetailsActivity;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.other.ComplainActivity;
import com.selvelio.lawdaoyibook.ui.other.FeedbackActivity;
import com.selvelio.lawdaoyibook.utils.agreement.AgreementSp;

/**
 * The app's Application: the running instance for code without a Context, the SDK set-up that waits
 * for the user's consent to the agreement, and the hooks through which the modules open the app's
 * own screens (AccessOtherFun).
 */
public class App extends BaseApplication implements AccessOtherFun {
    private static final String TAG = "App";
    public static App sApp;
    private boolean sdkInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        Utils.init(this);
        // A launch after consent was given starts the SDKs at once; the first consent starts them
        // from StartActivity.
        if (AgreementSp.getIsAgreeAgreement()) {
            initSDK();
        }
    }

    public static App getApp() {
        return sApp;
    }

    /**
     * Sets up what may run only after the user agreed to the agreement and privacy policy, once.
     */
    public void initSDK() {
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;
        Log.i(TAG, "SDKs set up after consent");
    }

    /**
     * Closes the app: every open screen is finished.
     */
    public static void exitClient() {
        exitAllActivities();
    }

    @Override
    public void onContactService(FragmentActivity activity) {
        // The service chat is an outside service: the app calls the service phone, and a complaint
        // set before is logged with it.
        String message = KfProblem.getInstance().getExtendMessage();
        if (message != null) {
            Log.i(TAG, "contact service with: " + message);
            KfProblem.getInstance().openKfExtend(false);
        }
        String phone = KfLinkUtil.getKfLinkBean().getKf_tell();
        if (phone != null) {
            AppUtils.call(activity, phone);
        }
    }

    @Override
    public void onToMain(Context context, int position) {
        // MainActivity's one way in to another page than home is the lawyer page, at position 1.
        if (position == 1) {
            MainActivity.startSwitchLawyer(context);
        } else {
            context.startActivity(new Intent(context, MainActivity.class));
        }
    }

    @Override
    public void onOpenFeedback(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public void onOpenComplaints(Context context) {
        ComplainActivity.start(context);
    }

    @Override
    public void onOpenAgreement(Context context, String title, String id) {
        AgreementWebActivity.start(context, title, id);
    }

    @Override
    public void onOpenCaseDetail(Context context, String caseId, String title) {
        CaseDetailsActivity.start(context, caseId, title);
    }
}
