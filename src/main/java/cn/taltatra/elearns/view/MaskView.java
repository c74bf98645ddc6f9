/*
 * Plain view filled with half-transparent black; DropDownLayout puts one under its menu to dim the
 * content and catch taps.
 */
package cn.taltatra.elearns.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * 弹窗下方的半透明遮罩
 */
public class MaskView extends View {
    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.argb(0x80, 0, 0, 0));
    }
}
