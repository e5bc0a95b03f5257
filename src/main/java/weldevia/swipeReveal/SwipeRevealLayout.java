package weldevia.swipeReveal;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chat rows' swipe container: the last child covers the first and is swiped aside to reveal
 * it (the delete action of a room row). The dragging itself is the library layout's.
 */
public class SwipeRevealLayout extends com.chauthai.swipereveallayout.SwipeRevealLayout {

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
