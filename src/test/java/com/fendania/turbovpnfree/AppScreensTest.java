/*
 * Robolectric tests of the main screen's dialogs, drawer and side screens: the exit dialog on
 * back, with a native ad slot only when online, and what each of its buttons does to
 * AppOpenManager.isExiting and the activity; back closing an open drawer instead; the more-apps
 * grid, its empty case and its store links; the privacy link; the rate dialog's preference flags;
 * and the byte formatter's first unit boundary. reset clears the static flags and default
 * preferences these steps change, so each test starts from the same state.
 */
package com.fendania.turbovpnfree;

import static com.fendania.turbovpnfree.TestSupport.idle;
import static com.fendania.turbovpnfree.TestSupport.idleFor;
import static com.fendania.turbovpnfree.TestSupport.main;
import static com.fendania.turbovpnfree.TestSupport.next;
import static com.fendania.turbovpnfree.TestSupport.offline;
import static com.fendania.turbovpnfree.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fendania.turbovpnfree.Activity.MainActivity;
import com.fendania.turbovpnfree.Activity.MoreAppsActivity;
import com.fendania.turbovpnfree.Data.AppList;
import com.fendania.turbovpnfree.Utils.Converter;
import com.fendania.turbovpnfree.Utils.Glob;
import com.fendania.turbovpnfree.ads.AppOpenManager;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.rate.RateDialog;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    /**
     * The app's own package, the id its store links end with.
     */
    private static final String PKG = "com.fendania.turbovpnfree";
    private SharedPreferences prefs;

    @Before
    public void reset() {
        // Static fields outlive a test, so the exiting flag, app list and rated flag go back to
        // their start values here.
        AppOpenManager.isExiting = false;
        Glob.use_app_List = null;
        RateDialog.rated = false;
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().clear().commit();
    }

    private static Dialog back(MainActivity a) {
        // With the drawer closed, back on the main screen must open a dialog; the helper fails
        // otherwise and returns it.
        a.onBackPressed();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    private static void exitDialog(MainActivity a, boolean ads) {
        Dialog d = back(a);
        // ads tells whether the dialog must hold a google_native view: true online, false offline.
        assertEquals(ads, d.findViewById(R.id.google_native) != null);
        // Set beforehand so the No button can be seen clearing it.
        AppOpenManager.isExiting = true;
        // No closes the dialog, clears isExiting and keeps the activity open.
        d.findViewById(R.id.btn_no1).performClick();
        assertFalse(d.isShowing());
        assertFalse(AppOpenManager.isExiting);
        assertFalse(a.isFinishing());

        d = back(a);
        // Rate closes the dialog and starts a view intent for the store page.
        d.findViewById(R.id.btn_rate1).performClick();
        assertFalse(d.isShowing());
        Intent store = next(a);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + PKG, store.getDataString());
        assertFalse(a.isFinishing());

        d = back(a);
        // Yes closes the dialog, sets isExiting so AppOpenManager shows no ad while leaving, and
        // finishes the activity.
        d.findViewById(R.id.btn_yes1).performClick();
        assertFalse(d.isShowing());
        assertTrue(AppOpenManager.isExiting);
        assertTrue(a.isFinishing());
    }

    @Test
    public void exitDialogOnline() {
        MainActivity a = main();
        View no = back(a).findViewById(R.id.btn_no1);
        long t = SystemClock.uptimeMillis();
        // A touch-down with no matching up: after 200 ms of clock the No button must have shrunk
        // below full scale, and the click then goes on as usual before the full check.
        no.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idleFor(200);
        assertTrue(no.getScaleX() < 1f);
        no.performClick();
        exitDialog(a, true);
    }

    @Test
    public void exitDialogOffline() {
        // With no active network the dialog is built without the native slot.
        offline();
        exitDialog(main(), false);
    }

    @Test
    public void backClosesOpenDrawerWithoutDialog() {
        MainActivity a = main();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        // Opened without animation, so it is fully open at once.
        drawer.openDrawer(Gravity.START, false);
        idle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        a.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // Back only closes the drawer; no dialog was shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    // The drawer slides on draw passes, which never come here: run the one that ends the slide.
    private static void settle(DrawerLayout drawer) {
        // A second of clock lets the slide's scroller reach its end position before computeScroll
        // applies it.
        idleFor(1000);
        drawer.computeScroll();
        idle();
    }

    private static MenuItem navItem(MainActivity a, int id) {
        return ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().findItem(id);
    }

    /**
     * Builds a list entry with just a name and a package.
     */
    private static AppList.DATum app(String name, String pkg) {
        AppList.DATum app = new AppList.DATum();
        app.setName(name);
        app.setPackageName(pkg);
        return app;
    }

    @Test
    public void moreAppsShowsGridAndOpensStore() {
        // Two entries, so the grid must show exactly two tiles.
        Glob.use_app_List = new ArrayList<>(Arrays.asList(app("Alpha", "com.example.alpha"), app("Beta", "com.example.beta")));
        MainActivity a = main();
        // The more-apps menu item starts MoreAppsActivity, and its recorded intent is then used to
        // open it.
        a.onNavigationItemSelected(navItem(a, R.id.nav_more_apps));
        Intent intent = next(a);
        assertEquals(MoreAppsActivity.class.getName(), intent.getComponent().getClassName());
        MoreAppsActivity m = open(MoreAppsActivity.class, intent);
        RecyclerView grid = m.findViewById(R.id.recycler_view);
        // RecyclerView creates no child views until it is measured and laid out, so a screen-sized
        // pass is run by hand.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getChildCount());
        assertEquals("Alpha", ((TextView) grid.getChildAt(0).findViewById(R.id.rv_textView)).getText().toString());
        assertEquals("Beta", ((TextView) grid.getChildAt(1).findViewById(R.id.rv_textView)).getText().toString());
        // With apps to show, more_space is GONE.
        assertEquals(View.GONE, m.findViewById(R.id.more_space).getVisibility());

        // A tile click opens the https store page of that tile's package, here the second one,
        // Beta.
        grid.getChildAt(1).findViewById(R.id.relativeLayout).performClick();
        Intent store = next(m);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.beta", store.getDataString());
    }

    @Test
    public void moreAppsWithoutAppsHidesGridAndBackCloses() {
        // An empty list hides the grid entirely.
        Glob.use_app_List = new ArrayList<>();
        MoreAppsActivity m = open(MoreAppsActivity.class, null);
        assertEquals(View.GONE, m.findViewById(R.id.recycler_view).getVisibility());
        // clickback receives the clicked view but finishes the screen with null as well.
        m.clickback(null);
        assertTrue(m.isFinishing());
    }

    @Test
    public void drawerPrivacyPolicyOpensUrl() {
        MainActivity a = main();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        idle();
        // Choosing privacy opens Glob.Privacy_Url and also closes the open drawer, which settle
        // lets finish.
        a.onNavigationItemSelected(navItem(a, R.id.nav_privacy));
        settle(drawer);
        Intent web = next(a);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Glob.Privacy_Url, web.getDataString());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    private static Dialog rate(MainActivity a) {
        // The dialog may be shown after a delay, so a second of clock passes before the latest
        // dialog is read; null means none was shown.
        RateDialog.show(a);
        idleFor(1000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rateDialog() {
        MainActivity a = main();
        // The first call shows nothing and only sets FiftyFlag; the next call, with the flag set,
        // shows the dialog.
        assertNull(rate(a));
        assertTrue(prefs.getBoolean("FiftyFlag", false));
        Dialog d = rate(a);
        assertTrue(d.isShowing());
        d.findViewById(R.id.rl_rate_now).performClick();
        assertFalse(d.isShowing());
        assertTrue(prefs.getBoolean("FullStatus", false));
        assertEquals("Thanks for Rating Us", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=" + PKG, next(a).getDataString());

        // rated and FullStatus are reset so the dialog can be shown again to try the next button.
        RateDialog.rated = false;
        prefs.edit().putBoolean("FullStatus", false).commit();
        d = rate(a);
        // Never sets FullStatus as well.
        d.findViewById(R.id.rl_rate_never).performClick();
        assertTrue(prefs.getBoolean("FullStatus", false));

        RateDialog.rated = false;
        // FiftyFlag stays set so the dialog shows on this call, and share sends plain text holding
        // the app's https store link.
        prefs.edit().putBoolean("FiftyFlag", true).putBoolean("FullStatus", false).commit();
        d = rate(a);
        d.findViewById(R.id.rate_share).performClick();
        Intent share = next(a);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + PKG));
    }

    @Test
    public void converterSwitchesUnitAtBoundary() {
        // 1023 is below the unit of 1024 and stays in bytes, while 1024 gives a log ratio of
        // exactly 1, so exp 1 and "1.0 KiB".
        assertEquals("1023 B", Converter.humanReadableByteCountOld(1023, false));
        assertEquals("1.0 KiB", Converter.humanReadableByteCountOld(1024, false));
    }
}
