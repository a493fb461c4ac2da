/*
 * Draws a row or column of page markers for a looping ViewPager and keeps them in step with page
 * changes. setViewPager takes the adapter count less two as the marker count and registers this
 * view as a page listener. onPageSelected then maps pager positions to marker indexes, folding the
 * first and last pages onto the opposite ends, and redraws. onMeasure sizes the view from count,
 * style and orientation. onDraw places circles, rounded bars, or one wide selected bar among dots,
 * using matching arithmetic. Attributes are read once in the constructor, before the paints that
 * use their colors are made.
 */
package com.obrinex.fanliapp.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obrinex.fanliapp.R;

public class UIndicator extends View implements ViewPager.OnPageChangeListener {

    public int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private ColorStateList selectedColors;
    private ColorStateList unselectedColors;
    private int itemSpacing;
    /**
     * Compared with LinearLayout.HORIZONTAL (0); any other value lays the markers out vertically.
     */
    private int orientation = 0;
    /**
     * 0 is circle, 1 rectangle and 2 point; other values draw nothing and leave the measured size
     * at its last values, initially 0.
     */
    private int indicatorStyle = 0;
    private int circleRadius = 0;
    private int rectWidth = 0;
    private int rectHeight = 0;
    private int cornerRadius = 0;
    private int selectedWidth = 0;
    private int selectedHeight = 0;
    private int selectedRadius = 0;
    private int pointRadius = 0;
    private Paint unselectedPaint;
    private Paint selectedPaint;
    private RectF rect;

