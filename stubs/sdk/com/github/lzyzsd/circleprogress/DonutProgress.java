package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for circleprogress' DonutProgress (the served 1.1.0 lacks setAttributeResourceId): a
 * ring filled to the progress, with an image in its middle.
 */
public class DonutProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private int attributeResourceId;

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to 0..100 here, so 130 shows as 100; the library's DonutProgress instead reduces
        // a value above its max by modulo, showing 30.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getAttributeResourceId() {
        return attributeResourceId;
    }

    public void setAttributeResourceId(int attributeResourceId) {
        this.attributeResourceId = attributeResourceId;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 10f;
        paint.setStrokeWidth(stroke);
        RectF ring = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#1E88E5"));
        canvas.drawArc(ring, -90, progress * 3.6f, false, paint);
        if (attributeResourceId != 0) {
            Bitmap image = BitmapFactory.decodeResource(getResources(), attributeResourceId);
            if (image != null) {
                canvas.drawBitmap(image, (getWidth() - image.getWidth()) / 2f, (getHeight() - image.getHeight()) / 2f, null);
            }
        }
    }
}
