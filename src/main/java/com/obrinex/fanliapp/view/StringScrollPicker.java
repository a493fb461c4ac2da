/*
 * Keeps the picker's rows as a list of strings and draws one row at a time. setData refills the
 * list and then signals the base view. getItemCount reports the list's size. drawItem sets the
 * text size, alpha and boldness of one row from its distance to the middle.
 */
package com.obrinex.fanliapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * ScrollPickerView of text items: each item shows its toString(). The selected one is drawn
 * larger and darker; the text fades and shrinks with the distance from the middle.
 */
public class StringScrollPicker extends ScrollPickerView {
    private final List<String> texts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float minTextSize;

    public StringScrollPicker(Context context) {
        this(context, null);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StringScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Each item is copied through String.valueOf, so a null element shows as "null", and later
     * changes to the caller's list don't reach the picker. dataChanged runs only after the copy is
     * complete.
     */
    public void setData(List<?> data) {
        texts.clear();
        for (Object item : data) {
            texts.add(String.valueOf(item));
        }
        dataChanged();
    }

    @Override
    protected int getItemCount() {
        return texts.size();
    }

    @Override
    protected void drawItem(Canvas canvas, int position, float centerX, float centerY, float distance) {
        // Nearness falls linearly from 1 at distance 0 to 0 at a distance of 1 or more, on either
        // side. At distance 0.5 the size is 14.5 sp in pixels and the alpha is (int)(255 × 0.75) =
        // 191. That row is not bold, because bold needs nearness above 0.5.
        float nearness = Math.max(0f, 1f - Math.abs(distance));
        paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * nearness);
        paint.setColor(Color.argb((int) (255 * (0.5f + 0.5f * nearness)), 0x33, 0x33, 0x33));
        paint.setFakeBoldText(nearness > 0.5f);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // far enough to centre the glyphs vertically on centerY.
        canvas.drawText(texts.get(position), centerX, centerY - (metrics.ascent + metrics.descent) / 2, paint);
    }
}
