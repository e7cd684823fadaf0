/*
 * Stand-in for TagTextView (com.view.text), which the registry does not serve: how an image tag
 * looks, filled in by the block given to TagTextView.addImageTag. Sizes are in pixels.
 */
package com.view.text.config;

import android.graphics.drawable.Drawable;

public class ImageTagConfig {
    /** drawableZoomType: the drawable at its own size. */
    public static final int ZOOM_ORIGINAL = 0;
    /** drawableZoomType: the drawable at imageWidth x imageHeight. */
    public static final int ZOOM_EXACTLY = 1;

    private int position;
    private Drawable imageDrawable;
    private int drawableZoomType = ZOOM_ORIGINAL;
    private int imageWidth, imageHeight;
    private int marginRight;

    /** Where in the text the tag goes (0: before it). */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public int getDrawableZoomType() {
        return drawableZoomType;
    }

    public void setDrawableZoomType(int drawableZoomType) {
        this.drawableZoomType = drawableZoomType;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }
}
