// Stand-in for the SSPullToRefresh library, which the registry does not serve: only the members this app calls.
package com.simform.refresh;

import android.content.Context;
import android.widget.ImageView;

/**
 * The header that SSPullToRefreshLayout shows above its content while it is pulled down. The
 * layout tells it each step of a pull so that it can animate.
 */
public abstract class SSAnimationView extends ImageView {

    public SSAnimationView(Context context) {
        super(context);
    }

    /** The content has been pulled this many pixels; progress is that distance over the header height. */
    public abstract void pullProgress(float pullDistance, float pullProgress);

    /** Pulled, but not far enough yet to refresh on release. */
    public abstract void pullToRefresh();

    /** Pulled far enough: letting go starts a refresh. */
    public abstract void releaseToRefresh();

    public abstract void refreshing();

    public abstract void refreshComplete();

    /** Back at rest, hidden. */
    public abstract void reset();
}
