/*
 * Confirmation popup anchored to the bottom and inflated from popup_delete. The delete view runs
 * the registered callback, and either button closes the popup.
 */
package cn.taltatra.elearns.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.taltatra.izhd.R;

/**
 * 购物车删除确认弹窗
 */
public class DeletePopupWindow extends PopupWindow implements View.OnClickListener {
    private DeleteCallback deleteCallback;

    public interface DeleteCallback {
        void delete();
    }

    public DeletePopupWindow(Activity activity) {
        // Full width and as tall as its content; focusable, so it takes key input such as Back.
        super(View.inflate(activity, R.layout.popup_delete, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        getContentView().findViewById(R.id.tv_delete).setOnClickListener(this);
        getContentView().findViewById(R.id.cancel_Txt).setOnClickListener(this);
    }

    public void setDeleteCallback(DeleteCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // With no callback set, pressing delete only closes the popup.
        if (v.getId() == R.id.tv_delete && deleteCallback != null) {
            deleteCallback.delete();
        }
        // Dismiss runs after the callback, and it runs for both views.
        dismiss();
    }
}
