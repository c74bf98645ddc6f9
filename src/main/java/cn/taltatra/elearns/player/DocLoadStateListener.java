/*
 * Relays BDocView load callbacks to DocReaderActivity. Completion and failure post runnables
 * through the document view so visibility changes run on the UI thread, while each page change
 * saves a play record straight away.
 */
package cn.taltatra.elearns.player;

import com.baidu.bdocreader.BDocView;

class DocLoadStateListener extends BDocView.OnDocLoadStateListener {

    final DocReaderActivity activity;

    DocLoadStateListener(DocReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDocLoadComplete() {
        activity.dvDoc.post(new ShowDocRunnable(this));
    }

    @Override
    public void onCurrentPageChanged(int currentPage) {
        activity.savePlayRecord(currentPage);
    }

    @Override
    public void onDocLoadFailed(String errorMsg) {
        activity.dvDoc.post(new HideProgressRunnable(this));
    }
}
