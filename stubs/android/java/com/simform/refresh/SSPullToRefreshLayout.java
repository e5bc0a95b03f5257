// Stand-in for the SSPullToRefresh library, which the registry does not serve: only the members this app calls.
package com.simform.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh around one content view. When the content is scrolled to its top, pulling it
 * down moves it and reveals the refresh view above it; letting go after pulling at least the
 * refresh view's height starts a refresh and tells the OnRefreshListener. setRefreshing(false)
 * moves the content back.
 */
public class SSPullToRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final long ANIMATION_MS = 250;
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private OnRefreshListener listener;
    private SSAnimationView refreshView;
    private LayoutParams refreshViewParams;
    private boolean refreshing;
    private boolean readyToRefresh;
    private boolean pulling;

    private float pull;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    public SSPullToRefreshLayout(Context context) {
        this(context, null);
    }

    public SSPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshViewParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (80 * getResources().getDisplayMetrics().density));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshViewParams(LayoutParams params) {
        refreshViewParams = params;
        if (refreshView != null) {
            refreshView.setLayoutParams(params);
        }
    }

    public SSAnimationView getRefreshView() {
        return refreshView;
    }

    public void setRefreshView(SSAnimationView view) {
        if (refreshView != null) {
            removeView(refreshView);
        }
        refreshView = view;
        if (view != null) {
            addView(view, 0, refreshViewParams);
            view.reset();
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            if (refreshView != null) refreshView.refreshing();
            animateTo(headerHeight());
        } else {
            if (refreshView != null) refreshView.refreshComplete();
            animateTo(0);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != refreshView) return child;
        }
        return null;
    }

    private int headerHeight() {
        if (refreshView != null && refreshView.getMeasuredHeight() > 0) {
            return refreshView.getMeasuredHeight();
        }
        return Math.max(1, refreshViewParams.height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        View content = content();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        if (refreshView != null) {
            LayoutParams lp = refreshView.getLayoutParams();
            refreshView.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), 0, lp.width),
                    lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = content();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (refreshView != null) {
            // The header waits just above the top edge and comes down with the content.
            refreshView.layout(left, top - refreshView.getMeasuredHeight(),
                    left + refreshView.getMeasuredWidth(), top);
        }
        applyPull(pull);
    }

    /**
     * A pull is caught only by intercepting touch events while the content cannot scroll up, and
     * no nested-scroll callbacks are handled, unlike the library's layout, which takes part in
     * nested scrolling; a child that takes the gesture through nested scrolling never starts a
     * pull here.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        if (!isEnabled() || refreshing || content == null || content.canScrollVertically(-1)) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (event.getY() - downY > touchSlop) {
                    dragging = true;
                    downY += touchSlop;
                    return true;
                }
                return false;
            default:
                dragging = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float distance = Math.max(0, (event.getY() - downY) * DRAG_RATE);
                    applyPull(Math.min(distance, headerHeight() * 2f));
                    boolean ready = pull >= headerHeight();
                    if (refreshView != null) {
                        refreshView.pullProgress(pull, pull / headerHeight());
                        if (ready && !readyToRefresh) {
                            refreshView.releaseToRefresh();
                        } else if (!ready && (readyToRefresh || !pulling)) {
                            refreshView.pullToRefresh();
                        }
                    }
                    pulling = true;
                    readyToRefresh = ready;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                pulling = false;
                if (readyToRefresh && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    readyToRefresh = false;
                    refreshing = true;
                    if (refreshView != null) refreshView.refreshing();
                    animateTo(headerHeight());
                    if (listener != null) listener.onRefresh();
                } else {
                    readyToRefresh = false;
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void applyPull(float value) {
        pull = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
    }

    private void animateTo(float target) {
        cancelAnimation();
        animator = ValueAnimator.ofFloat(pull, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(a -> applyPull((Float) a.getAnimatedValue()));
        if (target == 0) {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    if (pull == 0 && refreshView != null) refreshView.reset();
                }
            });
        }
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
