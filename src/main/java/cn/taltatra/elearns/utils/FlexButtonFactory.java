/*
 * Inflates a RadioButton from item_flex_button with the application context, sets its text and its
 * size in sp, and adds it to the given list when that list is not null.
 */
package cn.taltatra.elearns.utils;

import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.izhd.R;

import java.util.List;

/**
 * 套餐选项按钮
 */
public class FlexButtonFactory {

    /**
     * 创建选项按钮并加入buttons, 文字大小为charSize
     */
    public static View createFlexButton(int charSize, String text, List<RadioButton> buttons) {
        // Inflated without a parent, so the caller supplies layout params when adding it; the cast
        // requires the layout's root to be a RadioButton.
        RadioButton button = (RadioButton) View.inflate(ELearnsApplication.getInstance(), R.layout.item_flex_button, null);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, charSize);
        if (buttons != null) {
            buttons.add(button);
        }
        return button;
    }
}
