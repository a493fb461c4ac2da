/*
 * Paints a rounded rectangle in the background color with a paint shadow layer, then paints the
 * same shape again with the SRC_OUT transfer mode, whose Porter-Duff output keeps source only
 * where the destination is uncovered. onBoundsChange must run first: it builds shadowRect, inset
 * by the configured offset on each flagged side, and draw only reads it. Paint, radii and offset
 * are fixed at construction.
 */
package com.obrinex.fanliapp.view.shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ShadowDrawable extends Drawable {
    private RectF bounds;
    private ShadowConfig shadowConfig;
    private int shadowOffset;
    private float radiusX;
    private float radiusY;
    private Paint paint;
    private RectF shadowRect;
    private PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
    private int width;
    private int height;

    public ShadowDrawable(ShadowConfig shadowConfig, int backgroundColor, float radiusX, float radiusY) {
        bounds = new RectF();
        this.shadowConfig = shadowConfig;
        this.shadowOffset = shadowConfig.getShadowOffset();
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        paint.setShadowLayer(shadowConfig.getShadowRadius(), shadowConfig.getShadowDx(),
                shadowConfig.getShadowDy(), shadowConfig.getShadowColor());
        shadowRect = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        // The paint keeps SRC_OUT after the second pass, so it is reset here; otherwise every
        // later first pass would also be composited as SRC_OUT.
        paint.setXfermode(null);
        canvas.drawRoundRect(shadowRect, this.radiusX, this.radiusY, paint);
        paint.setXfermode(clearXfermode);
        canvas.drawRoundRect(shadowRect, this.radiusX, this.radiusY, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // An empty or inverted rectangle keeps the previous shadowRect, which before any valid
        // bounds is an empty RectF, so nothing is drawn.
        if (bounds.right - bounds.left <= 0 || bounds.bottom - bounds.top <= 0) {
            return;
        }
        this.bounds.left = bounds.left;
        this.bounds.right = bounds.right;
        this.bounds.top = bounds.top;
        this.bounds.bottom = bounds.bottom;
        width = (int) (this.bounds.right - this.bounds.left);
        height = (int) (this.bounds.bottom - this.bounds.top);
        // shadowRect is relative to the origin, not to bounds.left/top; e.g. flags 0x1001 with
        // offset 10 on 200x100 bounds give (10, 0, 200, 90).
        int shadowSide = shadowConfig.getShadowSide();
        // Side flags: 0x1 left, 0x10 top, 0x100 right, 0x1000 bottom
        shadowRect = new RectF(
                (shadowSide & 0x1) == 0x1 ? shadowOffset : 0,
                (shadowSide & 0x10) == 0x10 ? shadowOffset : 0,
                width - ((shadowSide & 0x100) == 0x100 ? shadowOffset : 0),
                height - ((shadowSide & 0x1000) == 0x1000 ? shadowOffset : 0)
        );
        invalidateSelf();
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
