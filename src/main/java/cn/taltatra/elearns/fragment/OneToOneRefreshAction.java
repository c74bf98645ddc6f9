/*
 * Shows the one-to-one list's loading view when called; OneToOneCourseSubscriber hides it.
 */
package cn.taltatra.elearns.fragment;

import rx.functions.Action0;

class OneToOneRefreshAction implements Action0 {

    final OneToOneListFragment fragment;

    OneToOneRefreshAction(OneToOneListFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void call() {
        fragment.showLoading();
    }
}
