/*
 * Builds placeholder views for empty lists. Each method fills a new holder with an icon, tip text
 * and an optional button listener, or with text alone, then returns the holder's root view. A
 * fresh holder is created on every call, so no returned view is shared.
 */
package cn.taltatra.elearns.utils;

import android.view.View;

import cn.taltatra.elearns.bean.EmptyBean;
import cn.taltatra.elearns.bean.EmptyViewHolder;
import cn.taltatra.elearns.bean.MessageEmptyViewHolder;

public class EmptyViewFactory {
    /*
    边中带图片和文字
     */
    public static View createMessageEmptyView(int iconResId, String tip) {
        MessageEmptyViewHolder view = new MessageEmptyViewHolder();
        EmptyBean emptyBean = new EmptyBean().setResId(iconResId).setTip(tip);
        view.bindData(emptyBean);

        return view.getHolderView();
    }

    public static View createMessageEmptyViewWithButton(int iconResId, String tip, View.OnClickListener listener) {
        MessageEmptyViewHolder view = new MessageEmptyViewHolder();
        EmptyBean emptyBean = new EmptyBean().setResId(iconResId).setTip(tip).setBtnListener(listener);
        view.bindData(emptyBean);

        return view.getHolderView();
    }

    /*
    边中带文字
     */
    public static View createEmptyView(String tip) {
        EmptyViewHolder view = new EmptyViewHolder();
        view.bindData(tip);

        return view.getHolderView();
    }

}
