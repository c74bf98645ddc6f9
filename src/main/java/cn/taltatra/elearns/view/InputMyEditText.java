/*
 * Edit text that shows a clear icon at its right edge while it has focus and text and has not been
 * told to hide it. Text changes, focus changes and setDeleteDrawableDismiss all recompute the
 * icon, and a tap on the icon empties the field.
 */
package cn.taltatra.elearns.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.taltatra.izhd.R;

/**
 * 带清除按钮的输入框: 有文字且获得焦点时在右侧显示删除图标, 点击清空
 */
public class InputMyEditText extends AppCompatEditText {
    private final Drawable deleteDrawable;
    private boolean deleteDrawableDismiss;

    public InputMyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        deleteDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_edit_delete);
        // The bounds are needed because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws with whatever bounds the drawable already has.
        deleteDrawable.setBounds(0, 0, deleteDrawable.getIntrinsicWidth(), deleteDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") from a tap on the icon, which
                // then hides the icon.
                updateDeleteDrawable();
            }
        });
    }

    /**
     * true时不显示删除图标
     */
    public void setDeleteDrawableDismiss(boolean dismiss) {
        this.deleteDrawableDismiss = dismiss;
        updateDeleteDrawable();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteDrawable();
    }

    private void updateDeleteDrawable() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = deleteDrawable != null && !deleteDrawableDismiss && hasFocus() && length() > 0;
        // Only the right slot changes; left, top and bottom drawables set elsewhere are kept.
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The zone counts only while the icon is shown. With width 400, right padding 20 and a 48
        // px icon, an up event at any x above 332 clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - deleteDrawable.getIntrinsicWidth()) {
            setText("");
            // Consuming the event keeps the tap from moving the cursor.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
