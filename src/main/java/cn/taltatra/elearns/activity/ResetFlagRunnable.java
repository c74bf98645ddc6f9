/*
 * When run, sets the owning TabMainActivity's exitPressed flag back to false, and does nothing
 * else.
 */
package cn.taltatra.elearns.activity;

class ResetFlagRunnable implements Runnable {

    final TabMainActivity activity;

    ResetFlagRunnable(TabMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPressed = false;
    }

}
