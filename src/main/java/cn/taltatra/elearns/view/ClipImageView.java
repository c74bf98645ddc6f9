/*
 * Shows a bitmap center-cropped and cuts the centered square out of that same bitmap; setBitmap
 * must come first, or clip has nothing to return.
 */
package cn.taltatra.elearns.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.support.v7.widget.AppCompatImageView;

/**
 * 裁剪头像: 显示图片并裁出中间的正方形
 */
public class ClipImageView extends AppCompatImageView {
    private Bitmap bitmap;

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    /**
     * 没有图片时为null
     */
    public Bitmap clip() {
        if (bitmap == null) {
            return null;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The square is cut from the full source bitmap, not from the scaled image on screen. For
        // 800x600, size is 600 and the cut starts at (100, 0).
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
    }
}
