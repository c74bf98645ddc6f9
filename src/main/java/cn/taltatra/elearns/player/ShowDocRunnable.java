/*
 * Posted after a document finishes loading, it hides the progress bar and makes the BDocView
 * visible on the UI thread.
 */
package cn.taltatra.elearns.player;

import android.view.View;

class ShowDocRunnable implements Runnable {
    final DocLoadStateListener owner;

    ShowDocRunnable(DocLoadStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.progressBar.setVisibility(View.GONE);
        owner.activity.dvDoc.setVisibility(View.VISIBLE);
    }
}
