/*
 * Marks the adapter's load-more as failed when a private-letter page request errors; the page
 * counter is left unchanged.
 */
package cn.taltatra.elearns.fragment;

import rx.functions.Action1;

class PrivateLetterLoadMoreErrorAction implements Action1<Throwable> {

    final PrivateLetterFragment fragment;

    PrivateLetterLoadMoreErrorAction(PrivateLetterFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void call(Throwable throwable) {
        fragment.adapter.loadMoreFail();
    }
}
