/*
 * Loads a medium native ad, trying a Facebook Audience Network ad first and a Google native ad
 * when that load reports an error. loadNativeAd records the screen size in Glob, sizes a spacer to
 * a fifth of the height and stores the Facebook ad in the static fbAd. Its listener binds that ad
 * through bindFacebookAd on load, or starts a Google AdLoader whose
 * GoogleMediumNativeLoadedListener calls bindGoogleAd. Both bind methods size the media view from
 * Glob.height, so they depend on loadNativeAd having run first. Both replace the container's
 * content with a freshly inflated card.
 */
package ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.fendania.turbovpnfree.R;
import com.fendania.turbovpnfree.Utils.Glob;

import java.util.ArrayList;
import java.util.List;

public class MediumNativeAds extends Activity {

    /**
     * Latest Facebook native ad; the listener compares against it, and bindFacebookAd reads it
     * instead of taking a parameter.
     */
    public static NativeAd fbAd;

    /**
     * fbNativeAdLayout receives the Facebook card and adsPlaceHolder the Google fallback.
     * spaceView is resized at once, and adLoadingView is hidden just before either ad is bound.
     */
    public static void loadNativeAd(Activity activity, FrameLayout adsPlaceHolder, NativeAdLayout fbNativeAdLayout, LinearLayout fbNativeAdView, Space spaceView, CardView adLoadingView) {

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        // The static Glob size values are overwritten on every call and later read by both bind
        // methods.
        Glob.width = dm.widthPixels;
        Glob.height = dm.heightPixels;
        Glob.density = dm.density;

        ViewGroup.LayoutParams space_layoutParams = spaceView.getLayoutParams();
        // Example: on a 2000-pixel-tall display the spacer becomes 400 pixels high; the int cast
        // drops any fraction, so 1999 gives 399.
        space_layoutParams.height = (int) (Glob.height / 5.00f);
        space_layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        spaceView.setLayoutParams(space_layoutParams);

        // Each call replaces fbAd. A listener from an earlier call then sees a different ad and
        // skips binding and the fallback.
        fbAd = new NativeAd(activity, Glob.fb_native);
        NativeAdListener fbAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (fbAd != ad) {
                    return;
                }
                // Fall back to a Google native ad
                AdLoader.Builder builder = new AdLoader.Builder(activity, Glob.google_native);
                // The fallback ad goes to adsPlaceHolder rather than the Facebook layout and hides
                // the same loading card.
                builder.forNativeAd(new GoogleMediumNativeLoadedListener(adLoadingView, activity, adsPlaceHolder));
                // GoogleAdListener overrides nothing, so a failed fallback load changes nothing on
                // screen.
                AdLoader adLoader = builder.withAdListener(new GoogleAdListener()).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                if (fbAd == null || fbAd != ad) {
                    // Only bind the ad that is currently stored
                    return;
                }

                // Any bind exception is swallowed without logging; the loading card is hidden by
                // then.
                try {
                    adLoadingView.setVisibility(View.INVISIBLE);
                    bindFacebookAd(activity, fbNativeAdLayout);
                } catch (Exception e) {
                }

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(fbAdListener).build());
    }

    /**
     * Binds the ad held in fbAd to a new card inside fbNativeAdLayout; here it is called from
     * onAdLoaded for that same ad.
     */
    public static void bindFacebookAd(Activity activity, NativeAdLayout fbNativeAdLayout) {

        // Detaches the ad from any views it was registered with before, since it is registered
        // again on the new card below.
        fbAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        CardView adView = (CardView) inflater.inflate(R.layout.ads_facebook_native, fbNativeAdLayout, false);
        // Clearing first leaves exactly one card in the layout.
        fbNativeAdLayout.removeAllViews();
        fbNativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView fbAdOptionsView = new AdOptionsView(activity, fbAd, fbNativeAdLayout);
        // Any child the layout put in the container is dropped, so only the options control
        // remains.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(fbAdOptionsView, 0);

        // Create native UI using the ad metadata.
        LinearLayout nativeAdLayout = adView.findViewById(R.id.fb_layout);
        MediaView nativeAdIcon = adView.findViewById(R.id.fb_native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.fb_native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.fb_native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.fb_native_ad_sponsored_label);
        MediaView nativeAdMedia = adView.findViewById(R.id.fb_native_ad_media);
        ViewGroup.LayoutParams media_layoutParams = nativeAdMedia.getLayoutParams();
        // Same fifth-of-height rule as the spacer, using the Glob.height saved by loadNativeAd.
        media_layoutParams.height = (int) (Glob.height / 5.00f);
        media_layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        nativeAdMedia.setLayoutParams(media_layoutParams);
        TextView nativeAdCallToAction = adView.findViewById(R.id.fb_native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(fbAd.getAdvertiserName());
        nativeAdBody.setText(fbAd.getAdBodyText());
        // Without a call to action the button is made INVISIBLE, keeping its space; its text is
        // still set.
        nativeAdCallToAction.setVisibility(fbAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fbAd.getAdCallToAction());
        sponsoredLabel.setText(fbAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        fbAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    /**
     * Binds a loaded Google native ad into frameLayout. Icon, headline, body, media and call to
     * action are registered on the NativeAdView and filled from the ad, and the card then replaces
     * the frame's content.
     */
    public static void bindGoogleAd(Activity activity, FrameLayout frameLayout, com.google.android.gms.ads.nativead.NativeAd nativeAd) {

        // No parent is given, so the root's layout params are dropped and the frame's defaults
        // apply.
        View adView = activity.getLayoutInflater().inflate(R.layout.ads_google_native, null);
        NativeAdView googleNativeAdView = adView.findViewById(R.id.gl_native_ad_unified_view);

        googleNativeAdView.setIconView(googleNativeAdView.findViewById(R.id.gl_native_ad_icon));
        googleNativeAdView.setHeadlineView(googleNativeAdView.findViewById(R.id.gl_native_ad_headline));
        googleNativeAdView.setBodyView(googleNativeAdView.findViewById(R.id.gl_native_ad_body));
        com.google.android.gms.ads.nativead.MediaView mediaView = googleNativeAdView.findViewById(R.id.gl_native_ad_media_view);

        ViewGroup.LayoutParams media_layoutParams = mediaView.getLayoutParams();
        // The media view gets the same fifth-of-screen height as the Facebook card.
        media_layoutParams.height = (int) (Glob.height / 5.00f);
        media_layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(media_layoutParams);

        googleNativeAdView.setMediaView(mediaView);
        googleNativeAdView.setCallToActionView(googleNativeAdView.findViewById(R.id.gl_native_ad_call_to_action));

        // A missing icon uses GONE, freeing its space, while a missing body or call to action
        // below uses INVISIBLE and keeps it.
        if (nativeAd.getIcon() == null) {
            googleNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) googleNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            googleNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        ((TextView) googleNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            googleNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            googleNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) googleNativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            googleNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            googleNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) googleNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        googleNativeAdView.setNativeAd(nativeAd);

        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
