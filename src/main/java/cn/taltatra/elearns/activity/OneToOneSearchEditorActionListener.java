/*
 * Runs the list fragment's keyword search when the keyboard's search key is pressed in the
 * activity's search box, passing the trimmed text.
 */
package cn.taltatra.elearns.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class OneToOneSearchEditorActionListener implements TextView.OnEditorActionListener {
    final OneToOneSearchActivity activity;

    OneToOneSearchEditorActionListener(OneToOneSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = activity.editSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                // Blank or whitespace-only input is still reported as handled, so nothing else
                // acts on that key press.
                return true;
            }
            // The fragment may not be set yet; the key counts as handled either way.
            if (null != activity.listFragment) {
                activity.listFragment.searchByKeyword(keyword);
            }

            return true;
        }
        // Other editor actions return false, so the TextView applies its default handling.
        return false;
    }
}
