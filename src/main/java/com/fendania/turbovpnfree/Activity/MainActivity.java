/*
 * Runs the main VPN screen: it checks login, starts and stops a session, shows status, traffic and
 * the country flag, and opens an exit dialog on back. onStart adds the activity to o6.c()'s d_5
 * set, signs in anonymously and restores the flag from preferences. onStop removes it again and
 * drops the drawer toggle, so the two calls must stay paired. The overridden L, M and k each call
 * refreshStatus. After a start or stop succeeds, fetchCountryFlag looks up the public IP's country
 * and saves it under con_flg and con_name in "MySharedPref", which onStart reads back.
 */
package com.fendania.turbovpnfree.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fendania.turbovpnfree.R;
import com.fendania.turbovpnfree.Utils.Converter;
import com.fendania.turbovpnfree.Utils.Glob;

import ads.MediumNativeAds;
import app.region.RegionSelectListener;
import app.ui.callbacks.AppOpenOffDialogListener;
import app.ui.callbacks.AppOpenOffDismissListener;
import app.ui.callbacks.DismissAndExitListener;
import app.ui.callbacks.ExitAppOnClickListener;
import app.ui.callbacks.RateAppOnClickListener;
import app.ui.callbacks.ServerInfoCallback;

import d.b.c.c.i.f_2;
import d.b.f.a0;
import d.b.f.c2;
import d.b.f.h6;
import d.b.f.n6;
import d.b.f.o6;
import d.b.f.q6;
import d.b.f.r2;
import d.b.f.r3;
import d.b.f.s5;
import d.b.f.y3;
import d.b.i.m.a_2;
import d.b.i.m.h_2;
import d.b.i.o.i_2;
import d.b.i.o.n;
import d.b.i.o.o;
import d.b.i.o.q;
import d.b.i.v.u;
import d.b.i.x.t2;
import d.h.a.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements d.b.i.m.e_2, h_2, RegionSelectListener {

    /**
     * Copied from currentIp just before it goes out as the "ipaddress" extra to
     * ConnectionInfoActivity.
     */
    public String ipAddress;
    /**
     * Static, so it outlives one instance of this activity. onStart reads it and clears it: when
     * it is true and serverCode is non-null, the VPN is restarted with that server.
     */
    public static boolean pendingConnect = false;
    /**
     * Created in fetchCountryFlag. stopVpn's success path creates one if it is still null, then
     * clears every stored key through it.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Taken from the "c" intent extra in each onStart. startVpn puts it into the session config,
     * turning null into "" first. fetchIpAddress answers with it when the state is not CONNECTED.
     */
    public String serverCode = "";
    public FirebaseAnalytics analytics;
    /**
     * Replaced with a new Handler and task on every successful connect.
     */
    public Handler connectionInfoHandler;
    public Runnable connectionInfoTask;
    public Locale locale;
    /**
     * Static value that the delayed task copies into ipAddress. No code in this class writes it.
     */
    public static String currentIp = "";
    /**
     * True between onResume and onPause. The delayed connection-info task starts the activity only
     * while this is true, so a connect that finishes in the background opens nothing.
     */
    public boolean resumed = true;
    /** The drawer toggle that onStart adds and onStop removes again. */
    public ActionBarDrawerToggle drawerToggle;

    /**
     * The answer is true only when b gets t2.CONNECTED. An error from h6.c becomes false, so
     * callers never see the exception.
     */
    @Override
    public void checkConnected(final a_2<Boolean> callback) {
        h6.c(new a_2<t2>() {
            @Override
            public void a(n ex) {
                callback.b(false);
            }

            @Override
            public void b(t2 vpnState) {
                callback.b(vpnState == t2.CONNECTED);
            }
        });
    }

    /**
     * Only the listed types and codes produce a toast. Any other n, a k_2 code other than 181 or
     * 191, and any other Throwable show nothing. q, o and k_2 are checked inside the n branch, so
     * that branch has to come first; PartnerApiException, an n too, is left to its own branch.
     */
    public void showConnectionError(Throwable ex) {
        if (ex instanceof i_2) {
            showToast("Check internet connection");
        } else if (ex instanceof n && !(ex instanceof PartnerApiException)) {
            if (ex instanceof q) {
                showToast("User revoked vpn permissions");
            } else if (ex instanceof o) {
                showToast("User canceled to grant vpn permissions");
            } else if (ex instanceof d.b.i.u.k_2) {
                d.b.i.u.k_2 appError = (d.b.i.u.k_2) ex;
                if (appError.j == 181) {
                    showToast("Connection with vpn server was lost");
                } else if (appError.j == 191) {
                    showToast("Client traffic exceeded");
                }
            }
        } else if (ex instanceof PartnerApiException) {
            PartnerApiException partnerApiException = (PartnerApiException) ex;
            switch (partnerApiException.getContent()) {
                case "NOT_AUTHORIZED":
                    showToast("User unauthorized");
                    break;
                case "TRAFFIC_EXCEED":
                    showToast("Server unavailable");
                    break;
                default:
                    showToast("Other error. Check PartnerApiException constants");
            }
        }
    }

    /**
     * Sends two chained JSON requests marked LOW. The first returns the public IP, whose ip field
     * is appended to the lookup URL of the second, which returns countryCode and country. Both
     * error callbacks are empty, so a failed request leaves the stored values, labels and flags as
     * they were.
     */
    public void fetchCountryFlag() {

        d.d.a.a_2.c_2 mNetworkRequestBuilder = new d.d.a.a_2.c_2<>("https://api.ipify.org/?format=json");
        mNetworkRequestBuilder.a = d.d.a.e_2.LOW;
        d.d.a.a_2 mNetworkRequest = new d.d.a.a_2(mNetworkRequestBuilder);
        mNetworkRequest.e(new d.d.e.b_2() {

            @Override
            public void a(d.d.c.a_2 anError) {
            }

            @Override
            public void b(JSONObject jSONObject) {
                try {
                    // A response with no ip field throws here. The catch below prints it and no
                    // second request is sent.
                    final String url = "http://ip-api.com/json/" + jSONObject.getString("ip");
                    d.d.a.a_2.c_2 mNetworkRequestBuilder = new d.d.a.a_2.c_2<>(url);
                    mNetworkRequestBuilder.a = d.d.a.e_2.LOW;
                    d.d.a.a_2 mNetworkRequest = new d.d.a.a_2(mNetworkRequestBuilder);
                    mNetworkRequest.e(new d.d.e.b_2() {

                        @Override
                        public void a(d.d.c.a_2 anError) {
                        }

                        @Override
                        public void b(JSONObject jSONObject) {
                            try {
                                SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
                                prefsEditor = sharedPreferences.edit();
                                // If either field is missing, getString throws before apply, so
                                // nothing is saved and no label or flag changes.
                                prefsEditor.putString("con_flg", jSONObject.getString("countryCode"));
                                prefsEditor.putString("con_name", jSONObject.getString("country"));


                                prefsEditor.apply();

                                flagName.setText(jSONObject.getString("country"));
                                flagName1.setText(jSONObject.getString("country"));

                                Resources r = getResources();

                                // Resource names are lowercase, so "DE" becomes "de" and resolves
                                // drawable/de. An unknown code makes getIdentifier return 0. The
                                // value is also stored in the shared static
                                // SplashActivity.flagDrawableName.
                                SplashActivity.flagDrawableName = jSONObject.getString("countryCode").toLowerCase(Locale.ROOT);

                                imgFlag.setImageResource(r.getIdentifier("drawable/" + SplashActivity.flagDrawableName, null, getPackageName()));
                                imgFlag1.setImageResource(r.getIdentifier("drawable/" + SplashActivity.flagDrawableName, null, getPackageName()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Hands the callback straight to h6.b().b().b. startVpn depends on it receiving a Boolean
     * through b or an n through a.
     */
    public void checkLogin(final a_2<Boolean> callback) {
        h6.b().b().b(callback);
    }

    /**
     * Called on every onStart. A failure is shown as a connection error, and success does nothing
     * further.
     */
    public void signInAnonymously() {
        h6.b().b().e(new d.b.c.c.d.a_2("anonymous"), new a_2<f_2>() {

            @Override
            public void a(n ex) {
                showConnectionError(ex);
            }

            @Override
            public void b(f_2 result) {
            }
        });
    }

    @Override
    public void L(t2 vpnState) {
        refreshStatus();
    }

    @Override
    public void M(n ex) {
        refreshStatus();
        showConnectionError(ex);
    }

    /**
     * Each call also refreshes the status. The byte counts are formatted by
     * Converter.humanReadableByteCountOld with false and put into the traffic_stats_up and
     * traffic_stats_down strings.
     */
    @Override
    public void k(long txBytes, long rxBytes) {
        refreshStatus();

        String txBytesReadable = Converter.humanReadableByteCountOld(txBytes, false);
        String rxBytesReadable = Converter.humanReadableByteCountOld(rxBytes, false);



        serverUp.setText(MainActivity.this.getResources().getString(R.string.traffic_stats_up, txBytesReadable ));
        serverDown.setText(MainActivity.this.getResources().getString(R.string.traffic_stats_down, rxBytesReadable ));
    }

    /**
     * An open drawer is closed first. Otherwise a full-screen exit dialog opens: with
     * Glob.isConnected true it uses the ad layout, otherwise the plain one. Both wire the yes, no
     * and rate buttons, but the yes and no buttons get different listeners.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            if (Glob.isConnected(this)) {

                Dialog dialog2 = new Dialog(this, R.style.AppTheme);
                View view2 = LayoutInflater.from(this).inflate(R.layout.tv_dialog_exit_ads, null);
                dialog2.setContentView(view2);
                // Neither back nor an outside touch closes it, so only the button listeners can
                // dismiss the dialog.
                dialog2.setCancelable(false);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.show();


                // Each of the three buttons gets the same e_2 setup, f(0, 0.9F), e 50, f 125, g
                // and h e_2.k, and then d with its own listener, which is given the dialog.
                e_2 yesAnimator = e_2.e(dialog2.findViewById(R.id.btn_yes1));
                yesAnimator.f(0, 0.9F);
                yesAnimator.e = 50;
                yesAnimator.f = 125;
                yesAnimator.g = e_2.k;
                yesAnimator.h = e_2.k;
                yesAnimator.d(new DismissAndExitListener(this, dialog2));

                e_2 noAnimator = e_2.e(dialog2.findViewById(R.id.btn_no1));
                noAnimator.f(0, 0.9F);
                noAnimator.e = 50;
                noAnimator.f = 125;
                noAnimator.g = e_2.k;
                noAnimator.h = e_2.k;
                noAnimator.d(new AppOpenOffDismissListener(this, dialog2));

                e_2 rateAnimator = e_2.e(dialog2.findViewById(R.id.btn_rate1));
                rateAnimator.f(0, 0.9F);
                rateAnimator.e = 50;
                rateAnimator.f = 125;
                rateAnimator.g = e_2.k;
                rateAnimator.h = e_2.k;
                rateAnimator.d(new RateAppOnClickListener(this, dialog2));


                // Only this branch hands the dialog's native ad views to MediumNativeAds.
                MediumNativeAds.loadNativeAd(this,
                        dialog2.findViewById(R.id.google_native),
                        dialog2.findViewById(R.id.fb_native),
                        dialog2.findViewById(R.id.my_app_native),
                        dialog2.findViewById(R.id.native_space_for_ads),
                        dialog2.findViewById(R.id.native_lyt_hide_show));

            } else {
                // Offline branch: the tv_dialog_exit layout, with ExitAppOnClickListener and
                // AppOpenOffDialogListener in place of the connected branch's listeners.
                Dialog dialog2 = new Dialog(this, R.style.AppTheme);
                View view2 = LayoutInflater.from(this).inflate(R.layout.tv_dialog_exit, null);
                dialog2.setContentView(view2);

                dialog2.setCancelable(false);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.show();


                e_2 yesAnimator = e_2.e(dialog2.findViewById(R.id.btn_yes1));
                yesAnimator.f(0, 0.9F);
                yesAnimator.e = 50;
                yesAnimator.f = 125;
                yesAnimator.g = e_2.k;
                yesAnimator.h = e_2.k;
                yesAnimator.d(new ExitAppOnClickListener(this, dialog2));

                e_2 noAnimator = e_2.e(dialog2.findViewById(R.id.btn_no1));
                noAnimator.f(0, 0.9F);
                noAnimator.e = 50;
                noAnimator.f = 125;
                noAnimator.g = e_2.k;
                noAnimator.h = e_2.k;
                noAnimator.d(new AppOpenOffDialogListener(this, dialog2));

                e_2 rateAnimator = e_2.e(dialog2.findViewById(R.id.btn_rate1));
                rateAnimator.f(0, 0.9F);
                rateAnimator.e = 50;
                rateAnimator.f = 125;
                rateAnimator.g = e_2.k;
                rateAnimator.h = e_2.k;
                rateAnimator.d(new RateAppOnClickListener(this, dialog2));

            }


        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by the delayed connection-info task posted in startVpn.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }


    @Override
    public void onStart() {
        t2 vpnState = t2.CONNECTED;
        Boolean connected = Boolean.TRUE;
        super.onStart();

        // register this activity as a listener of the VPN SDK
        o6 sdk = o6.c();
        // onStop removes this activity from d_5 under the same lock, so the add and the remove do
        // not overlap.
        synchronized (sdk.d_5) {
            sdk.d_5.add(this);
        }
        // The state task from vpnService.a() runs a k_2.a query on executor o_2. Its answer
        // reaches r3 on n_2, and then c2(this) on o6.l.
        s5 stateSource = sdk.g;
        r3 stateResult = new r3<>();
        u vpnService = stateSource.a;
        d.b.a.j_2 stateTask = vpnService.a();
        d.b.i.v.k_2 stateQuery = d.b.i.v.k_2.a;
        Executor executor = vpnService.o_2;
        stateTask.g(new d.b.a.k_2(stateTask, null, stateQuery), executor, null).e(new d.b.i.w.a_2(stateResult),
                vpnService.n_2, null);
        stateResult.a.a.e(new c2(this), o6.l, null);
        h6.a(this);
        signInAnonymously();

        // getStringExtra gives null when the "c" extra is absent. The pendingConnect branch is
        // then skipped, and startVpn later uses "".
        serverCode = getIntent().getStringExtra("c");

        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        String conFlg = sharedPreferences.getString("con_flg", "");
        String conCntry = sharedPreferences.getString("con_name", "");


        if (pendingConnect && serverCode != null && !vpnState.equals(connected)) {
            // The flag is cleared before the restart so a later onStart does not repeat it.
            // startVpn runs right after stopVpn, without waiting for the stop's callback.
            pendingConnect = false;
            stopVpn();
            refreshStatus();
            startVpn();

            // A Locale with empty language and the server code as country. For example "FR" gives
            // getDisplayCountry "France" when the default locale is English.
            locale = new Locale("", serverCode);
            String serverCodeL = serverCode.toLowerCase(Locale.ROOT);

            Resources r = getResources();
            imgFlag.setImageResource(r.getIdentifier("drawable/" + serverCodeL, null, getPackageName()));
            imgFlag1.setImageResource(r.getIdentifier("drawable/" +serverCodeL, null, getPackageName()));

            flagName.setText(locale.getDisplayCountry());
            flagName1.setText(locale.getDisplayCountry());

        }

        // The "" defaults mean nothing stored gives empty strings. The lookup is then "drawable/",
        // and the name fields are set to "". Compared with the last state that refreshStatus stored.
        if (conFlg != null && conCntry != null && !vpnState.equals(connectionState)) {

            Resources r = getResources();
            imgFlag.setImageResource(r.getIdentifier("drawable/" + conFlg.toLowerCase(Locale.ROOT), null, getPackageName()));
            imgFlag1.setImageResource(r.getIdentifier("drawable/" +  conFlg.toLowerCase(Locale.ROOT), null, getPackageName()));

            flagName.setText(conCntry);
            flagName1.setText(conCntry);


        } else if (conFlg == null && conCntry == null && vpnState.equals(connectionState)) {

            Resources r = getResources();
            imgFlag.setImageDrawable(r.getDrawable(R.drawable.de));
            imgFlag1.setImageDrawable(r.getDrawable(R.drawable.de));


            flagName.setText("Germany");
            flagName1.setText("Germany");
        }

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // onStart runs on every return to the screen, so a new toggle is made and added each time.
        // Keeping it in drawerToggle lets onStop remove this exact listener.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        drawerToggle = toggle;
        toggle.syncState();

        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);

        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);


        NavigationView navigationView = findViewById(R.id.nav_view);
        // The listener interface comes through BaseActivity, because MainActivity does not declare
        // it.
        navigationView.setNavigationItemSelectedListener(this);


        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // Logged from onStart, so the event fires on each start, not once per creation.
        analytics.logEvent("MainActivity_onCreate", bundle);

    }

    @Override
    public void onStop() {
        super.onStop();
        // unregister this activity from the VPN SDK listeners
        o6 sdk = o6.c();
        // Each set is changed under its own lock, as onStart does for d_5.
        synchronized (sdk.b_4) {
            sdk.b_4.remove(this);
        }
        synchronized (sdk.d_5) {
            sdk.d_5.remove(this);
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).removeDrawerListener(drawerToggle);
    }

    @Override
    public void updateTraffic() {
        // On error, refreshes the status and shows the error. On success, passes the account to
        // updateTrafficStats.
        h6.b().b().g(new a_2<d.b.c.c.i.e_2>() {
            @Override
            public void a(n ex) {
                refreshStatus();
                showConnectionError(ex);
            }

            @Override
            public void b(d.b.c.c.i.e_2 userAccount) {
                updateTrafficStats(userAccount);
            }
        });
    }

    private void updateTrafficStats(d.b.c.c.i.e_2 userAccount) {
        if (!"UNLIMITED".equals(userAccount.c())) {
            double sentMbytes = Converter.megabyteCount(userAccount.b());
            double receivedMbytes = Converter.megabyteCount(userAccount.a());
        }
    }


    @Override
    public void startVpn() {
        // An error from the login check is shown like a connection error. A false result shows the
        // "Login please" toast.
        checkLogin(new a_2<Boolean>() {
            @Override
            public void a(n ex) {
                showConnectionError(ex);
            }

            @Override
            public void b(final Boolean loggedIn) {
                // A missing "c" extra left serverCode null, and the config gets "" in its place.
                if (serverCode == null) {
                    serverCode = "";
                }

                if (loggedIn) {
                    // Order matters: hydra, then openvpn_tcp, then openvpn_udp. hydra is also set
                    // in configBuilder.h below.
                    List<String> fallback = new ArrayList<>();
                    fallback.add("hydra");
                    fallback.add("openvpn_tcp");
                    fallback.add("openvpn_udp");

                    // Called before the config is built and the start request is sent.
                    startConnectingPoll();

                    // These wildcard patterns go into a rule named "bypass" in configBuilder.b,
                    // with an empty option map.
                    List<String> bypassDomains = new LinkedList<>();
                    bypassDomains.add("*facebook.com");
                    bypassDomains.add("*wtfismyip.com");


                    n6 networkRulesManager = o6.c().i;
                    d.b.a.j_2.a(new r2(networkRulesManager, true), networkRulesManager.b);

                    SessionConfig.b_2 configBuilder = new SessionConfig.b_2();
                    configBuilder.d_5 = "m_ui";
                    // n is cleared first, so after addAll it holds exactly the three entries
                    // above.
                    configBuilder.n.clear();
                    configBuilder.n.addAll(fallback);
                    configBuilder.h = "hydra";
                    configBuilder.e = serverCode; //define VPN server to connect to

                    configBuilder.b.add(new d.b.f.z6.a_2.c_2("bypass",
                            Collections.<String, Object>emptyMap(), bypassDomains));

                    final SessionConfig config = configBuilder.a();
                    d.b.i.m.b_2 callback = new d.b.i.m.b_2() {
                        @Override
                        public void a(n ex) {
                            showConnectionStateText();
                            refreshStatus();
                            showConnectionError(ex);


                        }

                        @Override
                        public void b() {

                            // Shown on the application context, before the delayed task and the
                            // flag lookup start.
                            Toast.makeText(getApplicationContext(), "Connect Succesfull", Toast.LENGTH_SHORT).show();

                            // The task waits 1000 ms and then reads flagName and currentIp as they
                            // are at that moment, not at connect time.
                            connectionInfoHandler = new Handler();
                            connectionInfoTask = new Runnable() {
                                @Override
                                public void run() {

                                    if (resumed) {
                                        String country = flagName.getText().toString();
                                        ipAddress = currentIp;

                                        Intent intent = new Intent(MainActivity.this, ConnectionInfoActivity.class);
                                        intent.putExtra("flagName", country);
                                        intent.putExtra("ipaddress", ipAddress);
                                        startActivity(intent);
                                    }
                                }
                            };
                            connectionInfoHandler.postDelayed(connectionInfoTask, 1000L);

                            // The lookup is asynchronous. The country label read by the delayed
                            // task may still be the one shown before the connect.
                            fetchCountryFlag();
                            showConnectionStateText();
                            // The status updates are stopped with true, then statusPollTask is
                            // posted again on mainHandler.
                            stopStatusUpdates(true);
                            mainHandler.post(statusPollTask);
                        }
                    };


                    q6 vpnManager = h6.b().a();
                    ((y3) vpnManager).a(config, callback);
                } else {
                    showToast("Login please");
                }
            }
        });
    }

    @Override
    public void stopVpn() {
        // Like startVpn, starts the connecting poll before the SDK call.
        startConnectingPoll();

        final q6 vpnManager = h6.b().a();
        d.b.i.m.b_2 callback = new d.b.i.m.b_2() {
            @Override
            public void a(n ex) {
                MainActivity.this.showConnectionStateText();
                MainActivity.this.refreshStatus();
                MainActivity.this.showConnectionError(ex);
            }

            @Override
            public void b() {

                if (prefsEditor == null) {
                    prefsEditor = getSharedPreferences("MySharedPref", MODE_PRIVATE).edit();
                }
                // Clears every key in MySharedPref, not only con_flg and con_name.
                // fetchCountryFlag, called next, stores fresh ones once its requests succeed.
                prefsEditor.clear();
                prefsEditor.commit();
                prefsEditor.apply();

                MainActivity.this.fetchCountryFlag();
                MainActivity.this.showConnectionStateText();
                MainActivity.this.stopStatusUpdates(true);
            }
        };

        final y3 sdkVpnManager = (y3) vpnManager;
        final String reason = "m_ui";
        // The stop chain starts from f.d(0L), runs a0 with reason "m_ui" on d.b.a.j_2.i, and
        // passes the outcome to the callback through c_2 on sdkVpnManager.e.
        sdkVpnManager.f.d(0L).g(new a0(sdkVpnManager, reason), d.b.a.j_2.i, null).e(new d.b.f.c_2(callback),
                sdkVpnManager.e, null);
    }

    /**
     * When the state is not CONNECTED, the answer is serverCode, which may be "" or null. When it
     * is CONNECTED, the ServerInfoRequest (not callback) is passed to ServerInfoCallback.
     */
    @Override
    public void fetchIpAddress(final a_2<String> callback) {
        h6.c(new ServerInfoRequest(this, callback));
    }

    /**
     * Answers the state query of fetchIpAddress; ServerInfoCallback reads its activity and listener.
     */
    public class ServerInfoRequest implements a_2<t2> {
        public final MainActivity activity;
        public final a_2<String> listener;

        public ServerInfoRequest(MainActivity activity, a_2<String> listener) {
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void a(n ex) {
            // Errors are passed to the listener unchanged.
            listener.a(ex);
        }

        @Override
        public void b(t2 vpnState) {
            if (vpnState == t2.CONNECTED) {
                ServerInfoCallback serverInfoCallback = new ServerInfoCallback(this);
                // The result of o6.c().d() reaches ServerInfoCallback through b_2 on o6.l.
                o6.c().d().e(new d.b.f.b_2(serverInfoCallback), o6.l, null);
            } else {
                // serverCode is the enclosing activity's field, read when the state arrives, so a
                // change made after the request is what the listener gets.
                listener.b(serverCode);
            }
        }
    }
}
