// Stand-in for the Facebook Audience Network SDK's MediaView (not served by any registry): a plain
// View, as the stand-in ad has no media.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
