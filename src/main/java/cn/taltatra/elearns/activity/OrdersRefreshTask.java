/*
 * Runnable that shows OneToOneOrdersActivity's refresh spinner and then calls its onRefresh, so
 * the indicator is visible before the reload starts.
 */
package cn.taltatra.elearns.activity;

/**
 * @Description: 让OneToOneOrdersActivity进入刷新状态并重新加载数据
 */

class OrdersRefreshTask implements Runnable {
    final OneToOneOrdersActivity activity;

    OrdersRefreshTask(OneToOneOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.lyRefresh.setRefreshing(true);
        activity.onRefresh();
    }
}
