/*
 * Starts a refresh from code by showing the spinner and then calling onRefresh to load the data.
 */
package cn.taltatra.elearns.fragment;

class EducationBuyRefreshRunnable implements Runnable {

    final EducationBuyFragment fragment;

    EducationBuyRefreshRunnable(EducationBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.lyRefresh.setRefreshing(true);
        fragment.onRefresh();
    }
}
