/*
 * Robolectric tests of the VPN screens: connecting shows state, country and an info screen;
 * disconnecting asks first and shows a traffic summary; the server list picks a country and
 * reconnects; the shown location survives a stop and restart; the traffic tick and a lost network
 * update the screen; each connection error has its toast; and the state table and server-info
 * callback handle their fallback cases. A MockWebServer answers the address and country lookups,
 * but only once a test sets lookups, so tests that need no country get 404s.
 */
package com.fendania.turbovpnfree;

import static com.fendania.turbovpnfree.TestSupport.idle;
import static com.fendania.turbovpnfree.TestSupport.idleFor;
import static com.fendania.turbovpnfree.TestSupport.main;
import static com.fendania.turbovpnfree.TestSupport.next;
import static com.fendania.turbovpnfree.TestSupport.open;
import static com.fendania.turbovpnfree.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.fendania.turbovpnfree.Activity.BaseActivity;
import com.fendania.turbovpnfree.Activity.ConnectionInfoActivity;
import com.fendania.turbovpnfree.Activity.DisconnectInfoActivity;
import com.fendania.turbovpnfree.Activity.MainActivity;
import com.fendania.turbovpnfree.Activity.ServersActivity;
import com.fendania.turbovpnfree.Activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.Collections;

import app.ui.callbacks.ServerInfoCallback;
import d.b.c.c.i.c_2;
import d.b.c.c.i.d_2;
import d.b.f.b6;
import d.b.i.m.a_2;
import d.b.i.o.i_2;
import d.b.i.o.n;
import d.b.i.o.o;
import d.b.i.o.q;
import d.b.i.u.k_2;
import d.b.i.x.t2;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VpnTest {

    private MockWebServer server;
    /**
     * Set on the test thread and read on the server's dispatcher thread, hence volatile.
     */
    private volatile boolean lookups;

    @Before
    public void setUp() {
        // Static state the connect flow changes, cleared so no test sees another's pending
        // connect, address or flag.
        MainActivity.pendingConnect = false;
        MainActivity.currentIp = "";
        SplashActivity.flagDrawableName = null;
        server = new MockWebServer();
        // fetchCountryFlag's two lookups: the public address, then its country.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Until a test sets lookups, every lookup fails with 404.
                if (!lookups) return new MockResponse().setResponseCode(404);
                // The second lookup's path carries the address from the first, so it is told DE
                // and Germany; any other path gets the address 192.0.2.1.
                return new MockResponse().setBody(request.getPath().startsWith("/json/192.0.2.1")
                        ? "{\"countryCode\":\"DE\",\"country\":\"Germany\"}" : "{\"ip\":\"192.0.2.1\"}");
            }
        });
        // That static client is replaced by one from clientFor, so its requests reach this server
        // whatever host they name.
        d.d.a.a_2.client = TestSupport.clientFor(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static MainActivity connected() {
        MainActivity a = main();
        // A click on image_gif from a fresh screen starts connecting, and idle runs the posted
        // steps.
        a.findViewById(R.id.image_gif).performClick();
        idle();
        return a;
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private MainActivity connectedInGermany() throws InterruptedException {
        lookups = true;
        MainActivity a = connected();
        // The lookups answer on other threads, so the test waits until flag_name shows Germany.
        TestSupport.waitFor(() -> "Germany".equals(text(a, R.id.flag_name)));
        return a;
    }

    @Test
    public void connectShowsStateCountryAndInfoScreen() throws Exception {
        MainActivity a = connectedInGermany();
        assertEquals(string(R.string.connected), text(a, R.id.connection_state));
        assertEquals(string(R.string.txt_connected), text(a, R.id.speed_up));
        assertTrue(ShadowToast.showedToast("Connect Succesfull"));
        // Exactly two requests: the address, then its country.
        assertEquals(2, server.getRequestCount());
        assertEquals("Germany", text(a, R.id.flag_name));
        // The country code and name are saved in MySharedPref, and the flag drawable name is the
        // code in lower case, "de".
        assertEquals("DE", a.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getString("con_flg", null));
        assertEquals("Germany", a.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getString("con_name", null));
        assertEquals("de", SplashActivity.flagDrawableName);

        // A second later the main screen opens ConnectionInfoActivity, passing the country name
        // and the server address as extras.
        idleFor(1000);
        Intent info = next(a);
        assertEquals(ConnectionInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("Germany", info.getStringExtra("flagName"));
        assertEquals("us1.vpn.example", info.getStringExtra("ipaddress"));
        ConnectionInfoActivity c = open(ConnectionInfoActivity.class, info);
        assertEquals("Germany", text(c, R.id.city_name));
        assertEquals("us1.vpn.example", text(c, R.id.ipaddress));
        // The info screen shows both, and a flag image.
        assertNotNull(((ImageView) c.findViewById(R.id.city_flag)).getDrawable());
    }

    @Test
    public void disconnectAsksStopsAndShowsSummary() throws Exception {
        MainActivity a = connectedInGermany();
        // A second click while connected asks first instead of disconnecting at once.
        a.findViewById(R.id.image_gif).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to Disconnect?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After the positive button the state reads disconnected and a summary screen is started.
        assertEquals(string(R.string.disconnected), text(a, R.id.connection_state));

        Intent summary = next(a);
        assertEquals(DisconnectInfoActivity.class.getName(), summary.getComponent().getClassName());
        DisconnectInfoActivity d = open(DisconnectInfoActivity.class, summary);
        // The counters did not change while connected, so both amounts are 0, under 1024, and
        // print as "0 B".
        assertEquals("Down: 0 B", text(d, R.id.spedd_Dwnld));
        assertEquals("Up: 0 B", text(d, R.id.spedd_upld));
        assertEquals("Germany", text(d, R.id.city_name));
        assertEquals("us1.vpn.example", text(d, R.id.ipaddress));
    }

    @Test
    public void serverListPicksCountryAndReconnects() throws Exception {
        MainActivity a = main();
        // Both the location row and the action_glob menu item start ServersActivity.
        a.findViewById(R.id.linearLocation).performClick();
        assertEquals(ServersActivity.class.getName(), next(a).getComponent().getClassName());
        shadowOf(a).clickMenuItem(R.id.action_glob);
        Intent servers = next(a);
        assertEquals(ServersActivity.class.getName(), servers.getComponent().getClassName());

        ServersActivity s = open(ServersActivity.class, servers);
        RecyclerView rv = s.findViewById(R.id.region_recycler_view);
        // 0x40000000 is MeasureSpec.EXACTLY, so the list is measured at exactly 1000 by 2000 and
        // lays out its rows.
        rv.measure(1000 | 0x40000000, 2000 | 0x40000000);
        rv.layout(0, 0, 1000, 2000);
        // Six rows: a fastest-server row first, then the countries, with Germany first among them.
        assertEquals(6, rv.getAdapter().getItemCount());
        assertEquals("Select Fastest Server", row(rv, 0));
        assertEquals("Germany", row(rv, 1));
        // Tapping Germany returns to MainActivity with the code DE in extra "c" and sets
        // pendingConnect.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pick = next(s);
        assertEquals(MainActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("DE", pick.getStringExtra("c"));
        assertTrue(MainActivity.pendingConnect);

        lookups = true;
        // Opening MainActivity with that intent uses up pendingConnect, connects, and sets
        // currentIp to the German server's address.
        MainActivity back = open(MainActivity.class, pick);
        assertFalse(MainActivity.pendingConnect);
        assertEquals(string(R.string.connected), text(back, R.id.connection_state));
        TestSupport.waitFor(() -> "Germany".equals(text(back, R.id.flag_name)));
        assertEquals("Germany", text(back, R.id.flag_name));
        assertEquals("de1.vpn.example", MainActivity.currentIp);

        // After a recreate the screen holds one fragment, not one per creation.
        ActivityController<ServersActivity> turned = Robolectric.buildActivity(ServersActivity.class, servers).setup().recreate();
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().size());

        TestSupport.offline();
        ServersActivity off = open(ServersActivity.class, servers);
        // Offline, the loading layout is hidden and a "No network" toast is shown.
        assertEquals(View.GONE, off.findViewById(R.id.animation_layout).getVisibility());
        assertEquals("No network", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void returnToConnectedScreenKeepsLocation() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        idle();
        a.findViewById(R.id.image_gif).performClick();
        idle();
        // Lookups are off, so whatever location the screen shows after connecting is what must
        // survive the stop and restart, together with its flag image.
        String shown = text(a, R.id.flag_name);
        c.pause().stop().restart().start().resume();
        idle();
        assertEquals(shown, text(a, R.id.flag_name));
        assertNotNull(((ImageView) a.findViewById(R.id.flag_image)).getDrawable());
    }

    private static String row(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.region_title)).getText().toString();
    }

    @Test
    public void trafficTickAndLostConnectionUpdateScreen() {
        // Counters read before connecting, the starting point for the amounts shown.
        ShadowTrafficStats.setTotalTxBytes(10_000);
        ShadowTrafficStats.setTotalRxBytes(20_000);
        MainActivity a = connected();
        // 1536 more bytes up and 3 MiB more down after connecting.
        ShadowTrafficStats.setTotalTxBytes(10_000 + 1536);
        ShadowTrafficStats.setTotalRxBytes(20_000 + 3 * 1024 * 1024);
        // After a one-second tick the screen shows the added amounts, not the totals: 1536 gives
        // exp 1 and "1.5 KiB"; 3145728 gives a log ratio of about 2.16, so exp 2 and 3145728 /
        // 1048576 = "3.0 MiB".
        idleFor(1000);
        assertEquals("Up: 1.5 KiB", text(a, R.id.serverUp));
        assertEquals("Down: 3.0 MiB", text(a, R.id.serverDown));

        ShadowToast.reset();
        // Losing the network turns the next tick into a disconnect with a lost-connection toast.
        TestSupport.offline();
        idleFor(1000);
        assertEquals(string(R.string.disconnected), text(a, R.id.connection_state));
        assertEquals("Connection with vpn server was lost", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectionErrorsShowTheirToasts() {
        MainActivity a = main();
        // Each case pairs an error with the toast it must produce, or null where no toast is
        // expected.
        Object[][] cases = {
                {new i_2("x"), "Check internet connection"},
                {new q("x"), "User revoked vpn permissions"},
                {new o("x"), "User canceled to grant vpn permissions"},
                {new k_2(181, "x"), "Connection with vpn server was lost"},
                {new k_2(191, "x"), "Client traffic exceeded"},
                {new PartnerApiException("NOT_AUTHORIZED"), "User unauthorized"},
                {new PartnerApiException("TRAFFIC_EXCEED"), "Server unavailable"},
                {new PartnerApiException("INTERNAL"), "Other error. Check PartnerApiException constants"},
                {new n("x"), null},
                {new k_2(500, "x"), null},
                {new RuntimeException("x"), null}};
        for (Object[] c : cases) {
            ShadowToast.reset();
            a.showConnectionError((Throwable) c[0]);
            // The case's toString names the failing case in the assertion message.
            assertEquals(c[0].toString(), c[1], ShadowToast.shownToastCount() == 0 ? null : ShadowToast.getTextOfLatestToast());
        }

        ShadowToast.reset();
        // With pendingConnect set and country IN, opening MainActivity tries to connect, and the
        // test expects the generic PartnerApiException toast.
        MainActivity.pendingConnect = true;
        open(MainActivity.class, new Intent(a, MainActivity.class).putExtra("c", "IN"));
        assertEquals("Other error. Check PartnerApiException constants", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        TestSupport.offline();
        // Offline, a connect click gives the internet-connection toast.
        a.findViewById(R.id.image_gif).performClick();
        idle();
        assertEquals("Check internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stateMapAndServerInfoFallbacks() {
        for (t2 s : t2.values()) {
            // Each value's code must be 1 for IDLE, 2 for CONNECTED, 3 to 5 for names starting
            // CONNECTING, and none of these for the rest; the value's name labels a mismatch.
            int c = BaseActivity.ConnectionStateMap.ordinalMap[s.ordinal()];
            String kind = c == 1 ? "disconnected" : c == 2 ? "connected" : c >= 3 && c <= 5 ? "connecting" : "none";
            String expected = s == t2.IDLE ? "disconnected" : s == t2.CONNECTED ? "connected"
                    : s.name().startsWith("CONNECTING") ? "connecting" : "none";
            assertEquals(s.name(), expected, kind);
        }

        MainActivity a = main();
        // serverCode is the answer expected when the server-info request fails.
        a.serverCode = "FR";
        d_2 entry = new d_2("de2.vpn.example", "DE");
        // Each case pairs an input with the expected answer and currentIp: the top-level values
        // when set, the single list entry's when they are empty, and empty strings when there is
        // no entry or no input.
        Object[][] cases = {
                {new c_2("DE", "de1.vpn.example", Collections.singletonList(entry)), "DE", "de1.vpn.example"},
                {new c_2("", "", Collections.singletonList(entry)), "DE", "de2.vpn.example"},
                {new c_2("", "", Collections.emptyList()), "", ""},
                {null, "", ""}};
        for (Object[] c : cases) {
            String[] answer = new String[1];
            // Preset so each case shows that currentIp is overwritten, even with an empty string.
            MainActivity.currentIp = "old";
            new ServerInfoCallback(a.new ServerInfoRequest(a, listener(answer))).b(new b6((c_2) c[0]));
            assertEquals(c[1], answer[0]);
            assertEquals(c[2], MainActivity.currentIp);
        }
        String[] answer = new String[1];
        // The error path answers with serverCode, FR here.
        new ServerInfoCallback(a.new ServerInfoRequest(a, listener(answer))).a(new n("x"));
        assertEquals("FR", answer[0]);
    }

    private static a_2<String> listener(String[] answer) {
        // Stores the String given to b in answer[0]; a does nothing.
        return new a_2<String>() {
            @Override
            public void a(n error) {
            }

            @Override
            public void b(String result) {
                answer[0] = result;
            }
        };
    }
}
