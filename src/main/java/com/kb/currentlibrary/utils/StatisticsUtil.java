/* Missing from the first commit; written from its callers: the app's analytics events. They stay
 * on the device: each event is written to the log (tag "StatisticsUtil") and nothing is sent
 * anywhere. */
package com.kb.currentlibrary.utils;

import android.util.Log;

public class StatisticsUtil {

    /** Kotlin-style access (StatisticsUtil.INSTANCE.home_page_click(...)) also works. */
    public static final StatisticsUtil INSTANCE = new StatisticsUtil();

    private static final String TAG = "StatisticsUtil";

    private StatisticsUtil() {
    }

    /** Writes one event with its parameters as "event key=value, ...". */
    private static void onEvent(String event, String... keyValues) {
        StringBuilder sb = new StringBuilder(event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            sb.append(i == 0 ? " " : ", ").append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        Log.i(TAG, sb.toString());
    }

    /** The splash page was left before the app opened. */
    public static void user_exit_app_splash() {
        onEvent("user_exit_app_splash");
    }

    public static void enter_app_pager() {
        onEvent("enter_app_pager");
    }

    /** Whether the app configuration was fetched at start. */
    public static void query_set_info_result(boolean success) {
        onEvent("query_set_info_result", "result", String.valueOf(success));
    }

    /** The user's answer to the agreement dialog ("true" or "false"). */
    public static void agree_agreement(String agree) {
        onEvent("agree_agreement", "agree", agree);
    }

    public static void home_page_click(String name) {
        onEvent("home_page_click", "name", name);
    }

    public static void ai_assistant_page_submit(String action, String result) {
        onEvent("ai_assistant_page_submit", "action", action, "result", result);
    }

    public static void ai_session_page_load_data_state(String title, String state) {
        onEvent("ai_session_page_load_data_state", "title", title, "state", state);
    }

    public static void case_detail_page_load_data_state(String state) {
        onEvent("case_detail_page_load_data_state", "state", state);
    }

    public static void cpws_detail_page_load_data_state(String state) {
        onEvent("cpws_detail_page_load_data_state", "state", state);
    }

    public static void law_detail_page_load_data_state(String state) {
        onEvent("law_detail_page_load_data_state", "state", state);
    }
}
