/*
 * Base fragment that inflates its layout once and keeps the root view across view re-creation,
 * binding ButterKnife views and then calling the subclass hooks. onAttach stores the host as a
 * BaseActivity, and the dialog calls are forwarded to it. Loading and no-network layouts are
 * looked up by id in the root view and toggled through showLoading and hideLoading.
 */
package cn.taltatra.elearns.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

/**
 * Fragment基类
 *
 */
public abstract class BaseFragment extends LifecycleFragment {

    /**
     * Set in onAttach by casting the context, so the host must be a BaseActivity or onAttach
     * throws ClassCastException.
     */
    public BaseActivity activity;
    protected View rootView;
    protected Unbinder unbinder;
    protected LinearLayout noNetworkLayout;
    protected LinearLayout loadingLayout;

    public void startActivityAnimated(Intent intent) {
        startActivity(intent);
        // The transition is set right after startActivity, which is when overridePendingTransition
        // takes effect.
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    protected abstract int getLayoutId();

    public void showToast(String msg) {
        ToastUtils.showShortToast(getContext(), msg);
    }

    public void dismissDialog() {
        getBaseActivity().dismissDialog();
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public void hideLoading() {
        // Only a visible layout is hidden; a layout that was not found (null) is left alone.
        if (loadingLayout != null && loadingLayout.getVisibility() == View.VISIBLE) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    protected void findLayouts() {
        loadingLayout = rootView.findViewById(R.id.loadingLL);
        noNetworkLayout = rootView.findViewById(R.id.linearLaoutNoNetWork);
        hideLoading();
    }

    protected void initExtras() {

    }

    public void showLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showDialog() {
        getBaseActivity().showDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = ((BaseActivity) context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a later call the cached root view is detached from its old parent before being
        // returned, since a view can have only one parent; initView and the other hooks do not run
        // again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // First call: inflate, bind, then initView, findLayouts (which hides the loading
            // layout) and initExtras, in that order.
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView(rootView, savedInstanceState);
            findLayouts();
            initExtras();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreateView never ran, so there is nothing to unbind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
