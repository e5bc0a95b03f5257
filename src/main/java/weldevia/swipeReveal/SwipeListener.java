/*
 * Callbacks reporting a swipe row's opening, closing, slide progress and release direction.
 */
package weldevia.swipeReveal;

public interface SwipeListener
{
    void onOpened(SwipeRevealLayout swipeRevealLayout, int change);

    void onTouchUp(boolean leftSwipe);

    void onClosed(SwipeRevealLayout viewBinding);

    void onSlide(SwipeRevealLayout viewBinding, float slideOffset);
}
