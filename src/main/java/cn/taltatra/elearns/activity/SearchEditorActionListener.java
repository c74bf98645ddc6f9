/*
 * Handles the keyboard's search action on the search field. It trims the entered text, toggles the
 * soft keyboard and submits the text to SearchActivity.
 */
package cn.taltatra.elearns.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.taltatra.elearns.utils.DeviceUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = activity.mEditSearch.getText().toString().trim();
            // Blank or whitespace-only input still consumes the action. Nothing is searched and
            // the keyboard is not toggled.
            if (TextUtils.isEmpty(key)) {
                return true;
            }
            DeviceUtils.toggleKeyboard();
            activity.submitSearch(key);
            return true;
        }
        // Returning false leaves every other editor action to the default handling.
        return false;
    }
}
