package com.dalbelia.basemodule.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.List;

/**
 * 跳转本地应用市场
 */
public class MarketManager {

    /**
     * The fallback chain stops at the first step whose startActivity does not throw, and each
     * failed step is only logged.
     */
    public static void toAutoMarket(Context mContext, String str) {
        LogUtils.i("包名： " + str);
        //市场包名和组件名
        String[] marketKey = getAutoKey(mContext);
        // A null key only comes from getKeys, when the manufacturer is unmatched and no listed
        // store is installed; then the explicit step is skipped.
        if (marketKey != null) {
            try {
                //传包名，uri
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + str));
                // Pins the intent to one store's activity. If that store or class is absent,
                // startActivity throws and control falls through to the implicit intent below.
                intent.setClassName(marketKey[0], marketKey[1]);
                mContext.startActivity(intent);
                return;
            } catch (Exception e) {
                LogUtils.i("指定市场组件启动失败，回退到通用market:// " + e.getMessage());
            }
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + str));
            mContext.startActivity(intent);
        } catch (Exception e) {
            LogUtils.i("通用market://启动失败，回退到浏览器打开商店网页 " + e.getMessage());
            // The toast shows only when every web URL also failed to start.
            if (!openStoreWebPage(mContext, str)) {
                Toast.makeText(mContext, "未找到应用市场", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 打开应用商店网页
     *
     * @param packageName 包名
     * @return true 正常跳转
     */
    private static boolean openStoreWebPage(Context context, String packageName) {
        // Returns false for a null or empty name, so the caller goes straight to the toast.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        //依次尝试腾讯应用宝、小米应用商店网页
        String[] url = {
                "https://sj.qq.com/myapp/detail.htm?apkName=" + packageName,
                "https://app.mi.com/details?id=" + packageName,};
        // URLs are tried in array order; a later one is tried only when starting the earlier one
        // throws.
        for (String s : url) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                LogUtils.i("浏览器打开商店网页失败 " + s + " " + e.getMessage());
            }
        }
        return false;
    }



    //根据品牌跳转市场
    private static final String MI_MARKET_PAGE = "com.xiaomi.market.ui.AppDetailActivity";
    private static final String OPPO_MARKET_PAGE = "a.a.a.aoz";
    private static final String VIVO_MARKET_PAGE = "com.bbk.appstore.ui.AppStoreTabActivity";
    private static final String HUAWEI_MARKET_PAGE = "com.huawei.appmarket.service.externalapi.view.ThirdApiActivity";
    private static final String MEIZU_MARKET_PAGE = "com.meizu.flyme.appcenter.activitys.AppMainActivity";

    //其他市场
    private static final String ZTE_MARKET_PAGE = "zte.com.market.view.zte.drain.ZtDrainTrafficActivity";
    private static final String COOL_MARKET_PAGE = "com.coolapk.market.activity.AppViewActivity";
    private static final String PACKAGE_360_PAGE = "com.qihoo.appstore.distribute.SearchDistributionActivity";
    private static final String TENCENT_MARKET_PAGE = "com.tencent.pangu.link.LinkProxyActivity";
    private static final String ALI_MARKET_PAGE = "com.pp.assistant.activity.DemoActivity";
    private static final String WANDOUJIA_MARKET_PAGE = "com.pp.assistant.activity.PPMainActivity";
    private static final String UCWEB_MARKET_PAGE = "com.pp.assistant.activity.PPMainActivity";

    //根据品牌获取市场包名
    private static final String PACKAGE_MI_MARKET = "com.xiaomi.market";
    private static final String PACKAGE_OPPO_MARKET = "com.oppo.market";
    private static final String PACKAGE_VIVO_MARKET = "com.bbk.appstore";
    private static final String PACKAGE_HUAWEI_MARKET = "com.huawei.appmarket";
    private static final String PACKAGE_MEIZU_MARKET = "com.meizu.mstore";

    //其他市场
    private static final String PACKAGE_ZTE_MARKET = "zte.com.market";
    private static final String PACKAGE_COOL_MARKET = "com.coolapk.market";
    private static final String PACKAGE_360_MARKET = "com.qihoo.appstore";
    private static final String PACKAGE_TENCENT_MARKET = "com.tencent.android.qqdownloader";
    private static final String PACKAGE_ALI_MARKET = "com.pp.assistant";
    private static final String PACKAGE_WANDOUJIA_MARKET = "com.wandoujia.phoenix2";
    private static final String PACKAGE_UCWEB_MARKET = "com.UCMobile";

    /**
     * Returns {store package, activity class}. The manufacturer is compared lowercased, so
     * "Xiaomi" matches "xiaomi". A matched manufacturer yields a filled array without checking
     * that its store is installed; otherwise the result comes from getKeys, which can return null.
     */
    private static String[] getAutoKey(Context mContext) {
        String brand = Build.MANUFACTURER.toLowerCase();
        LogUtils.i("手机厂商--> " + brand);
        String[] str = new String[2];
        if ("xiaomi".equals(brand)) {
            LogUtils.i("跳xiaomi市场");
            str[0] = PACKAGE_MI_MARKET;
            str[1] = MI_MARKET_PAGE;
        } else if ("oppo".equals(brand)) {
            LogUtils.i("跳oppo市场");
            str[0] = PACKAGE_OPPO_MARKET;
            str[1] = OPPO_MARKET_PAGE;
        } else if ("vivo".equals(brand)) {
            LogUtils.i("跳vivo市场");
            str[0] = PACKAGE_VIVO_MARKET;
            str[1] = VIVO_MARKET_PAGE;
        } else if ("huawei".equals(brand)) {
            LogUtils.i("跳huawei市场");
            str[0] = PACKAGE_HUAWEI_MARKET;
            str[1] = HUAWEI_MARKET_PAGE;
        } else if ("meizu".equals(brand)) {
            LogUtils.i("跳meizu市场");
            str[0] = PACKAGE_MEIZU_MARKET;
            str[1] = MEIZU_MARKET_PAGE;
        } else {
            LogUtils.i("跳其他市场");
            str = getKeys(mContext);

        }
        return str;
    }

    /**
     * Checks installed stores in a fixed priority order and returns the first one found. On a
     * device with two listed stores, the one earlier in this chain wins.
     */
    private static String[] getKeys(Context mContext) {
        String[] str = new String[2];
        if (isPackageExist(mContext, PACKAGE_MI_MARKET)) {
            str[0] = PACKAGE_MI_MARKET;
            str[1] = MI_MARKET_PAGE;
        } else if (isPackageExist(mContext, PACKAGE_VIVO_MARKET)) {
            str[0] = PACKAGE_VIVO_MARKET;
            str[1] = VIVO_MARKET_PAGE;
        } else if (isPackageExist(mContext, PACKAGE_OPPO_MARKET)) {
            str[0] = PACKAGE_OPPO_MARKET;
            str[1] = OPPO_MARKET_PAGE;
        } else if (isPackageExist(mContext, PACKAGE_HUAWEI_MARKET)) {
            str[0] = PACKAGE_HUAWEI_MARKET;
            str[1] = HUAWEI_MARKET_PAGE;
        } else if (isPackageExist(mContext, PACKAGE_ZTE_MARKET)) {
            str[0] = PACKAGE_ZTE_MARKET;
            str[1] = ZTE_MARKET_PAGE;
        } else if (isPackageExist(mContext, PACKAGE_COOL_MARKET)) {
            str[0] = PACKAGE_COOL_MARKET;
            str[1] = COOL_MARKET_PAGE;
        } else if (isPackageExist(mContext, PACKAGE_360_MARKET)) {
            str[0] = PACKAGE_360_MARKET;
            str[1] = PACKAGE_360_PAGE;
        } else if (isPackageExist(mContext, PACKAGE_MEIZU_MARKET)) {
            str[0] = PACKAGE_MEIZU_MARKET;
            str[1] = MEIZU_MARKET_PAGE;
        } else if (isPackageExist(mContext, PACKAGE_TENCENT_MARKET)) {
            str[0] = PACKAGE_TENCENT_MARKET;
            str[1] = TENCENT_MARKET_PAGE;
        } else if (isPackageExist(mContext, PACKAGE_ALI_MARKET)) {
            str[0] = PACKAGE_ALI_MARKET;
            str[1] = ALI_MARKET_PAGE;
        } else if (isPackageExist(mContext, PACKAGE_WANDOUJIA_MARKET)) {
            str[0] = PACKAGE_WANDOUJIA_MARKET;
            str[1] = WANDOUJIA_MARKET_PAGE;
        } else if (isPackageExist(mContext, PACKAGE_UCWEB_MARKET)) {
            str[0] = PACKAGE_UCWEB_MARKET;
            str[1] = UCWEB_MARKET_PAGE;
        }
        // str[0] stays null when no branch matched, so a null return means no listed store is
        // installed.
        return TextUtils.isEmpty(str[0]) ? null : str;
    }

    /**
     * Looks up this app's own package through PackageManager and returns null if that lookup
     * throws NameNotFoundException.
     */
    public static String getPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void openMarket(Context context) {
        String packageName = getPackageName(context);
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            try {
                Intent intentStr = new Intent(Intent.ACTION_VIEW);
                intentStr.setData(Uri.parse("market://details?id=" + packageName));
                context.startActivity(intentStr);
            } catch (Exception e) {
                LogUtils.i("通用market://启动失败，回退到浏览器打开商店网页 " + e.getMessage());
            }
        } else {
            context.startActivity(intent);
        }
    }

    //判断相关包名是否存在
    public static boolean isPackageExist(Context mContext, String pkgName) {
        // An intent that carries only a package matches that package's activities, so a non-empty
        // result means the package is installed and the query returned at least one of its
        // activities.
        Intent tempIntent = new Intent().setPackage(pkgName);
        List<ResolveInfo> apps = mContext.getPackageManager().queryIntentActivities(tempIntent, PackageManager.GET_INTENT_FILTERS);
        return !(apps == null || apps.size() < 1);
    }

    /**
     * 判断Intent 对应的Activity 是否可用
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        // True when at least one activity can handle the given intent.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        return list.size() > 0;
    }

}
