/*
 * Frame layout that stacks one child view per loading state and shows only the one for the current
 * state. The constructor inflates the empty, error, loading and reset views from the given layout
 * ids, skipping any id of 0, and starts in state 1. requestData resets states 3, 4 and 6 back to
 * 1, and only from state 1 moves to 2 and calls the subclass's loadData. The success view is
 * created lazily the first time state 5 is shown.
 */
package cn.taltatra.elearns.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import cn.taltatra.elearns.utils.ViewInflater;
import cn.taltatra.izhd.R;

/**
 * 根据加载状态切换显示的View
 *
 */
public abstract class LoadingPager extends FrameLayout {

    private View errorView;
    private View emptyView;
    private View loadingView;
    private View resetView;
    private View succeedView;

    private int errorLayoutId;
    private int emptyLayoutId;
    private int loadingLayoutId;
    private int resetLayoutId;

    /**
     * Current state: the empty view covers 1 and 2, the error view 3, loading 4, success 5 and
     * reset 6.
     */
    private int state;

    public LoadingPager(Context context, @LayoutRes int emptyLayoutId, @LayoutRes int errorLayoutId, @LayoutRes int loadingLayoutId, @LayoutRes int resetLayoutId) {
        super(context);
        this.loadingLayoutId = loadingLayoutId;
        this.errorLayoutId = errorLayoutId;
        this.emptyLayoutId = emptyLayoutId;
        this.resetLayoutId = resetLayoutId;
        // The layout ids are assigned before initViews, because the create methods called there
        // read them.
        initViews();
    }

    private void initViews() {
        state = 1;
        emptyView = createEmptyView();
        if (emptyView != null) {
            addView(emptyView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        errorView = createErrorView();
        if (errorView != null) {
            addView(errorView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }

        loadingView = createLoadingView();
        if (loadingView != null) {
            addView(loadingView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }

        resetView = createResetView();
        if (resetView != null) {
            addView(resetView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }

        //显示初始状态
        showState(state);
    }

    /**
     * 创建缺省的成功的View
     */
    protected abstract View createSucceedView();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * 返回加载缺省的加载View
     */
    public View createLoadingView() {
        return loadingLayoutId != 0 ? ViewInflater.inflateView(loadingLayoutId) : null;
    }

    /**
     * 获取成功的View
     */
    public View getSucceedView() {
        return succeedView;
    }

    /**
     * 设置当前的状态并显示对应的View
     */
    public void showState(int state) {
        this.state = state;
        if (emptyView != null) {
            // Example: showState(2) after requestData leaves the empty view visible and every
            // other view invisible.
            emptyView.setVisibility((state == 1
                    || state == 2) ?
                    FrameLayout.VISIBLE : FrameLayout.INVISIBLE);
        }

        if (errorView != null) {
            errorView.setVisibility((state == 3) ?
                    FrameLayout.VISIBLE : FrameLayout.INVISIBLE);
        }

        if (loadingView != null) {
            loadingView.setVisibility((state == 4) ?
                    FrameLayout.VISIBLE : FrameLayout.INVISIBLE);
        }

        if (resetView != null) {
            resetView.setVisibility((state == 6) ?
                    FrameLayout.VISIBLE : FrameLayout.INVISIBLE);
        }

        // State 5 builds the success view on first use and adds it as the last child, so it is
        // drawn above the others; later calls reuse it.
        if (state == 5 && succeedView == null) {
            succeedView = createSucceedView();
            addView(succeedView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        if (succeedView != null) {
            succeedView.setVisibility((state == 5) ?
                    FrameLayout.VISIBLE : FrameLayout.INVISIBLE);
        }
    }


    /**
     * 创建请求错误的View
     */
    public View createErrorView() {
        if (errorLayoutId != 0) {
            View errorView = ViewInflater.inflateView(errorLayoutId);
            // A tap anywhere on the error view goes to PagerRetryClickListener with this pager.
            errorView.setOnClickListener(new PagerRetryClickListener(this));
            return errorView;
        }
        return null;
    }

    /**
     * 创建请求数据为空的View
     */
    public View createEmptyView() {
        return emptyLayoutId != 0 ? ViewInflater.inflateView(emptyLayoutId) : null;
    }

    /**
     * 创建重新加载的View
     */
    public View createResetView() {
        if (resetLayoutId != 0) {
            View resetView = ViewInflater.inflateView(resetLayoutId);
            //重新加载
            Button btn = resetView.findViewById(R.id.button_reset_load);
            btn.setOnClickListener(new PagerReloadClickListener(this));
            return resetView;
        }
        return null;
    }

    /**
     * 开始加载数据
     */
    public void requestData() {
        //状态为3、4、6时，重置为初始状态
        if(state == 3 || state == 4 ||
                state == 6) {
            state = 1;
        }

        if (state == 1) {//只有在初始状态，才能进行数据加载
            state = 2;
            loadData();
        }
        //显示当前状态
        showState(state);
    }

}
