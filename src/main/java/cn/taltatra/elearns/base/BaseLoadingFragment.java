/*
 * Wraps a subclass's content in a LoadingPager, which is created once and then reused each time
 * the fragment's view is recreated. getLayoutId, ButterKnife binding and initView run only on the
 * first onCreateView, when no pager exists yet. Every onCreateView, first or repeated, ends by
 * asking the pager to request data again. Subclasses then change what is shown through
 * showLoading2, hideLoading2 and showNoNetwork.
 */
package cn.taltatra.elearns.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.izhd.R;

public abstract class BaseLoadingFragment extends BaseFragment {

    protected Context context;
    private int loadingLayoutId;
    private int errorLayoutId;
    private int emptyLayoutId;
    private int noNetworkLayoutId;
    protected LoadingPager loadingPager;

    public BaseLoadingFragment() {
        super();
        // A fragment is not yet attached while its constructor runs, so the application instance
        // serves as context here until createLoadingPager replaces it with the activity.
        context = getActivity() == null ? ELearnsApplication.getInstance() : getActivity();
    }

    @NonNull
    private LoadingPager createLoadingPager() {
        //默认布局
        loadingLayoutId = R.layout.base_loading;
        errorLayoutId = R.layout.base_error_pager;
        emptyLayoutId = R.layout.base_empty_pager;
        noNetworkLayoutId = R.layout.base_no_network;
        initLayoutIds();
        // By the time onCreateView runs, the fragment is attached, so this activity is the context
        // handed to the pager.
        context = getActivity();
        return new LoadingPagerImpl(this, context, loadingLayoutId, errorLayoutId, emptyLayoutId, noNetworkLayoutId);
    }

    /**
     * 可在此调整布局资源ID，目前为空
     *
     * @see LoadingPager#showState
     */
    private void initLayoutIds(){

    }

    /**
     * 隐藏加载进度
     */
    public void hideLoading2() {
        loadingPager.showState(5);
    }

    /**
     * 显示加载进度
     */
    public void showLoading2() {
        loadingPager.showState(3);
    }

    /**
     * 显示无网络
     */
    public void showNoNetwork() {
        loadingPager.showState(6);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //避免多次加载布局
        if (loadingPager != null) {
            // On a repeat call, the cached pager may still sit in the old container. A view can
            // have only one parent, so it is detached here before being returned again.
            ViewGroup parent = (ViewGroup) loadingPager.getParent();
            if (parent != null) {
                parent.removeView(loadingPager);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView(rootView, savedInstanceState);
            if (loadingPager == null) {
                loadingPager = createLoadingPager();
            }
        }

        if (loadingPager != null) {
            loadingPager.requestData();
        }
        // The returned view is the pager itself, not rootView.
        return loadingPager;

    }

}
