/*
 * Sends each click to handleBack on the ToolBarActivity it was built with, so the activity decides
 * how to go back.
 */
package cn.taltatra.elearns.base;

import android.view.View;

/**
 * Activity工具条后退键点击监听
 */
class ToolBarClickListener implements View.OnClickListener {
    final ToolBarActivity activity;

    ToolBarClickListener(ToolBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleBack();
    }
}
