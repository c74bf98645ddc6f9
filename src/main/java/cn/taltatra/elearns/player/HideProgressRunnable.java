/*
 * Hides the activity's progress bar when posted after a failed document load, leaving the document
 * view's visibility unchanged.
 */
package cn.taltatra.elearns.player;

import android.view.View;

class HideProgressRunnable implements Runnable {
    final DocLoadStateListener owner;

    HideProgressRunnable(DocLoadStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.progressBar.setVisibility(View.GONE);
    }
}
