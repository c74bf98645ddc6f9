/*
 * Opens the notification message screen from the shopping cart fragment each time the bound click
 * stream emits; the Void value carries nothing.
 */
package cn.taltatra.elearns.fragment;

import android.content.Intent;

import cn.taltatra.elearns.activity.NotifycationMessageActivity;

import rx.functions.Action1;

class ShoppingCartNotificationAction implements Action1<Void> {

    final ShoppingCartFragment fragment;

    ShoppingCartNotificationAction(ShoppingCartFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        //跳转到通知消息页面
        fragment.startActivity(new Intent(fragment.getActivity(), NotifycationMessageActivity.class));
    }
}
