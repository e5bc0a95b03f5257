// Stand-in for the StickyScrollView library, which the registry does not serve: only the members this app calls.
// The app only declares a StickyScrollView field in one binding, so this is a plain ScrollView.
package com.amar.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class StickyScrollView extends ScrollView {

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
