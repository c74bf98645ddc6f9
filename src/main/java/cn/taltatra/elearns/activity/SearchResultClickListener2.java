package cn.taltatra.elearns.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks that pass ButterKnife's debounce filter to the search result screen's shared
 * onClick method.
 */
class SearchResultClickListener2 extends DebouncingOnClickListener {
    final SearchResultActivity_ViewBinding binding;
    final SearchResultActivity target;

    SearchResultClickListener2(SearchResultActivity_ViewBinding binding, SearchResultActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        // Delegation only. Behaviour for this view is defined in SearchResultActivity.onClick,
        // which branches on the argument.
        target.onClick(view);
    }
}
