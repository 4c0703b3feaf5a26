package ads;

import android.os.CountDownTimer;

/**
 * Clears the interstitial cooldown flag when it finishes. Ticks change nothing.
 */
public final class CooldownTimer extends CountDownTimer {


    public CooldownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long l) {
        long secondsLeft = l / 1000;
    }

    @Override
    public void onFinish() {
        InterstitialAds.cooldown = false;
    }
}
