/*
 * Drives the main VPN screen: subclasses supply checkConnected, startVpn, stopVpn, updateTraffic
 * and fetchIpAddress, while this class wires the layout, drawer, toolbar and ads in onCreate.
 * refreshStatus turns each t2 value it receives into visible UI through ConnectionStateMap and
 * updateUiForState. The connect image and the speed-up button both ask checkConnected first, then
 * either offer a disconnect dialog that leads to DisconnectInfoActivity or call refreshStatus and
 * startVpn. While connected, onResume starts statusPollTask, which repeats refreshStatus and
 * updateTraffic every ten seconds on the main looper until onPause removes it. connectionState is
 * shared between these callbacks and a background poll thread.
 */
package com.fendania.turbovpnfree.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import ads.InterstitialAds;
import ads.MediumNativeAds;
import app.rate.RateDialog;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fendania.turbovpnfree.R;
import com.fendania.turbovpnfree.Utils.Glob;
import com.fendania.turbovpnfree.Utils.MainApplication;
import com.fendania.turbovpnfree.ads.AppOpenManager;
import com.wang.avi.AVLoadingIndicatorView;

import d.b.f.h6;
import d.b.i.m.a_2;
import d.b.i.o.n;
import d.b.i.x.t2;

public abstract class BaseActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    public static final String TAG = MainActivity.class.getSimpleName();

    @BindView(R.id.linearLocation)
    public CardView layoutLocation;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.connection_state)
    public TextView connectionStateTextView;

    @BindView(R.id.conectflag)
    public RelativeLayout conectflag;

    @BindView(R.id.conecttext)
    public RelativeLayout conecttext;

    @BindView(R.id.speed_up)
    public Button speedup;

    @BindView(R.id.image_gif)
    public ImageView imgGif;

    @BindView(R.id.flag_image)
    public ImageView imgFlag;

    @BindView(R.id.flag_image1)
    public ImageView imgFlag1;

    /**
     * Not bound by ButterKnife; onCreate assigns it with findViewById(R.id.mBgView), so it stays
     * null until onCreate reaches that line, and updateUiForState needs it set.
     */
    public ImageView bgView;

    @BindView(R.id.flag_name)
    public TextView flagName;


    @BindView(R.id.flag_name1)
    public TextView flagName1;

    @BindView(R.id.serverUp)
    public TextView serverUp;

    @BindView(R.id.serverDown)
    public TextView serverDown;

    @BindView(R.id.tv)
    public TextView tv;



    @BindView(R.id.tv_timer)
    public RelativeLayout tv_timer;

    @BindView(R.id.ll_label_speed)
    public RelativeLayout ll_label_speed;

    /**
     * Set to "Disconnect" in onCreate and rewritten by the two click handlers; onStart compares it
     * with "Connect" to decide whether to start the VPN again.
     */
    public String connectButtonText;

    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Written in refreshStatus's callback and read by the loop in startConnectingPoll on another
     * thread; volatile lets that loop see the new value and exit.
     */
    public volatile t2 connectionState;
    /**
     * Copied from MainActivity.currentIp on each state delivery and sent as the "ipaddress" extra
     * when disconnecting.
     */
    public String serverIp;

    public abstract void checkConnected(final a_2<Boolean> callback);

    public abstract void updateTraffic();

    public abstract void startVpn();

    public abstract void stopVpn();

    public abstract void fetchIpAddress(final a_2<String> callback);

    public interface ButtonCallback {
    }

    public void showConnectionStateText() {
        connectionStateTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Only IDLE, the two connecting values and CONNECTED change views; any other value leaves the
     * screen as it was. The connecting branch only shows the connect image and spinner and hides
     * nothing, so the rest of the screen keeps whatever the previous state showed.
     */
    public void updateUiForState() {
        if (connectionState == t2.IDLE) {
            imgGif.setImageResource(R.drawable.ic_not_connected1);
            imgFlag.setImageResource(R.drawable.flag_default);
            flagName.setText("Select Country");
            layoutLocation.setVisibility(View.VISIBLE);
            tv_timer.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            ll_label_speed.setVisibility(View.GONE);
            conectflag.setVisibility(View.GONE);
            conecttext.setVisibility(View.GONE);
            avi.setVisibility(View.GONE);
            bgView.setImageResource(R.drawable.bg);
            speedup.setText(R.string.txt_disconnected);
            getWindow().setStatusBarColor(ContextCompat.getColor(BaseActivity.this, R.color.screen_bg));
        } else if (connectionState == t2.CONNECTING_VPN
                || connectionState == t2.CONNECTING_CREDENTIALS) {
            imgGif.setImageResource(R.drawable.but);
            imgGif.setVisibility(View.VISIBLE);
            avi.setVisibility(View.VISIBLE);
            speedup.setText(R.string.txt_disconnected);
        } else if (connectionState == t2.CONNECTED) {
            imgGif.setImageResource(R.drawable.ic_connected1);
            bgView.setImageResource(R.drawable.bg1);
            speedup.setText(R.string.txt_connected);
            layoutLocation.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            tv_timer.setVisibility(View.VISIBLE);
            ll_label_speed.setVisibility(View.VISIBLE);
            conectflag.setVisibility(View.VISIBLE);
            conecttext.setVisibility(View.VISIBLE);
            avi.setVisibility(View.GONE);
            getWindow().setStatusBarColor(ContextCompat.getColor(BaseActivity.this, R.color.screen_bg1));
        }
    }

    public int connectingCounter = 0;

    /**
     * Each call starts its own thread, which loops every 300 ms while connectionState stays
     * CONNECTING_VPN or CONNECTING_CREDENTIALS, counting passes in connectingCounter. It ends only
     * after a later refresh stores some other state.
     */
    public void startConnectingPoll() {
        new Thread(new Runnable() {
            public void run() {
                while (connectionState == t2.CONNECTING_VPN ||
                        connectionState == t2.CONNECTING_CREDENTIALS) {
                    connectingCounter += 1;
                    handler.post(new Runnable() {
                        public void run() {

                        }
                    });
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself 10000 ms after each run, so a single post keeps refreshStatus and
     * updateTraffic repeating until stopStatusUpdates removes the pending post.
     */
    public final Runnable statusPollTask = new Runnable() {
        @Override
        public void run() {
            refreshStatus();
            updateTraffic();
            mainHandler.postDelayed(statusPollTask, 10000);
        }
    };

    /**
     * removeCallbacks drops any pending run of statusPollTask; with doFinalUpdate true one
     * refreshStatus still runs at once, without rescheduling the poll.
     */
    public void stopStatusUpdates(boolean doFinalUpdate) {
        mainHandler.removeCallbacks(statusPollTask);
        if (doFinalUpdate) refreshStatus();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity; the poll
     * thread posts to it from the background.
     */
    public Handler handler = new Handler();

    /**
     * Passes a callback to h6.c; when its b method delivers a t2, the value is stored and the UI
     * redrawn by the case number from ConnectionStateMap. fetchIpAddress is called separately.
     * Errors delivered to either callback's a method are ignored.
     */
    public void refreshStatus() {

        h6.c(new a_2<t2>() {
            @Override
            public void a(n e) {
            }

            @Override
            public void b(t2 state) {
                serverIp = MainActivity.currentIp;
                connectionState = state;
                // Example: a value with ordinal 2 maps to case 1 and shows R.string.disconnected;
                // ordinal 1 maps to case 2 and shows R.string.connected; ordinals 6, 4 and 5 map
                // to cases 3 to 5 and start the connecting poll. Ordinal 3 maps to 6 and ordinal 0
                // to 0, which match no case, so they only update the stored fields.
                switch (ConnectionStateMap.ordinalMap[state.ordinal()]) {
                    case 1:
                        updateUiForState();
                        connectionStateTextView.setText(R.string.disconnected);
                        showConnectionStateText();
                        break;

                    case 2:
                        updateUiForState();
                        connectionStateTextView.setText(R.string.connected);
                        showConnectionStateText();
                        break;

                    case 3:
                    case 4:
                    case 5:
                        updateUiForState();
                        startConnectingPoll();
                        break;
                }
            }
        });

        fetchIpAddress(new a_2<String>() {
            @Override
            public void a(n e) {
            }

            @Override
            public void b(String ipAddress) {
                BaseActivity.this.runOnUiThread(() -> { });
            }
        });
    }


    // Maps t2 ordinals to the cases handled in refreshStatus().
    public static class ConnectionStateMap {
        /**
         * Sized by the number of t2 constants; any slot the static block does not set stays 0,
         * which no case in refreshStatus handles.
         */
        public static final int[] ordinalMap = new int[t2.values().length];

        static {
            ordinalMap[2] = 1;
            ordinalMap[1] = 2;
            ordinalMap[6] = 3;
            ordinalMap[4] = 4;
            ordinalMap[5] = 5;
            try {
                ordinalMap[3] = 6;
            } catch (NoSuchFieldError e) {
            }
        }
    }
    public AlertDialog dialog;
    /**
     * ButterKnife.bind must run before any bound field is used, so the layoutLocation listener
     * comes after it. Also creates AppOpenManager only when its instance is null, shows an
     * interstitial, loads the medium native ad into five containers and logs a BaseActivity
     * analytics event.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.screen_bg));

        if (AppOpenManager.instance == null) {
            new AppOpenManager(MainApplication.app);
        }

        InterstitialAds.showAd(BaseActivity.this);

        ButterKnife.bind(this);

        // Because it starts as "Disconnect", the first onStart after creation does not call
        // startVpn.
        connectButtonText = "Disconnect";

        setSupportActionBar(toolbar);

        bgView = findViewById(R.id.mBgView);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle
                (this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        layoutLocation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseActivity.this, ServersActivity.class));
            }
        });

        FrameLayout fbNativeAdViewContainer = findViewById(R.id.google_native);
        NativeAdLayout fbNativeAdContainer = findViewById(R.id.fb_native);
        LinearLayout nativeAdLy = findViewById(R.id.my_app_native);
        Space nativeAdSpace = findViewById(R.id.native_space_for_ads);
        CardView cardViewNativeAdLy = findViewById(R.id.native_lyt_hide_show);

        MediumNativeAds.loadNativeAd(BaseActivity.this, fbNativeAdViewContainer, fbNativeAdContainer, nativeAdLy,nativeAdSpace, cardViewNativeAdLy);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("BaseActivity", bundle);


    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the ten-second poll without a final refresh while the activity is paused.
        stopStatusUpdates(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The poll starts only when already connected; removing any pending post first keeps a
        // repeated resume from leaving two chains running, and the final refresh redraws at once.
        checkConnected(new a_2<Boolean>() {

            @Override
            public void a(n e) {
            }

            @Override
            public void b(Boolean connected) {
                if (connected) {
                    stopStatusUpdates(true);
                    mainHandler.post(statusPollTask);
                }

            }

        });

    }


    @Override
    public void onStart() {
        super.onStart();
        // When the ads_switch resource is true and the last click found no connection, coming back
        // to the activity refreshes and calls startVpn again; otherwise onStart does nothing
        // beyond super.
        if(getResources().getBoolean(R.bool.ads_switch)){
            if (connectButtonText.equals("Connect")) {

                refreshStatus();

                startVpn();

            } else if (connectButtonText.equals("Disconnect")) {}
        }

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer consumes the back press; only a closed one lets the activity handle it.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_glob:
                startActivity(new Intent(this,ServersActivity.class));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The drawer's items: More Apps opens the app list, Privacy Policy opens Glob.Privacy_Url.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_more_apps:
                startActivity(new Intent(this, MoreAppsActivity.class));
                break;
            case R.id.nav_privacy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Glob.Privacy_Url)));
                break;
        }
        // The drawer closes after any item, including ones not matched above, and true marks the
        // selection as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Bound through BaseActivity_ViewBinding. The checkConnected result picks the disconnect
     * dialog or a refresh plus startVpn, and the choice is kept in connectButtonText for onStart;
     * errors are shown as a long toast.
     */
    @OnClick(R.id.image_gif)
    public void onConnectBtnClick(View view) {
        checkConnected(new a_2<Boolean>() {

            @Override
            public void a(n e) {
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void b(Boolean connected) {
                if (connected) {
                    connectButtonText = "Disconnect";
                    showDisconnectDialog();
                } else {
                    connectButtonText = "Connect";
                    refreshStatus();
                    startVpn();
                }

            }

        });

    }

    /**
     * Same flow as onConnectBtnClick, reached from the speed-up button.
     */
    @OnClick(R.id.speed_up)
    public void speedUp(View view) {
        checkConnected(new a_2<Boolean>() {
            @Override
            public void a(n e) {
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void b(Boolean connected) {
                if (connected) {
                    connectButtonText = "Disconnect";
                    showDisconnectDialog();
                } else {
                    connectButtonText = "Connect";
                    refreshStatus();
                    startVpn();
                }
            }
        });

    }

    public void showDisconnectDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogDanger);
        builder.setMessage("Do you want to Disconnect?");
        builder.setPositiveButton("Disconnect", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {


                // The labels are read after stopVpn, so the extras carry what serverDown, serverUp
                // and flagName showed at tap time; the keys download, upload, flagName and
                // ipaddress are the ones DisconnectInfoActivity reads.
                stopVpn();
                Toast.makeText(getApplicationContext(), "Disconnect Succesfull.!", Toast.LENGTH_SHORT).show();
                String download = serverDown.getText().toString();
                String upload = serverUp.getText().toString();
                String country = flagName.getText().toString();
                Intent intent = new Intent(BaseActivity.this, DisconnectInfoActivity.class);
                intent.putExtra("download", download);
                intent.putExtra("upload", upload);
                intent.putExtra("flagName", country);
                intent.putExtra("ipaddress", serverIp);
                startActivity(intent);
                // The rate dialog opens over this activity after DisconnectInfoActivity is
                // started; an exception from it is only printed, so the disconnect path still
                // completes.
                try {
                   RateDialog.show(BaseActivity.this);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Cancel only dismisses the dialog and leaves the connection running.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                return;
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
