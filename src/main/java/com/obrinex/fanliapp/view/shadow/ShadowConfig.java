package com.obrinex.fanliapp.view.shadow;

/**
 * Shadow settings for ShadowDrawable: colour, offset and blur radius for Paint.setShadowLayer, and
 * the sides that carry the shadow (0x1 left, 0x10 top, 0x100 right, 0x1000 bottom).
 */
public class ShadowConfig {
    private int shadowColor;
    // no caller sets a horizontal offset
    private int shadowDx;
    private int shadowDy;
    private int shadowRadius;
    private int shadowSide;

    public ShadowConfig setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public ShadowConfig setShadowDy(int shadowDy) {
        this.shadowDy = shadowDy;
        return this;
    }

    public ShadowConfig setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    public ShadowConfig setShadowSide(int shadowSide) {
        this.shadowSide = shadowSide;
        return this;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowDx() {
        return shadowDx;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public int getShadowSide() {
        return shadowSide;
    }

    /**
     * How far the shape is drawn in from each shadowed side, so the blur and its offset fit inside
     * the bounds: radius 3 with dy 1 gives 4.
     */
    public int getShadowOffset() {
        return shadowRadius + Math.max(Math.abs(shadowDx), Math.abs(shadowDy));
    }
}
