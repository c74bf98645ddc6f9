/*
 * Handles a click on one keyword view by submitting that keyword as a new search through the
 * activity held by SearchKeyAdapter.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

class SearchKeyClickListener implements View.OnClickListener {

    final String keyword;
    final SearchKeyAdapter adapter;

    SearchKeyClickListener(SearchKeyAdapter adapter, String keyword) {
        this.adapter = adapter;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        // If the adapter has no activity, the click is ignored.
        if (adapter.activity != null) {
            adapter.activity.submitSearch(keyword);
        }
    }
}
