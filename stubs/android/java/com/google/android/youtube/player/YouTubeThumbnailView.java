// Stand-in for the YouTube Android Player API's YouTubeThumbnailView, which was never published to the registry:
// only the members this app calls. The app loads the thumbnail into it itself (with Glide), so it is a plain ImageView.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
