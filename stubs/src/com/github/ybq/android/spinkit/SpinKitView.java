// Stand-in for SpinKitView of the Android-SpinKit library (com.github.ybq:Android-SpinKit), which
// the package registry does not serve. Only what the app uses: a progress view inflated from XML.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        super(context);
    }

    /**
     * Plain ProgressBar; the library reads SpinKit style attributes to draw spinners.
     */
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
