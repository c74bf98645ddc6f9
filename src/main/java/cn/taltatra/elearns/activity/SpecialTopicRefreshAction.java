/*
 * Action that shows the special-topic loading indicator each time it is called.
 */
package cn.taltatra.elearns.activity;

import rx.functions.Action0;

class SpecialTopicRefreshAction implements Action0 {
    final SpecialTopicActivity activity;

    @Override
    public void call() {
        activity.showLoading();
    }

    SpecialTopicRefreshAction(SpecialTopicActivity activity) {
        this.activity = activity;
    }
}
