/*
 * Starts a collection-list refresh from code: it shows the spinner, then calls onRefresh to fetch
 * the data.
 */
package cn.taltatra.elearns.fragment;

class EducationCollectionRefreshRunnable implements Runnable {

    final EducationCollectionFragment fragment;

    EducationCollectionRefreshRunnable(EducationCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.lyRefresh.setRefreshing(true);
        fragment.onRefresh();
    }
}
