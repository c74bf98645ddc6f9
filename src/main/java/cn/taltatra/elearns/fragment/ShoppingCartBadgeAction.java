/*
 * Updates the shopping cart badge from the unread-count response; a failed response or missing
 * data leaves the badge as it is.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.UnReadCountBean;
import cn.taltatra.elearns.http.retrofit.HttpModle;

import rx.functions.Action1;

class ShoppingCartBadgeAction implements Action1<HttpModle<UnReadCountBean>> {

    final ShoppingCartFragment fragment;

    ShoppingCartBadgeAction(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(HttpModle<UnReadCountBean> data) {
        if (data.isSuccess()) {
            UnReadCountBean bean = data.data;
            if (bean != null) {
                int count = bean.getCount();
                String str = null;
                if (count > 0) {
                    // Counts above 9 show "..." instead of the number, so 12 gives "..." and 3
                    // gives "3"; zero or a negative count passes null.
                    str = count > 9 ? "..." : String.valueOf(count);
                }
                fragment.cartBadge.setBadgeText(str);
            }
        }
    }
}
