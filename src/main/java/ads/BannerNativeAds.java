/*
 * Loads a small native banner, trying a Facebook Audience Network ad first and a Google native ad
 * when that load reports an error. loadBannerNative stores the Facebook ad in the static
 * fbBannerAd. On success its listener hides the loading card and calls bindFacebookBanner; on
 * error it builds a Google AdLoader whose GoogleBannerNativeLoadedListener later calls
 * bindGoogleBanner. bindFacebookBanner reads fbBannerAd instead of a parameter, so it binds
 * whatever the latest load stored. Each bind method inflates a card, fills it from the ad and
 * replaces the container's content.
 */
package ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class BannerNativeAds extends Activity {

    /**
     * Latest Facebook banner ad; the listener's identity checks and bindFacebookBanner both read
     * it.
     */
    public static NativeAd fbBannerAd;

    /**
     * The Facebook card goes into fbBannerAdLayout and the Google fallback into adsPlaceHolder;
     * adLoadingView is hidden just before whichever ad is bound.
     */
    public static void loadBannerNative(Activity activity, FrameLayout adsPlaceHolder, NativeAdLayout fbBannerAdLayout, LinearLayout adLoaderLayout, CardView adLoadingView) {
        // Each call replaces fbBannerAd. A listener from an earlier call then sees a different ad
        // and neither binds nor falls back.
        fbBannerAd = new NativeAd(activity, Glob.fb_native_banner);
        NativeAdListener fbBannerListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (fbBannerAd != ad) {
                    return;
                }
                // Fall back to a Google native banner
                AdLoader.Builder builder = new AdLoader.Builder(activity, Glob.google_small_native);
                // The fallback ad is placed in adsPlaceHolder, not the Facebook layout, and hides
                // the same loading card once it arrives.
                builder.forNativeAd(new GoogleBannerNativeLoadedListener(adLoadingView, activity,adsPlaceHolder));

                // GoogleBannerAdListener adds nothing on failure, so if the fallback also fails
                // the loading card keeps its state.
                AdLoader adLoader = builder.withAdListener(new GoogleBannerAdListener()).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (fbBannerAd != ad) {
                    return;
                }
                try {
                    // INVISIBLE keeps the card's space in the layout, unlike GONE.
                    adLoadingView.setVisibility(View.INVISIBLE);
                    bindFacebookBanner(activity, fbBannerAdLayout);

                } catch (Exception e) {
                    // A bind failure is only printed; the loading card is already hidden at that
                    // point.
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };

        fbBannerAd.loadAd(
                fbBannerAd.buildLoadAdConfig()
                        .withAdListener(fbBannerListener)
                        .build());


    }

    /**
     * Here it is called from onAdLoaded for the current ad, so the text and call to action read
     * from fbBannerAd belong to a loaded ad.
     */
    public static void bindFacebookBanner(Activity activity, NativeAdLayout bannerAdLayout) {
        // Unregister last ad
        fbBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        View adView = inflater.inflate(R.layout.ads_facebook_native_banner, bannerAdLayout, false);
        // Clearing first leaves exactly one card in the layout.
        bannerAdLayout.removeAllViews();
        bannerAdLayout.addView(adView);

        // Add the AdOptionsView
        MediaView bannerAdIcon = adView.findViewById(R.id.fb_native_banner_icon_view);
        TextView bannerAdSocialContext = adView.findViewById(R.id.fb_native_banner_ad_body);
        TextView bannerSponsoredLabelView = adView.findViewById(R.id.fb_native_banner_ad_sponsored_label);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.fb_native_banner_ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, fbBannerAd, bannerAdLayout);
        // Drops any child the layout placed in the container, so only the options control remains.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeBannerAdCallToAction = adView.findViewById(R.id.fb_native_banner_call_to_action);

        // Set the Text.
        bannerAdSocialContext.setText(fbBannerAd.getAdBodyText());
        bannerSponsoredLabelView.setText(fbBannerAd.getSponsoredTranslation());
        nativeBannerAdCallToAction.setText(fbBannerAd.getAdCallToAction());
        // A missing call to action hides the button but, being INVISIBLE, keeps its space in the
        // card.
        nativeBannerAdCallToAction.setVisibility(fbBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        // Register the body text and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(bannerAdSocialContext);
        clickableViews.add(nativeBannerAdCallToAction);

        // Registers adView with the icon MediaView; clicks are tracked only on the body text and
        // the call to action listed above.
        fbBannerAd.registerViewForInteraction(adView, bannerAdIcon, clickableViews);
    }

    /**
     * Binds a loaded Google native ad into googleBannerAdLayout using only its media, body and
     * call to action; a null body or call to action reaches setText, which shows it as empty.
     */
    public static void bindGoogleBanner(Activity activity, com.google.android.gms.ads.nativead.NativeAd nativeAdGoogle, FrameLayout googleBannerAdLayout) {
        // Inflating with no parent drops the root's layout params; the container's defaults apply
        // when it is added below.
        View adView = activity.getLayoutInflater().inflate(R.layout.ads_google_native_banner, null);
        NativeAdView nativeAdView = adView.findViewById(R.id.gl_native_banner_ad_unified_view);
        com.google.android.gms.ads.nativead.MediaView mediaView = nativeAdView.findViewById(R.id.gl_native_banner_ad_media_view);
        nativeAdView.setMediaView(mediaView);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        // CENTER_CROP fills the media view, cropping images whose shape differs.
        mediaView.setMediaContent(nativeAdGoogle.getMediaContent());

        TextView bodyView = nativeAdView.findViewById(R.id.gl_native_banner_ad_body);
        TextView cta = nativeAdView.findViewById(R.id.gl_native_banner_ad_call_to_action);

        nativeAdView.setBodyView(bodyView);
        nativeAdView.setCallToActionView(cta);


        ((TextView) nativeAdView.getBodyView()).setText(nativeAdGoogle.getBody());
        ((TextView) nativeAdView.getCallToActionView()).setText(nativeAdGoogle.getCallToAction());

        nativeAdView.setNativeAd(nativeAdGoogle);

        // Replaces any earlier ad or placeholder in the container.
        googleBannerAdLayout.removeAllViews();
        googleBannerAdLayout.addView(adView);

    }
}
