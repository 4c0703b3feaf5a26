/*
 * Google ad listener with no overrides, so every event keeps the base behaviour.
 */
package ads;

import com.google.android.gms.ads.AdListener;

public final class GoogleAdListener extends AdListener {

    public GoogleAdListener() {
    }
}
