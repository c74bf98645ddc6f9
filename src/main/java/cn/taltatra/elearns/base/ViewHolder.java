/*
 * Generic holder that builds its view in the constructor through initHolderView and stores itself
 * as that view's tag, so the holder can be found again from the view.
 */
package cn.taltatra.elearns.base;

import android.view.View;

public abstract class ViewHolder<T> {

    public View holderView;

    public ViewHolder() {

        holderView = initHolderView();
        //将ViewHolder设置为Holder的Tag
        holderView.setTag(this);
    }

    /**
     * 设置Holder的数据
     */
    public abstract void bindData(T data);

    /**
     * 返回Holder的View
     */
    public View getHolderView() {
        return holderView;
    }

    /**
     * 初始化Holder的View
     */
    public abstract View initHolderView();
}
