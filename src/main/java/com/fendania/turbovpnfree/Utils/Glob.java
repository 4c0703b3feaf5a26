/*
 * Shared static state for the app: screen size fields, named string constants for ad slots, a
 * privacy page address, and the app list from the server. isConnected is the only method. It
 * reports whether the device has a usable network.
 */
package com.fendania.turbovpnfree.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fendania.turbovpnfree.Data.AppList;

import java.util.List;

public class Glob {
    public static int width;
    public static float height;
    public static float density;

    public static String google_small_native = "--/6499/example/native";
    public static String google_native = "--/6499/example/native";
    public static String google_interstitial = "--/6499/example/interstitial";
    public static String google_banner = "--/6499/example/banner";
    public static String AppOpen_Ad = "--ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String fb_native_banner ="--CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID_-";
    public static String fb_native ="--CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID_-";
    public static String fb_banner ="--IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID_-";

    public static String Privacy_Url = "https://privacy-policy.example/privacy.html";
    /**
     * Starts null until some caller assigns it, so readers must check for null first.
     */
    public static List<AppList.DATum> use_app_List;



    /**
     * Returns true only when an active network exists and reports itself connected. A null active
     * network counts as offline.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected()) {
            return false;
        }
        return true;
    }
}
