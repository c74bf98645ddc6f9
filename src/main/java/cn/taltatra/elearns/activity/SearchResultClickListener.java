package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Relays debounced clicks from a bound view on the search result screen to
 * SearchResultActivity.onClick, including the clicked view.
 */
class SearchResultClickListener extends DebouncingOnClickListener {
    final SearchResultActivity_ViewBinding binding;
    final SearchResultActivity target;

    SearchResultClickListener(SearchResultActivity_ViewBinding binding, SearchResultActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        // Only forwards the call. The activity decides what to do from the view it receives.
        target.onClick(view);
    }
}
