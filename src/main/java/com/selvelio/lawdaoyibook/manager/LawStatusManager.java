/*
 * Turns a law's validity flag code into a display label. Codes "1", "3", "5", "7" and "9" each get
 * their own label; null, empty or any other code keeps the default "未知".
 */
package com.selvelio.lawdaoyibook.manager;

import android.text.TextUtils;

public class LawStatusManager {

    public static String getStatus(String flag_sxx) {
        String flag_str = "未知";
        if (TextUtils.isEmpty(flag_sxx)) {
            return flag_str;
        }
        switch (flag_sxx) {
            case "9":
                flag_str = "已废止";
                break;
            case "3":
                flag_str = "尚未生效";
                break;
            case "1":
                flag_str = "有效";
                break;
            case "5":
                flag_str = "已修改";
                break;
            case "7":
                flag_str = "已修改废止";
                break;
        }
        return flag_str;
    }

}
