/*
 * Robolectric tests of the ad rules: interstitials paced by click interval, cooldown and a maximum
 * count; a failed interstitial load retried on the next click only while a network is up; native
 * slots filled from the fb ids or, when those are blank, from the google ones; and the app-open ad
 * shown when MainActivity comes back unless the user is exiting. The ad classes keep their state
 * in static fields, so setUp resets every counter, flag and ad id the tests read before each run.
 */
package com.fendania.turbovpnfree;

import static com.fendania.turbovpnfree.TestSupport.idle;
import static com.fendania.turbovpnfree.TestSupport.idleFor;
import static com.fendania.turbovpnfree.TestSupport.open;
import static com.fendania.turbovpnfree.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.fendania.turbovpnfree.Activity.ConnectionInfoActivity;
import com.fendania.turbovpnfree.Activity.MainActivity;
import com.fendania.turbovpnfree.Activity.MoreAppsActivity;
import com.fendania.turbovpnfree.Activity.SplashActivity;
import com.fendania.turbovpnfree.Utils.Glob;
import com.fendania.turbovpnfree.ads.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import ads.InterstitialAds;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Activity host;

    @Before
    public void setUp() {
        SplashActivity.interstitialShown = false;
        SplashActivity.clickCount = 0;
        SplashActivity.adShownCount = 0;
        // These are the limits the first test counts against: at most 3 ads, an interval of 3
        // clicks and a cooldown of 30000 ms of looper time.
        SplashActivity.maxAdCount = 3;
        SplashActivity.adInterval = 3;
        SplashActivity.cooldownTime = 30000;
        InterstitialAds.interstitialAd = null;
        InterstitialAds.loadFailed = false;
        InterstitialAds.cooldown = false;
        AppOpenManager.instance = null;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.isExiting = false;
        // Non-empty ids let loads go ahead; a test blanks one to make that load fail or to force
        // the fallback slot.
        Glob.google_interstitial = "test-interstitial";
        Glob.AppOpen_Ad = "test-app-open";
        Glob.fb_native = Glob.fb_native_banner = "test-fb";
        Glob.google_native = Glob.google_small_native = "test-native";
        Glob.use_app_List = new ArrayList<>();
        // A bare activity that the showAd calls use as their host.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void clicks(int count) {
        // Each showAd call stands for one click, and the idle afterwards runs the loads and
        // callbacks they post before anything is asserted.
        for (int i = 0; i < count; i++) InterstitialAds.showAd(host);
        idle();
    }

    @Test
    public void interstitialsFollowIntervalCooldownAndMax() {
        InterstitialAds.loadAd(host);
        idle();
        // With an ad loaded, the first click shows it and a replacement is loaded, kept here to
        // see later whether it was used.
        clicks(1);
        assertEquals(1, SplashActivity.adShownCount);
        InterstitialAd next = InterstitialAds.interstitialAd;
        assertNotNull(next);

        // Clicks during the cooldown show nothing, yet the next step shows that they still count
        // toward the interval.
        clicks(4);
        assertEquals(1, SplashActivity.adShownCount);
        // Once cooldownTime of clock has passed, the fifth click since the last ad shows one, and
        // another ad replaces next.
        idleFor(SplashActivity.cooldownTime);
        clicks(1);
        assertEquals(2, SplashActivity.adShownCount);
        assertNotSame(next, InterstitialAds.interstitialAd);

        idleFor(SplashActivity.cooldownTime);
        // After this cooldown three clicks show nothing and the fourth shows the third ad, so an
        // ad needs more than adInterval clicks since the last one.
        clicks(3);
        assertEquals(2, SplashActivity.adShownCount);
        InterstitialAd last = InterstitialAds.interstitialAd;
        clicks(1);
        assertEquals(3, SplashActivity.adShownCount);
        // The third ad reaches maxAdCount, so no replacement is loaded and the reference stays the
        // same.
        assertSame(last, InterstitialAds.interstitialAd);
        idleFor(SplashActivity.cooldownTime);
        clicks(5);
        // Past the maximum no click shows an ad, even after a cooldown.
        assertEquals(3, SplashActivity.adShownCount);
    }

    @Test
    public void failedInterstitialIsRetriedOnlyOnline() {
        // A blank id makes this first load fail.
        Glob.google_interstitial = "";
        InterstitialAds.loadAd(host);
        idle();
        Glob.google_interstitial = "test-interstitial";
        // The click after a failed load only starts a new load with the restored id; nothing is
        // shown, as adShownCount stays 0.
        clicks(1);
        assertNotNull(InterstitialAds.interstitialAd);
        assertEquals(0, SplashActivity.adShownCount);

        Glob.google_interstitial = "";
        InterstitialAds.loadAd(host);
        idle();
        assertNull(InterstitialAds.interstitialAd);
        // With no active network, the click after a failed load does not load again, so
        // interstitialAd stays null.
        TestSupport.offline();
        Glob.google_interstitial = "test-interstitial";
        clicks(1);
        assertNull(InterstitialAds.interstitialAd);
    }

    @Test
    public void nativeAdsBindFacebookOrFallBackToGoogle() {
        Activity medium = open(ConnectionInfoActivity.class, null);
        // With fb ids set, the medium slot gets one inflated ad view titled "Test ad" and the
        // placeholder layout turns INVISIBLE.
        assertEquals(1, ((ViewGroup) medium.findViewById(R.id.fb_native)).getChildCount());
        assertEquals("Test ad", text(medium, R.id.fb_native_ad_title));
        assertEquals(View.INVISIBLE, medium.findViewById(R.id.native_lyt_hide_show).getVisibility());
        Activity banner = open(MoreAppsActivity.class, null);
        assertEquals("Placeholder ad", text(banner, R.id.fb_native_banner_ad_body));
        assertEquals(View.INVISIBLE, banner.findViewById(R.id.native_banner_lyt_hide_show).getVisibility());

        // Blank fb ids leave the fb containers empty and put the ads into the google_native views,
        // with the same placeholder handling.
        Glob.fb_native = Glob.fb_native_banner = "";
        medium = open(ConnectionInfoActivity.class, null);
        assertEquals(0, ((ViewGroup) medium.findViewById(R.id.fb_native)).getChildCount());
        assertEquals(1, ((ViewGroup) medium.findViewById(R.id.google_native)).getChildCount());
        assertEquals("Test ad", text(medium, R.id.gl_native_ad_headline));
        assertEquals(View.INVISIBLE, medium.findViewById(R.id.native_lyt_hide_show).getVisibility());
        banner = open(MoreAppsActivity.class, null);
        assertEquals(0, ((ViewGroup) banner.findViewById(R.id.fb_native_banner)).getChildCount());
        assertEquals("Placeholder ad", text(banner, R.id.gl_native_banner_ad_body));
        assertEquals(View.INVISIBLE, banner.findViewById(R.id.native_banner_lyt_hide_show).getVisibility());
    }

    @Test
    public void appOpenAdShowsOnReturnUnlessExiting() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // setUp cleared instance, so the manager read here is the one made while MainActivity
        // started, and it already holds a loaded ad.
        AppOpenManager manager = AppOpenManager.instance;
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);

        // The test expects the restart after a stop to count as a return to the foreground: the ad
        // is shown and a different one takes its place.
        main.pause().stop().restart().resume();
        idle();
        AppOpenAd second = manager.appOpenAd;
        assertNotNull(second);
        assertNotSame(first, second);

        // With isExiting set the return shows nothing, so the same ad stays loaded.
        AppOpenManager.isExiting = true;
        main.pause().stop().restart().resume();
        idle();
        assertSame(second, manager.appOpenAd);
    }
}
