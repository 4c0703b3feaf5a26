// Stand-in for the AVLoadingIndicatorView library's view (not served by any registry): a plain
// View that inflates from layouts.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
