// Stand-in for the Giphy SDK's GPHMediaView, which the registry does not serve: only the members this app calls.
// There is no Giphy service here, so the view shows a plain placeholder described by the media id.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPHMediaView extends ImageView {

    public GPHMediaView(Context context) {
        super(context);
    }

    public GPHMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GPHMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the GIF with this id. Without the Giphy service a grey placeholder, described by
     * the id, stands where the animation would play.
     */
    public void setMediaWithId(String id) {
        setContentDescription(id);
        setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }
}
