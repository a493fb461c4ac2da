/*
 * A horizontal progress bar drawn as a rounded bar with no text label. initAttributes reads colors
 * and sizes from the CustomHorizontalProgresStyle attributes. onMeasure sizes the view from the
 * bar heights and the paint's text metrics. onDraw paints the reached part in progressColor and
 * the rest in unreachedColor, both inside a rounded clip path. textSize enters only the measured
 * height, through the paint's ascent and descent.
 */
package com.obrinex.fanliapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.obrinex.fanliapp.R;

/**
 *自定义圆角矩形进度条（不带文字）
 */

public class  CustomHorizontalProgresNoNum extends ProgressBar {

     //文字颜色
    protected int textColor;
    //文字大小
    protected int textSize;

    protected int textPadding;

    protected int unreachedColor;

    protected int progressColor;
    protected Paint paint = new Paint();

    /**
     * Eight radii, an x/y pair for each of the four corners, 15 px each; used only for the clip
     * path.
     */
    protected float[] cornerRadii =  { 15F, 15F, 15F, 15F, 15F, 15F, 15F, 15F };
    protected Path path;

    private int reachedHeight;

    private int unreachedHeight;

    public CustomHorizontalProgresNoNum(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgresNoNum(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHorizontalProgresNoNum(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
        // The text size set here feeds measureHeight through paint.ascent() and descent(); onDraw
        // sets its own colors before drawing.
        paint.setTextSize(textSize);
        paint.setColor(textColor);

        this.path = new Path();

    }
    protected void initAttributes(AttributeSet attrs) {
        // Attributes are read by index into the styleable array, so the numbers must follow its
        // declared order. Missing attributes fall back to the defaults given: 15dp bar heights,
        // 10sp text size and 15 px text padding.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CustomHorizontalProgresStyle);
        unreachedColor = attributes.getColor(5, 0xffd3d6da);
        progressColor = attributes.getColor(0,0xfffc00d1);
        reachedHeight = (int) attributes.getDimension(1, dpToPx(getContext(), 15));
        unreachedHeight = (int) attributes.getDimension(6, dpToPx(getContext(), 15));
        textColor = attributes.getColor(2, 0xffd3d6da);
        textSize = (int) attributes.getDimension(4, spToPx(getContext(), 10));
        textPadding = (int) attributes.getDimension(3, 15);

        attributes.recycle();
    }
    @Override
    protected synchronized void onDraw(Canvas canvas) {
       // 自定义实现进度条，不带文字显示
        super.onDraw(canvas);
        canvas.save();
        // Moves the origin to the vertical center, so each bar spans from minus half its height to
        // plus half.
        canvas.translate(0, getHeight() / 2);
        // Example: progress 30 of max 100 gives 0.3; with width 300 and padding 10 on each side,
        // totalWidth is 280 and progressPosX is 84.
        float radio = getProgress() * 1.0f / getMax();
        float progressPosX =  (getWidth() - getPaddingLeft() - getPaddingRight())* radio;
        float totalWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        //画已到达部分，按圆角矩形裁剪
        path.addRoundRect(new RectF(getPaddingLeft(),
                        getPaddingTop() - reachedHeight / 2,
                        totalWidth,
                        reachedHeight / 2),
                cornerRadii, Path.Direction.CW);
        //裁剪为圆角区域，区域外不绘制
       canvas.clipPath(path);
        paint.setColor(progressColor);
        paint.setStrokeWidth(reachedHeight);
        canvas.drawRoundRect(new RectF(getPaddingLeft(),
                        getPaddingTop() - reachedHeight / 2,
                        (int) progressPosX,
                        reachedHeight / 2),
                0,
                0,
                paint);
        //画未到达部分
        if (progressPosX < getWidth() - getPaddingLeft() - getPaddingRight()) {
            paint.setColor(unreachedColor);
            paint.setStrokeWidth(unreachedHeight);
            // Begins 15 px left of the reached end and runs to totalWidth.
            canvas.drawRoundRect(new RectF(progressPosX - 15,
                            getPaddingTop() - unreachedHeight / 2,
                            totalWidth,
                            unreachedHeight / 2),
                    0,
                    0,
                    paint);
        }
        // Undoes the translation and the clip.
        canvas.restore();
    }
    /**
     * The int cast truncates the converted size; dpToPx below does the same for dp.
     */
    public static int spToPx(Context context, float sp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
        return px;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size chosen by ProgressBar with the two values measured below.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * EXACTLY uses the given size; otherwise the width is 200dp, capped by the limit under
     * AT_MOST. Example: at density 2, 200dp is 400 px, and an AT_MOST limit of 300 gives 300.
     */
    protected int measureWidth(int measureSpec) {
        int result = 0;
        int modeWidth = MeasureSpec.getMode(measureSpec);
        int sizeWidth = MeasureSpec.getSize(measureSpec);
        if (modeWidth == MeasureSpec.EXACTLY) {
            result = sizeWidth;
        } else {
            int expect = dpToPx(getContext(), 200);
            result = expect;
            if (modeWidth == MeasureSpec.AT_MOST) {
                result = Math.min(expect, sizeWidth);
            }
        }
        return result;
    }

    protected int measureHeight(int measureSpec) {
        int result = 0;
        int modeHeight = MeasureSpec.getMode(measureSpec);
        int sizeHeight = MeasureSpec.getSize(measureSpec);
        if (modeHeight == MeasureSpec.EXACTLY) {
            result = sizeHeight;
        } else {
            // Height is the larger of the text line height and the taller bar, plus top and bottom
            // padding, capped by the limit under AT_MOST.
            result = (int) (paint.descent() - paint.ascent());
            result = Math.max(result, Math.max(reachedHeight, unreachedHeight));
            result += getPaddingBottom() + getPaddingTop();
            if (modeHeight == MeasureSpec.AT_MOST) {
                result = Math.min(result, sizeHeight);
            }
        }
        return result;
    }
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
