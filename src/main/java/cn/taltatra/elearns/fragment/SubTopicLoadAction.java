package cn.taltatra.elearns.fragment;

import rx.functions.Action0;

/**
 * Switches the sub-topic list into its loading state each time the action runs.
 */
class SubTopicLoadAction implements Action0 {

    final SubTopicListFragment subTopicListFragment;

    SubTopicLoadAction(SubTopicListFragment subTopicListFragment) {
        this.subTopicListFragment = subTopicListFragment;
    }

    @Override
    public void call() {
        subTopicListFragment.showLoading();
    }
}