    /**
     * Indexes are raw positions in the generated R.styleable.Indicator array, so each depends on
     * that array's order. Defaults are 6dp spacing, 3dp radii, 15 by 3dp bars, and zero corner and
     * selected radius. This reads the context field, so that field must be set before the call.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Indicator);

        selectedColors = a.getColorStateList(10);
        unselectedColors = a.getColorStateList(5);
        itemSpacing = a.getDimensionPixelSize(11, dp2px(6));
        orientation = a.getInt(6, 0);
        indicatorStyle = a.getInt(12, 0);
        circleRadius = a.getDimensionPixelSize(0, dp2px(3));
        cornerRadius = a.getDimensionPixelSize(7, 0);
        rectHeight = a.getDimensionPixelSize(8, dp2px(3));
        rectWidth = a.getDimensionPixelSize(9, dp2px(15));
        selectedRadius = a.getDimensionPixelSize(1, 0);
        pointRadius = a.getDimensionPixelSize(4, dp2px(3));
        selectedHeight = a.getDimensionPixelSize(2, dp2px(3));
        selectedWidth = a.getDimensionPixelSize(3, dp2px(15));
        a.recycle();
    }

    /**
     * Only the default color of each state list is used; without the attribute, unselected is gray
     * and selected is red.
     */
    private void initPaints() {
        unselectedPaint = new Paint();
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setAntiAlias(true);
        unselectedPaint.setColor(unselectedColors == null ? Color.GRAY : unselectedColors.getDefaultColor());

        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColors == null ? Color.RED : selectedColors.getDefaultColor());
        rect = new RectF();
    }


    /**
     * Marker count, set only by setViewPager; while it is 0 or 1 the view stays hidden.
     */
    private int count = 0;
    /**
     * Marker index, not pager position; it is -1 after construction, so nothing is selected until
     * setViewPager or a page selection sets it.
     */
    private int currentPosition = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (orientation == LinearLayout.HORIZONTAL) {
            //横向
            switch (indicatorStyle) {
                case 0: {
                    //CIRCLE
                    float cy = viewHeight / 2;
                    for (int i = 0; i < count; i++) {
                        // Example with radius 6 px and spacing 12 px: marker 2 is centred at 2 *
                        // 24 + 6 = 54. cy comes from integer division, so a height of 13 gives 6.
                        float unselectedPointCx = i * (circleRadius * 2 + itemSpacing) + circleRadius;
                        canvas.drawCircle(unselectedPointCx, cy, circleRadius, currentPosition == i ? selectedPaint : unselectedPaint);
                    }
                    break;
                }
                case 1: {
                    //RECTANGLE
                    for (int i = 0; i < count; i++) {
                        // Bars sit at the top edge, not centred; width 30 and spacing 12 put bar 1
                        // at left 42.
                        int unselectedLeft = itemSpacing * i + i * rectWidth;
                        rect.set(unselectedLeft, 0, unselectedLeft + rectWidth, rectHeight);
                        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, currentPosition == i ? selectedPaint : unselectedPaint);
                    }
                    break;
                }
                case 2: {
                    //POINT
                    for (int i = 0; i < count; i++) {
                        //当前点的左边
                        int left = (pointRadius * 2 + itemSpacing) * currentPosition;
                        //当前点
                        if (currentPosition == i) {
                            // The selected bar is centred vertically, with its left edge at the
                            // slot the current marker would take as a dot.
                            int top = (viewHeight - selectedHeight) / 2;
                            rect.set(left, top, left + selectedWidth, top + selectedHeight);
                            canvas.drawRoundRect(rect, selectedRadius, selectedRadius, selectedPaint);
                        } else {

                            //不是当前点
                            float cy = pointRadius + (viewHeight - pointRadius * 2) / 2;
                            float cx;
                            // Dots up to the current one keep plain slots; later dots shift right
                            // because the wider bar replaces one dot. Example: radius 6, spacing
                            // 12, bar 30, current 1. The bar spans 24 to 54, and dot 2 centres at
                            // 12 + 24 + 30 + 6 = 72, its edge 12 px past the bar.
                            if (currentPosition >= i) {
                                cx = i * pointRadius * 2 + i * itemSpacing + pointRadius;
                            } else {
                                cx = (i - 1) * pointRadius * 2 + itemSpacing * i + selectedWidth + pointRadius;
                            }
                            canvas.drawCircle(cx, cy, pointRadius, unselectedPaint);
                        }
                    }
                    break;
                }
            }
        } else {
            //竖向
            switch (indicatorStyle) {
                case 0: {
                    //CIRCLE
                    float cx = viewWidth / 2;
                    for (int i = 0; i < count; i++) {
                        float unselectedPointCy = i * (circleRadius * 2 + itemSpacing) + circleRadius;
                        canvas.drawCircle(cx, unselectedPointCy, circleRadius, currentPosition == i ? selectedPaint : unselectedPaint);
                    }
                    break;
                }
                case 1: {
                    //RECTANGLE
                    for (int i = 0; i < count; i++) {
                        int unselectedTop = itemSpacing * i + i * rectHeight;
                        // Each bar is centred horizontally in the measured width.
                        int unselectedLeft = (viewWidth - rectWidth) / 2;
                        rect.set(unselectedLeft, unselectedTop, unselectedLeft + rectWidth, unselectedTop + rectHeight);
                        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, currentPosition == i ? selectedPaint : unselectedPaint);
                    }
                    break;
                }
                case 2: {
                    //POINT
                    for (int i = 0; i < count; i++) {
                        if (currentPosition == i) {
                            //当前点
                            int left = (viewWidth - selectedWidth) / 2;
                            // Vertical mirror of the horizontal point layout, with selectedHeight
                            // taking the bar's place along the column.
                            int top = currentPosition * (pointRadius * 2 + itemSpacing);
                            rect.set(left, top, left + selectedWidth, top + selectedHeight);
                            canvas.drawRoundRect(rect, selectedRadius, selectedRadius, selectedPaint);
                        } else {
                            //不是当前点
                            float cx = pointRadius + (viewWidth - pointRadius * 2) / 2;
                            float cy;
                            if (currentPosition >= i) {
                                cy = i * pointRadius * 2 + i * itemSpacing + pointRadius;
                            } else {
                                cy = (i - 1) * pointRadius * 2 + itemSpacing * i + selectedHeight + pointRadius;
                            }
                            canvas.drawCircle(cx, cy, pointRadius, unselectedPaint);
                        }
                    }
                    break;
                }
            }
        }

    }

    private Context context;

    public UIndicator(Context context) {
        this(context, null);
    }

    public UIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
        initPaints();
        checkCurrentItem();

    }

    private int viewWidth;
    private int viewHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec sizes only widen the cross axis; the length along the markers always comes from
        // count, whatever the parent's limit.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        switch (indicatorStyle) {
            // For circles, 4 markers of radius 6 with spacing 12 need 48 + 36 = 84 px along the
            // axis.
            case 0: {
                //CIRCLE
                if (orientation == LinearLayout.HORIZONTAL) {
                    //横向
                    viewWidth = (circleRadius * 2) * count + (count - 1) * itemSpacing;
                    viewHeight = Math.max(measureHeight, circleRadius * 2);
                } else {
                    viewHeight = (circleRadius * 2) * count + (count - 1) * itemSpacing;
                    viewWidth = Math.max(measureWidth, circleRadius * 2);
                }
                break;
            }
            case 1: {
                //RECTANGLE
                if (orientation == LinearLayout.HORIZONTAL) {
                    viewWidth = rectWidth * count + (count - 1) * itemSpacing;
                    viewHeight = Math.max(measureHeight, rectHeight);
                } else {
                    viewHeight = rectHeight * count + (count - 1) * itemSpacing;
                    viewWidth = Math.max(measureWidth, rectWidth);
                }
                break;
            }
            case 2: {
                //POINT
                if (orientation == LinearLayout.HORIZONTAL) {
                    // One selected bar plus count - 1 dots and gaps: count 4, bar 30, radius 6 and
                    // spacing 12 give 30 + 36 + 36 = 102.
                    viewWidth = selectedWidth + (count - 1) * pointRadius * 2 + (count - 1) * itemSpacing;
                    viewHeight = Math.max(measureHeight, Math.max(selectedHeight, pointRadius * 2));
                } else {
                    viewHeight = selectedHeight + (count - 1) * pointRadius * 2 + (count - 1) * itemSpacing;
                    viewWidth = Math.max(measureWidth, Math.max(selectedWidth, pointRadius * 2));
                }
                break;
            }
        }

        // The computed size replaces whatever super.onMeasure set.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    private ViewPager viewPager;

    /**
     * The pager needs its adapter before this call, since count is read only here; each call adds
     * another page listener.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            // Two pages are excluded as the wrap copies at each end, so an adapter of 5 pages
            // gives 3 markers.
            this.count = viewPager.getAdapter().getCount() - 2;
            this.currentPosition = 0;
            checkCurrentItem();
        }
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Clamps the selection to the last marker and shows the view only for two or more markers;
     * with count 0 the selection becomes -1.
     */
    private void checkCurrentItem() {
        if (currentPosition >= count) {
            currentPosition = count - 1;
        }
        setVisibility(count > 1 ? VISIBLE : GONE);
    }

    /**
     * No drag tracking: markers change only when a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (viewPager != null && viewPager.getAdapter() != null) {
            // With count 3 the pager has pages 0 to 4: page 4 maps to marker 0, page 0 to marker 2
            // and page 2 to marker 1.
            if (position == count + 1) {//由于循环播放，来回切换banner
                currentPosition = 0;
            } else if (position == 0) {
                currentPosition = count - 1;
            } else {
                currentPosition = position - 1;
            }
        }
        // Requests a redraw from any thread; the size stays as last measured.
        postInvalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
