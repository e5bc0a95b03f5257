// Stand-in for the SwipeRevealLayout library, which the registry does not serve: only the members this app calls.
package com.chauthai.swipereveallayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row of two layers. The first child lies underneath at the right edge; the last child covers
 * it and is swiped to the left to reveal it, as far as the first child is wide. A swipe past
 * half that width (or a fast fling) opens the row, anything less closes it again.
 */
public class SwipeRevealLayout extends ViewGroup {

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    private static final long ANIMATION_MS = 200;

    private final int touchSlop;
    private final int minFlingVelocity;

    private SwipeListener swipeListener;
    private boolean lockDrag;
    private boolean opened;
    private float offset;
    private ValueAnimator animator;

    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, this constructor reads no layout attributes, so dragEdge and mode set in
     * XML have no effect here: the row always opens from the right edge, and the fling threshold
     * comes only from the system's touch settings.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isOpened() {
        return opened;
    }

    public void close(boolean animation) {
        if (animation) {
            animateTo(0);
        } else {
            cancelAnimation();
            applyOffset(0);
            settle();
        }
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int revealWidth() {
        View secondary = secondaryView();
        return secondary == null ? 0 : secondary.getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        int measuredWidth = resolveSize(width, widthMeasureSpec);
        int measuredHeight = resolveSize(height, heightMeasureSpec);
        // Children that fill the parent take the row's final size, so both layers line up.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = child.getLayoutParams();
            int innerWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
            int innerHeight = measuredHeight - getPaddingTop() - getPaddingBottom();
            int childWidthSpec = lp.width == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST), 0, lp.width);
            int childHeightSpec = lp.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST), 0, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int top = getPaddingTop();
        View main = mainView();
        View secondary = secondaryView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == secondary) {
                child.layout(right - child.getMeasuredWidth(), top, right, top + child.getMeasuredHeight());
            } else {
                int left = getPaddingLeft();
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
        if (main != null && secondary != null) {
            // Keeps an open row open across layouts, without reporting a slide.
            offset = opened ? -revealWidth() : Math.max(-revealWidth(), offset);
            // The front layer moves only by translation, so its layout bounds stay where this
            // method put them, whereas the library moves the view's layout position through a
            // ViewDragHelper.
            main.setTranslationX(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (lockDrag || secondaryView() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event);
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    beginDrag(dx);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag || secondaryView() == null) {
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                trackVelocity(event);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    beginDrag(dx);
                }
                if (dragging) {
                    float next = Math.max(-revealWidth(), Math.min(0, startOffset + dx));
                    applyOffset(next);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    boolean open;
                    if (velocity < -minFlingVelocity) {
                        open = true;
                    } else if (velocity > minFlingVelocity) {
                        open = false;
                    } else {
                        open = -offset > revealWidth() / 2f;
                    }
                    animateTo(open ? -revealWidth() : 0);
                } else if (opened) {
                    // A tap on an open row closes it.
                    animateTo(0);
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    animateTo(opened ? -revealWidth() : 0);
                }
                endTouch();
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent event) {
        cancelAnimation();
        downX = event.getX();
        downY = event.getY();
        startOffset = offset;
        dragging = false;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void beginDrag(float dx) {
        dragging = true;
        // The drag follows the finger from here on, without a jump of the slop distance.
        downX += dx > 0 ? touchSlop : -touchSlop;
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void endTouch() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void applyOffset(float value) {
        boolean moved = value != offset;
        offset = value;
        View main = mainView();
        if (main != null && secondaryView() != null) {
            main.setTranslationX(value);
        }
        if (moved && swipeListener != null && revealWidth() > 0) {
            swipeListener.onSlide(this, -value / revealWidth());
        }
    }

    private void animateTo(final float target) {
        cancelAnimation();
        if (offset == target) {
            settle();
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(a -> applyOffset((Float) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    applyOffset(target);
                    settle();
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** Tells the listener when the row has come to rest open or closed. */
    private void settle() {
        boolean nowOpen = revealWidth() > 0 && offset <= -revealWidth();
        if (offset == 0 && opened) {
            opened = false;
            if (swipeListener != null) swipeListener.onClosed(this);
        } else if (nowOpen && !opened) {
            opened = true;
            if (swipeListener != null) swipeListener.onOpened(this);
        }
    }
}
