/*
 * Countdown that ends the interstitial cooldown by clearing InterstitialAds.cooldown when it
 * finishes; its ticks do nothing.
 */
package ads;

import android.os.CountDownTimer;

public final class CooldownTimer extends CountDownTimer {


    public CooldownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        InterstitialAds.cooldown = false;
    }
}
