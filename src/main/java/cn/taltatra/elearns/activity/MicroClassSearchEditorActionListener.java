/*
 * Runs a search when the keyboard's search action fires. The trimmed query is sent to the list
 * fragment when one exists.
 */
package cn.taltatra.elearns.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class MicroClassSearchEditorActionListener implements TextView.OnEditorActionListener {
    final MicroClassSearchActivity activity;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = activity.editSearch.getText().toString().trim();
            // Blank input, such as "   " trimmed to "", is consumed without starting a search.
            if (TextUtils.isEmpty(keyword)) {
                return true;
            }
            // With no fragment attached, the action is still consumed but nothing is searched.
            if (activity.listFragment != null) {
                activity.listFragment.search(keyword);
            }
            return true;
        }
        // Returning false for any other action lets the TextView handle it normally.
        return false;
    }

    MicroClassSearchEditorActionListener(MicroClassSearchActivity activity) {
        this.activity = activity;
    }
}
