// Stand-in for the Google Mobile Ads SDK's AdRequest (not served by any registry): the stand-in
// ads need nothing from a request.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
