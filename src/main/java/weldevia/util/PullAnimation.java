/*
 * Pull-to-refresh header view extending the refresh library's animation view; it only paints the
 * app's main background colour and optionally shows a given drawable. Every progress and state
 * callback is empty, so nothing changes as the pull advances.
 */
package weldevia.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.soltanor.repcard.R;
import com.simform.refresh.SSAnimationView;

public class PullAnimation extends SSAnimationView {

    public PullAnimation(Context context) {
        super(context);
        setBackgroundColor(getResources().getColor(R.color.color_bg_main));
    }

    public PullAnimation(Context context, Drawable drawable) {
        super(context);
        setBackgroundColor(getResources().getColor(R.color.color_bg_main));
        setImageDrawable(drawable);
    }

    @Override
    public void pullProgress(float v, float v1) {

    }

    @Override
    public void pullToRefresh() {

    }

    @Override
    public void releaseToRefresh() {

    }

    @Override
    public void refreshing() {

    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public void reset() {

    }

}
