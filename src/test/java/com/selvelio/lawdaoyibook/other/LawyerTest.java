package com.selvelio.lawdaoyibook.other;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.kb.lawyer_module.R;
import com.kb.lawyer_module.ui.activity.CityActivity;
import com.kb.lawyer_module.ui.activity.FindLawyerFragment;
import com.kb.lawyer_module.ui.activity.LegalAdviceFragment;
import com.selvelio.lawdaoyibook.AppTesting;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The lawyer finder, on the main screen's tabs when the server's config turns it on: choosing cities from the server's area list, and the two consultation requests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LawyerTest {

    @Before
    public void start() {
        OtherTesting.freshStart();
        // signIn comes after freshStart because freshStart clears any stored sign-in, which would
        // drop the new user.
        OtherTesting.signIn();
    }

    @After
    public void lawyerServiceOff() {
        // Runs after every test, including those that never switched the service on, so no test
        // inherits a switched-on config.
        AppTesting.configSwitch("lawyerSwitch", false);
    }

    /** The app started against a server whose config turns the lawyer service on, on the tab of the title. */
    private static MainActivity startOnTab(String title) {
        // the config's lawyer switch is off in the server's data; the app offers the lawyer finder only when it is on
        AppTesting.configSwitch("lawyerSwitch", true);
        // The app must start only after the switch is set, since the tab list is built at start.
        MainActivity main = AppTesting.startApp();
        // The two lawyer tabs sit between 首页 and 我的 only with the switch on, so this fails early
        // if the config did not take effect.
        assertEquals(List.of("首页", "找律师", "法律咨询", "我的"), texts(main.findViewById(com.selvelio.lawdaoyibook.R.id.bottomNav)));
        AppTesting.tapTab(main, title);
        return main;
    }

    /** The fragment on a screen of its own, as the main screen shows it. */
    private static AppCompatActivity host(Fragment fragment) {
        // setup() drives the activity to resumed, so the fragment added next is resumed as well.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views can be found through
        // host.findViewById as soon as this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** Taps the row of the city list that shows the title, once it shows. */
    private static void tapArea(CityActivity city, String title) {
        RecyclerView list = city.findViewById(R.id.rvCity);
        // The area list loads from the server, so it is polled; each settle also lets 600 ms pass,
        // so the tap is not swallowed by a double-click guard after the previous one.
        waitUntil(title, () -> {
            OtherTesting.settle();
            return texts(list).contains(title);
        });
        AppTesting.show("lawyer-city", city.getWindow().getDecorView());
        AppTesting.tap(list, title);
    }

    /**
     * Opens the city list that the host asked for, taps the titles in turn (null: back, once the list under the
     * last tapped title shows, as a person sees it first), and hands the result back.
     */
    private static String pickCity(Activity host, String... titles) {
        // This takes the intent that the host last started for a result, so the tap that opens the
        // picker must come just before.
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CityActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The picker is built from the host's own intent, so it sees any extras the host set.
        CityActivity city = Robolectric.buildActivity(CityActivity.class, asked.intent).setup().get();
        RecyclerView list = city.findViewById(R.id.rvCity);
        // Remembers the last tapped title so a back step can tell when the list has moved one
        // level down.
        String tapped = null;
        for (String title : titles) {
            if (title == null) {
                // The lambda needs an effectively final copy of tapped.
                String left = tapped;
                waitUntil("the list under " + left, () -> {
                    OtherTesting.settle();
                    List<String> shown = texts(list);
                    // The list is taken to have moved down once it is non-empty and no longer
                    // holds the tapped title. For example, after 湖南省 is tapped, back waits until
                    // 湖南省 has left the list.
                    return !shown.isEmpty() && !shown.contains(left);
                });
                AppTesting.tap(city.findViewById(R.id.ivBack));
            } else {
                tapArea(city, title);
                tapped = title;
            }
        }
        // After the last tap the picker must finish itself with RESULT_OK.
        assertTrue(city.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        Intent result = shadowOf(city).getResultIntent();
        // Hands the result to the host as the system would, which is what updates the button text
        // checked by callers.
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK, result);
        // The extra joins the tapped titles with no separator. For example, 广东省, 广州市 and 天河区 give
        // 广东省广州市天河区.
        return result.getStringExtra(CityActivity.KEY_RESULT_data);
    }

    @Test
    public void lawyerConsultationWithChosenCitiesReachesTheServer() {
        MainActivity host = startOnTab("找律师");
        FindLawyerFragment finder = AppTesting.page(host, FindLawyerFragment.class);
        // Resumed means the tab is the one showing.
        assertTrue(finder.isResumed());
        View page = finder.requireView();
        AppTesting.tap(page.findViewById(R.id.tvCityBtn));
        // back leaves a province's cities for the provinces again
        assertEquals("广东省广州市天河区", pickCity(host, "湖南省", null, "广东省", "广州市", "天河区"));
        // The button shows the result only if receiveResult reached the fragment.
        assertEquals("广东省广州市天河区", ((TextView) page.findViewById(R.id.tvCityBtn)).getText().toString());
        AppTesting.tap(page.findViewById(R.id.tvCaseCityBtn));
        pickCity(host, "湖南省", "长沙市", "岳麓区");
        AppTesting.tap(page.findViewById(R.id.tvFieldBtn));
        waitUntil("the choices", () -> AppTesting.showingDialog() != null);
        View choices = AppTesting.showingDialog().getWindow().getDecorView();
        AppTesting.show("lawyer-choices", choices);
        TextView title = choices.findViewById(R.id.tvTitle);
        assertEquals("擅长领域", title.getText().toString());
        // The dialog's title must not overlap its list.
        assertTrue(title.getBottom() <= choices.findViewById(R.id.rvData).getTop());
        AppTesting.tap(choices, "合同纠纷");
        assertEquals("合同纠纷", ((TextView) page.findViewById(R.id.tvFieldBtn)).getText().toString());
        ((EditText) page.findViewById(R.id.etInput1)).setText("13900000000");
        ((CheckBox) page.findViewById(R.id.checkbox)).setChecked(true);
        AppTesting.show("find-lawyer", page);

        AppTesting.tap(page.findViewById(R.id.tvConsult));
        // String.valueOf allows for a null toast text before any toast has shown.
        waitUntil("the consultation to be sent", () -> "咨询成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JsonObject sent = OtherTesting.lastKept("lawyerConsult");
        // The record holds the chosen areas, the phone number and the field under these keys.
        assertEquals("广东省广州市天河区", sent.get("lawyerCity").getAsString());
        assertEquals("湖南省长沙市岳麓区", sent.get("caseCity").getAsString());
        assertEquals("13900000000", sent.get("phone").getAsString());
        assertEquals("合同纠纷", sent.get("field").getAsString());
    }

    @Test
    public void consultationIsNotSentWithoutAgreementOrCaseCity() {
        int before = OtherTesting.kept("lawyerConsult").size();
        // No lawyer switch is needed, because the fragment is hosted directly.
        AppCompatActivity host = host(new FindLawyerFragment());
        ((EditText) host.findViewById(R.id.etInput1)).setText("13900000000");
        AppTesting.tap(host.findViewById(R.id.tvConsult));
        // The agreement is checked before the case city: with both missing, only the agreement
        // toast shows.
        assertEquals("请先勾选同意《用户服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) host.findViewById(R.id.checkbox)).setChecked(true);
        AppTesting.tap(host.findViewById(R.id.tvConsult));
        // With the agreement ticked, the missing case city is the next thing refused.
        assertEquals("请选择案件城市", ShadowToast.getTextOfLatestToast());
        // Neither refused tap reached the server.
        assertEquals(before, OtherTesting.kept("lawyerConsult").size());
    }

    @Test
    public void afterAConsultationIsSentTheFieldChoiceStartsAgainFromNoLimit() {
        AppCompatActivity host = host(new FindLawyerFragment());
        AppTesting.tap(host.findViewById(R.id.tvCaseCityBtn));
        // A case city is needed here, or sending is refused as the previous test shows.
        pickCity(host, "湖南省", "长沙市", "岳麓区");
        AppTesting.tap(host.findViewById(R.id.tvFieldBtn));
        waitUntil("the choices", () -> AppTesting.showingDialog() != null);
        AppTesting.tap(AppTesting.showingDialog().getWindow().getDecorView(), "合同纠纷");
        ((EditText) host.findViewById(R.id.etInput1)).setText("13900000000");
        ((CheckBox) host.findViewById(R.id.checkbox)).setChecked(true);
        AppTesting.tap(host.findViewById(R.id.tvConsult));
        waitUntil("the consultation to be sent", () -> "咨询成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // the button reads 不限 again, and so does the choice ticked when it opens
        AppTesting.tap(host.findViewById(R.id.tvFieldBtn));
        waitUntil("the choices", () -> AppTesting.showingDialog() != null);
        // The reopened dialog must tick 不限, not the 合同纠纷 sent before.
        assertTrue(((CheckBox) AppTesting.find(AppTesting.showingDialog().getWindow().getDecorView(), "不限")).isChecked());
    }

    @Test
    public void legalQuestionReachesTheServer() {
        MainActivity host = startOnTab("法律咨询");
        LegalAdviceFragment advice = AppTesting.page(host, LegalAdviceFragment.class);
        assertTrue(advice.isResumed());
        View page = advice.requireView();
        ((CheckBox) page.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) page.findViewById(R.id.et_input_1)).setText("13900000000");
        AppTesting.tap(page.findViewById(R.id.tv_consult));
        // A phone number and the agreement are not enough; an empty question is refused first.
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.et_feedback_content)).setText("房东不退押金怎么办？");
        AppTesting.tap(page.findViewById(R.id.tvCaseCityBtn));
        // The province and the city share the name 北京市, so it is tapped twice.
        pickCity(host, "北京市", "北京市", "海淀区");
        AppTesting.tap(page.findViewById(R.id.tv_consult));
        waitUntil("the question to be sent", () -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JsonObject sent = OtherTesting.lastKept("lawConsult");
        assertNotNull(sent);
        assertEquals("房东不退押金怎么办？", sent.get("content").getAsString());
        assertEquals("北京市北京市海淀区", sent.get("caseCity").getAsString());
        // No field is chosen on this page, so the record carries 不限.
        assertEquals("不限", sent.get("type").getAsString());
    }
}
