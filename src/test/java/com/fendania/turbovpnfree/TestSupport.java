/*
 * Static helpers for the tests: running the main looper, opening activities through their full
 * start, reading the next started intent and a view's text, cutting the network, and routing
 * OkHttp requests to a MockWebServer.
 */
package com.fendania.turbovpnfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.fendania.turbovpnfree.Activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;

/** Shared steps of the tests: the main looper, screens, the network and the local server. */
public final class TestSupport {

    public static void idle() {
        // Runs the tasks due now without moving the clock; delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        // Moves the looper clock forward by millis, running each task that falls due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds, for answers that come from other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 s; it returns quietly when time runs out, so
        // callers assert afterwards.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, and idle then runs the work
        // those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static MainActivity main() {
        return open(MainActivity.class, null);
    }

    public static Intent next(Activity activity) {
        // Each call takes the oldest recorded start, and returns null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, code that asks the ConnectivityManager sees no network.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** An OkHttp client whose requests, to any host, reach the local server. */
    public static OkHttpClient clientFor(MockWebServer server) {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl local = server.url("/");
            HttpUrl url = chain.request().url().newBuilder()
                    .scheme("http").host(local.host()).port(local.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
    }
}
