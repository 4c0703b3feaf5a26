/*
 * Application subclass that runs at process start. It stores itself in a static field, opens the
 * "VPN" preferences file with a shared static editor, then sets up the VPN SDK. initHydraSdk
 * creates the notification channel and builds the client info. It registers three transports:
 * hydra, openvpn_tcp and openvpn_udp. It then reuses or creates the SDK instance kept under
 * "[vpnAccess]" in a shared map. The static preference helpers rely on onCreate having run, since
 * editor and sharedpreferences stay null until then.
 */
package com.fendania.turbovpnfree.Utils;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.vpnsdk.transporthydra.HydraTransportFactory;
import com.northghost.caketube.CaketubeCredentialsSource;
import com.northghost.caketube.CaketubeTransportFactory;
import com.fendania.turbovpnfree.R;

import d.b.a.j_2;
import d.b.f.g3;
import d.b.f.g6;
import d.b.f.j6;
import d.b.f.k6;
import d.b.f.l6;
import d.b.f.n2;
import d.b.f.n6;
import d.b.f.o2;
import d.b.f.o6;
import d.b.f.v2;
import d.b.f.z2;
import d.b.i.e_2;
import d.b.i.g_2;
import d.b.i.m.b_2;
import d.b.i.x.c3.i_2;

import h.a.a_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class MainApplication extends Application {

    private static final String CHANNEL_ID = "vpn";
    public static MainApplication app;

    public final String MY_PREFS_NAME = "VPN";
    public static SharedPreferences sharedpreferences;
    public static SharedPreferences.Editor editor;
    public j6 unifiedSDK;

    /**
     * commit writes synchronously, so the value is stored before this returns. Calling it before
     * onCreate throws NullPointerException because editor is still null.
     */
    public static void SetAdmobAdsShow(boolean AdmobAdsShow){
        editor.putBoolean("AdmobAdsShow",AdmobAdsShow).commit();
    }
    public static boolean getAdmobAdsShow(){
        // Defaults to true when the key was never written.
        return sharedpreferences.getBoolean("AdmobAdsShow",true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code run from initHydraSdk can already reach the instance.
        app = this;
        sharedpreferences = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        editor = sharedpreferences.edit();

        initHydraSdk();

        new h.a.b_2(this, "TagLastSeenMap");
        getSharedPreferences("PersistedSet".concat("ToDoSet"), MODE_PRIVATE).getStringSet("PersistedSetValues", new HashSet<>());

        // Creates the list only when it is still null, so a list already present is kept.
        if(a_2.a== null) a_2.a = new ArrayList <> ();
        PackageManager packageManager = getPackageManager();

        long installedTime = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            installedTime = packageInfo.lastUpdateTime;

        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public SharedPreferences getPrefs() {
        // Uses a file name separate from MY_PREFS_NAME, so keys here never mix with the "VPN"
        // file.
        return getSharedPreferences("NORTHGHOST_SHAREDPREFS", MODE_PRIVATE);
    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android 8.0 (API 26); below that nothing is
        // created. Creating a channel again with the same id on a later start does not add a
        // duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "VPN";
            String description = "VPN notification";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void initHydraSdk() {
        // The channel must exist before the notification config below, which names CHANNEL_ID, is
        // used.
        createNotificationChannel();
        getPrefs();

        ClientInfo.b_2 builder = ClientInfo.newBuilder();
        // Adds the partner API address to the builder's list and sets the carrier id, then builds
        // the ClientInfo passed to the SDK instance below.
        builder.b.add("https://partner-api.example");
        builder.a="YOUR_CARRIER_ID";
        ClientInfo clientInfo= builder.a();

        List<g6> list = new ArrayList<>();
        // Each entry pairs a transport name with a transport factory class and a credentials
        // class. Both OpenVPN names share the Caketube classes.
        list.add(new g6("hydra",i_2.b(HydraTransportFactory.class),

                i_2.b(HydraCredentialsSource.class)));

        list.add(new g6("openvpn_tcp",i_2.b(CaketubeTransportFactory.class),

                i_2.b(CaketubeCredentialsSource.class)));

        list.add(new g6("openvpn_udp",i_2.b(CaketubeTransportFactory.class),

                i_2.b(CaketubeCredentialsSource.class)));

        b_2 tokenProvider =b_2.a;

        l6 configBuilder =UnifiedSDKConfig.newBuilder();
        UnifiedSDKConfig config =new UnifiedSDKConfig(configBuilder);


        n6 transportHandler = o6.c().i;
        j_2.a(new v2(transportHandler, list), transportHandler.b)
                .e(new g3(tokenProvider), o6.l, null);


        j6 sdk;
        o6.c();
        Map<String, j6 > sdkMap =j6.a;
        // Reuse the instance stored under "[vpnAccess]" or create and register it
        synchronized (sdkMap){
            sdk=sdkMap.get("[vpnAccess]");
            if(sdk==null)
            {
                sdk=new k6(clientInfo,config);
                o6.c();
                n6 sdkHandler = o6.c().i;
                j_2.a(new o2(sdkHandler, "[vpnAccess]", clientInfo, config), sdkHandler.b);

                sdkMap.put("[vpnAccess]",sdk);
            }

        }
        // Holds either the stored or the new instance, so repeated calls to initHydraSdk end up
        // with the same object for "[vpnAccess]".
        this.unifiedSDK=sdk;



        // The notification title is the app name string, and it posts to the channel created
        // above.
        NotificationConfig notificationConfig = NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId(CHANNEL_ID)
                .build();

        n6 notificationHandler = o6.c().i;
        j_2.a(new n2(notificationHandler, notificationConfig), notificationHandler.b)
                .e(z2.a, j_2.i, null);

        g_2 logging=o6.c().a;
        // The same value 2 is set on the field and passed to e_2, so keep both in step when
        // changing it.
        logging.c=2;
         j_2.c(new e_2(logging,2));

    }
}
