/*
 * Stops the private-letter refresh spinner when the reload stream errors, without a toast and
 * without changing the list.
 */
package cn.taltatra.elearns.fragment;

import rx.functions.Action1;

class PrivateLetterRefreshErrorAction implements Action1<Throwable> {

    final PrivateLetterFragment fragment;

    PrivateLetterRefreshErrorAction(PrivateLetterFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void call(Throwable throwable) {
        fragment.lyRefresh.setRefreshing(false);
    }
}
