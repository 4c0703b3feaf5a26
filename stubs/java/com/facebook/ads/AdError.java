// Stand-in for the Facebook Audience Network SDK's AdError (not served by any registry).
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
