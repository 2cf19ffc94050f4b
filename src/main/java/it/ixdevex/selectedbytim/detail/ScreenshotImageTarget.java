/*
 * Glide target that receives the decoded screenshot, sets the ImageView's width to match the
 * bitmap's aspect ratio at the fixed height, then shows the bitmap.
 */
package it.ixdevex.selectedbytim.detail;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Shows a loaded screenshot at the strip's height, as wide as its aspect ratio asks.
 */
final class ScreenshotImageTarget extends SimpleTarget<Bitmap> {
    private final int imageHeight;
    private final ImageView imageView;

    ScreenshotImageTarget(int imageHeight, ImageView imageView) {
        this.imageHeight = imageHeight;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Multiplying before dividing keeps integer precision. Example: height 400 with a
        // 1080×1920 bitmap gives 400*1080/1920 = 225.
        params.width = imageHeight * bitmap.getWidth() / bitmap.getHeight();
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(bitmap);
    }
}
