package com.obrinex.fanliapp.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

/**
 * Horizontal picker: the items sit side by side, VISIBLE_ITEMS at a time, and the one in the
 * middle is selected. A drag moves the row, and on release (or a tap on an item) the row glides
 * to the nearest item and the listener is told the new position.
 */
public abstract class ScrollPickerView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private static final int SCROLL_DURATION = 300;

    /**
     * True while the row glides to an item.
     */
    boolean isAnimating;
    /**
     * True while touches are ignored; a glide started by code sets it and puts back the earlier
     * value when it ends.
     */
    boolean animationEndFlag;
    private int selectedPosition;
    private float scrollX;
    private float lastTouchX;
    private float downX;
    private VelocityTracker velocityTracker;
    private ValueAnimator scrollAnimator;
    private boolean notifyOnArrival;
    private final int touchSlop;
    private OnItemSelectedListener onItemSelectedListener;

    public ScrollPickerView(Context context) {
        this(context, null);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    protected abstract int getItemCount();

    /**
     * @param distance how many items away from the middle this one is drawn (0 = selected)
     */
    protected abstract void drawItem(Canvas canvas, int position, float centerX, float centerY, float distance);

    public void setOnSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Puts the item in the middle at once, without telling the listener.
     */
    public void setCenterPosition(int position) {
        stopScrolling();
        selectedPosition = clamp(position);
        scrollX = selectedPosition * getItemWidth();
        invalidate();
    }

    /**
     * Glides to the item without telling the listener, as when the pager moved first.
     */
    public void setSelection(int position) {
        if (getItemWidth() == 0) {
            setCenterPosition(position);
            return;
        }
        scrollTo(clamp(position), false, true);
    }

    /**
     * Called for every frame of a glide; the last frame settles on the item.
     */
    void onScrollAnimationUpdate(int value, int index, float fraction) {
        scrollX = value;
        if (fraction >= 1f) {
            settle(index);
        }
        invalidate();
    }

    protected void dataChanged() {
        stopScrolling();
        selectedPosition = clamp(selectedPosition);
        scrollX = selectedPosition * getItemWidth();
        invalidate();
    }

    private float getItemWidth() {
        return getWidth() / (float) VISIBLE_ITEMS;
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, getItemCount() - 1));
    }

    private void settle(int index) {
        scrollX = index * getItemWidth();
        boolean changed = index != selectedPosition;
        selectedPosition = index;
        if (changed && notifyOnArrival && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, index);
        }
    }

    private void scrollTo(int index, boolean fromUser, boolean lockTouch) {
        stopScrolling();
        notifyOnArrival = fromUser;
        int end = (int) (index * getItemWidth());
        if ((int) scrollX == end) {
            settle(index);
            invalidate();
            return;
        }
        scrollAnimator = ValueAnimator.ofInt((int) scrollX, end);
        scrollAnimator.setDuration(SCROLL_DURATION);
        scrollAnimator.setInterpolator(new DecelerateInterpolator());
        scrollAnimator.addUpdateListener(new PickerAnimationUpdateListener(this, index));
        scrollAnimator.addListener(new PickerAnimationEndListener(this, animationEndFlag));
        animationEndFlag = lockTouch;
        isAnimating = true;
        scrollAnimator.start();
    }

    // A glide cut short leaves the row where it is; its remaining frames are ignored.
    private void stopScrolling() {
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.removeAllUpdateListeners();
            scrollAnimator.addUpdateListener(new NoOpAnimatorUpdateListener());
            scrollAnimator.cancel();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollX = selectedPosition * getItemWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemWidth = getItemWidth();
        if (itemWidth == 0) {
            return;
        }
        for (int i = 0; i < getItemCount(); i++) {
            float distance = (i * itemWidth - scrollX) / itemWidth;
            if (Math.abs(distance) <= VISIBLE_ITEMS / 2 + 1) {
                drawItem(canvas, i, getWidth() / 2f + distance * itemWidth, getHeight() / 2f, distance);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if ((isAnimating && animationEndFlag) || getItemCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float itemWidth = getItemWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScrolling();
                downX = lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollX = Math.max(0, Math.min(scrollX - (event.getX() - lastTouchX), (getItemCount() - 1) * itemWidth));
                lastTouchX = event.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                int target;
                if (Math.abs(event.getX() - downX) < touchSlop) {
                    // a tap picks the item under the finger
                    target = Math.round((scrollX + event.getX() - getWidth() / 2f) / itemWidth);
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    // a fling carries the row on for a fifth of a second before it settles
                    target = Math.round((scrollX - velocityTracker.getXVelocity() * 0.2f) / itemWidth);
                }
                scrollTo(clamp(target), true, false);
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollTo(clamp(Math.round(scrollX / itemWidth)), true, false);
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        velocityTracker.recycle();
        velocityTracker = null;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(ScrollPickerView scrollPickerView, int position);
    }
}
