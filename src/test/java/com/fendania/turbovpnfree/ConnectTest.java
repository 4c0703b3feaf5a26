package com.fendania.turbovpnfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fendania.turbovpnfree.Activity.ConnectionInfoActivity;
import com.fendania.turbovpnfree.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    @Test
    public void connect() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.image_gif).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("state " + ((TextView) main.findViewById(R.id.connection_state)).getText());
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("next " + next + " " + (next == null ? "" : next.getExtras()));
        System.out.println("up " + main.serverUp.getText() + " speed " + main.speedup.getText());
    }
}
