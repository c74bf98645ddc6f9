/*
 * Starts a private-letter reload from code: it shows the spinner, then reloads the first page
 * through the fragment.
 */
package cn.taltatra.elearns.fragment;

class PrivateLetterRefreshRunnable implements Runnable {

    final PrivateLetterFragment fragment;

    PrivateLetterRefreshRunnable(PrivateLetterFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void run() {
        fragment.lyRefresh.setRefreshing(true);
        fragment.reloadFirstPage();
    }
}
