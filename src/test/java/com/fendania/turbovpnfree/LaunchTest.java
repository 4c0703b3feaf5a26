/*
 * Robolectric tests of SplashActivity's launch against a MockWebServer: online, it must open
 * MainActivity, set the ad ids and ad limits, and keep the fetched apps other than this app;
 * offline, it shows a dialog and sends no request. AppListCallback must also leave
 * Glob.use_app_List unchanged on an HTTP error or a dropped connection.
 */
package com.fendania.turbovpnfree;

import static com.fendania.turbovpnfree.TestSupport.idleFor;
import static com.fendania.turbovpnfree.TestSupport.next;
import static com.fendania.turbovpnfree.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;

import com.fendania.turbovpnfree.Activity.MainActivity;
import com.fendania.turbovpnfree.Activity.SplashActivity;
import com.fendania.turbovpnfree.Data.APIClient;
import com.fendania.turbovpnfree.Data.APIInterface;
import com.fendania.turbovpnfree.Data.AppList;
import com.fendania.turbovpnfree.Utils.Glob;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.AppListCallback;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        // Every APIClient call in these tests goes to the local server.
        APIClient.baseUrl = server.url("/").toString();
        // A blank id and zero limits that the online launch must replace, as checked after the
        // launch.
        Glob.google_interstitial = "";
        SplashActivity.cooldownTime = 0;
        SplashActivity.maxAdCount = 0;
        SplashActivity.adInterval = 0;
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void launchOnlineOpensMainWithConfigAndApps() throws Exception {
        // One queued answer: three apps, the second with this app's own package.
        server.enqueue(new MockResponse().setBody("{\"MESSAGE\":\"ok\",\"DATA\":["
                + "{\"ID\":1,\"Name\":\"One\",\"Icon\":\"i1\",\"IconNativ\":\"n1\",\"PackageName\":\"com.example.one\"},"
                + "{\"ID\":2,\"Name\":\"Self\",\"Icon\":\"i2\",\"IconNativ\":\"n2\",\"PackageName\":\"com.fendania.turbovpnfree\"},"
                + "{\"ID\":3,\"Name\":\"Two\",\"Icon\":\"i3\",\"IconNativ\":\"n3\",\"PackageName\":\"com.example.two\"}]}"));
        ActivityController<SplashActivity> launch = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = launch.get();
        // Five seconds of clock outlast the splash delay, so the next screen has been started.
        idleFor(5000);

        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("test-interstitial", Glob.google_interstitial);
        assertEquals("test-app-open", Glob.AppOpen_Ad);
        assertEquals(30000, SplashActivity.cooldownTime);
        assertEquals(5, SplashActivity.maxAdCount);
        assertEquals(3, SplashActivity.adInterval);

        // The app list arrives on a network thread, so the test idles until it holds two entries;
        // the entry with the app's own package is left out.
        TestSupport.waitFor(() -> Glob.use_app_List.size() == 2);
        List<String> packages = new ArrayList<>();
        for (AppList.DATum app : Glob.use_app_List) {
            packages.add(app.getPackageName() + " " + app.getName() + " " + app.getIcon() + " " + app.getIconbig());
        }
        // Sorting makes the check independent of the order the entries arrive in.
        packages.sort(null);
        assertEquals(List.of("com.example.one One i1 n1", "com.example.two Two i3 n3"), packages);

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/console/api/api.php", request.getPath());
        // A form POST, with the space in the account name encoded as %20.
        assertEquals("account_name=demo%20studio", request.getBody().readUtf8());

        // The main screen pauses the finished splash; a later launch opens it once.
        launch.pause();
        // The second splash starts MainActivity once, and the next read returns null, so no second
        // start was recorded.
        SplashActivity again = open(SplashActivity.class, null);
        idleFor(5000);
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
        assertNull(next(again));
    }

    @Test
    public void launchOfflineShowsDialogWhoseOkClosesSplash() {
        // Offline, the splash shows a dialog instead of moving on.
        TestSupport.offline();
        SplashActivity splash = open(SplashActivity.class, null);
        idleFor(5000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Its OK button closes the dialog and finishes the splash.
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // No request reached the server while offline.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void appListErrorsLeaveTheList() throws Exception {
        // The activity is built but not set up.
        AppListCallback callback = new AppListCallback(Robolectric.buildActivity(SplashActivity.class).get());
        List<AppList.DATum> apps = new ArrayList<>(List.of(new AppList.DATum()));
        Glob.use_app_List = apps;

        server.enqueue(new MockResponse().setResponseCode(500));
        // A real call to the server, run synchronously so its 500 answer can be handed to
        // onResponse.
        Call<AppList> call = APIClient.getClient().create(APIInterface.class).doGetAppList("demo studio");
        callback.onResponse(call, call.execute());
        // The error answer keeps the one existing entry.
        assertEquals(1, apps.size());

        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        // A new client, so the dropped connection is a fresh one
        call = APIClient.getClient().create(APIInterface.class).doGetAppList("demo studio");
        try {
            // DISCONNECT_AT_START makes execute throw an IOException, which is handed to onFailure
            // as a network failure would be.
            call.execute();
            fail();
        } catch (IOException e) {
            callback.onFailure(call, e);
        }
        // After onFailure the call is canceled, and the list is the same object with its one
        // entry.
        assertTrue(call.isCanceled());
        assertSame(apps, Glob.use_app_List);
        assertEquals(1, apps.size());
    }
}
