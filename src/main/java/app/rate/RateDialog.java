/*
 * Builds a rating dialog with rate, never and share actions, then decides one second later whether
 * to show it. Rate and never both store FullStatus in the default shared preferences and set the
 * static rated flag; either of these blocks later displays. Rate also opens the app's store page.
 * Share only dismisses the dialog and sends a plain-text message containing the store link.
 * Display is further gated by the stored FiftyFlag.
 */
package app.rate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fendania.turbovpnfree.R;

public class RateDialog {

    /**
     * Static view references are replaced by each show call and point into the newest dialog.
     */
    public static RatingBar rateBar;
    /**
     * Last value reported by the rating bar; being static, it carries over between dialogs,
     * starting at 3.5.
     */
    public static float rating = 3.5f;
    public static boolean rated = false;
    public static RelativeLayout rateNowLayout, rateNeverLayout, rateShareLayout;

    /**
     * The context must be an Activity, since it is cast for the inflater and for isFinishing. The
     * call must also come from a thread with a Looper, because new Handler() binds to it.
     */
    public static void show(Context context) {
        final Dialog dialog = new Dialog(context, R.style.AppTheme);
        dialog.setContentView(((Activity) context).getLayoutInflater().inflate(R.layout.dialog_rate, null));

        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not close it; the back key is not affected by this call.
        dialog.setCanceledOnTouchOutside(false);

        rateBar = dialog.findViewById(R.id.rate_now);

        rateBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float stars, boolean fromUser) {

                // Every change is stored, including changes not made by the user.
                rating = stars;
            }
        });
        rateNeverLayout = dialog.findViewById(R.id.rl_rate_never);
        rateNowLayout = dialog.findViewById(R.id.rl_rate_now);
        rateShareLayout = dialog.findViewById(R.id.rate_share);

        rateNowLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ApplySharedPref")
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // rated stays true for the whole process, so a later show call in the same run
                // never shows the dialog.
                rated = true;

                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
                // commit writes synchronously, so the flag is saved before the store page opens.
                edit.putBoolean("FullStatus", true);
                edit.commit();

                if (rating >= 0) {
                    Toast.makeText(context, "Thanks for Rating Us", Toast.LENGTH_SHORT)
                            .show();
                    try {
                        String appPackageName = context.getPackageName();
                        // The market: scheme is handled by an installed store app.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException unused) {
                        // No store app installed, open the store page in a browser instead
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    }
                } else {

                    Toast.makeText(context, "Thanks for Rating Us", Toast.LENGTH_SHORT).show();
                }
            }

        });

        rateNeverLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ApplySharedPref")
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                rated = true;

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                // Never stores FullStatus, like rating, so the dialog is not shown again.
                editor.putBoolean("FullStatus", true);
                editor.commit();
            }
        });
        rateShareLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                // A SEND intent of type text/plain; the message body ends with the store link
                // built from this package name.
                intent.setAction("android.intent.action.SEND");
                String appName = context.getResources().getString(R.string.app_name);
                intent.putExtra("android.intent.extra.SUBJECT", appName);

                intent.putExtra("android.intent.extra.TEXT", "Best Tv Cast App!!\n\nI found one of the best Tv cast for casting images and videos to Tv.\n\nPlease download from this link:\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
                intent.setType("text/plain");
                context.startActivity(intent);

            }
        });
        // The dialog is shown only on the second eligible call; the first one just sets the flag
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked after the delay, so a choice made meanwhile also counts; either flag
                // stops the display.
                if (rated || PreferenceManager.getDefaultSharedPreferences(context).getBoolean("FullStatus", false)) {
                    return;
                }

                if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("FiftyFlag", false)) {
                    try {
                        // A finishing activity cannot host the dialog, and BadTokenException
                        // covers a window that is already gone; both cases just skip the display.
                        if (!((Activity) context).isFinishing()) {
                            try {
                                dialog.show();

                            } catch (WindowManager.BadTokenException unused) {
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }

                // First eligible call: record FiftyFlag without showing anything.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putBoolean("FiftyFlag", true);
                editor.commit();
            }
        }, 1000);
    }


}
