/*
 * LoadingPager whose success view is the owning fragment's root view and whose loadData reruns the
 * fragment's findLayouts and then initExtras.
 */
package cn.taltatra.elearns.base;

import android.content.Context;
import android.view.View;

/**
 * Loading的实现类
 *
 */
class LoadingPagerImpl extends LoadingPager {
    final BaseLoadingFragment owner;

    LoadingPagerImpl(BaseLoadingFragment owner, Context context, int emptyLayoutId, int errorLayoutId, int loadingLayoutId, int resetLayoutId) {
        super(context, emptyLayoutId, errorLayoutId, loadingLayoutId, resetLayoutId);
        this.owner = owner;
    }

    @Override
    protected View createSucceedView() {
        return owner.rootView;
    }

    @Override
    protected void loadData() {
        owner.findLayouts();
        owner.initExtras();
    }
}
