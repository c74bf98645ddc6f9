/*
 * Draws 28 labels evenly down its height and maps the height of each touch to a label index, which
 * it reports through the callback.
 */
package cn.taltatra.elearns.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.taltatra.elearns.utils.IntStringCallback;

/**
 * 城市列表右侧的索引栏: *为历史城市, #为热门城市, 然后是A到Z; 触摸时回传所在的索引
 */
public class SideBar extends View {
    private static final String[] INDEXES = {"*", "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IntStringCallback callback;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 sp, scaled with the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnStrSelectCallBack(IntStringCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) INDEXES.length;
        for (int i = 0; i < INDEXES.length; i++) {
            // The baseline sits at 80% of each cell, so the text stays inside its cell.
            canvas.drawText(INDEXES[i], getWidth() / 2f, cell * i + cell * 0.8f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: with height 560, y 45 gives 45/560*28 = 2.25, so index 2 and label "A".
        int index = (int) (event.getY() / getHeight() * INDEXES.length);
        // Down, move and up all report, so dragging reports each cell it passes, and the same
        // index may repeat; cancel does not report.
        if (index >= 0 && index < INDEXES.length && callback != null
                && event.getAction() != MotionEvent.ACTION_CANCEL) {
            callback.accept(index, INDEXES[index]);
        }
        // Always consuming the touch keeps the move events coming to this view.
        return true;
    }
}
