/*
 * Turns the unread message count response into the badge text on IndexFragment. Failed responses
 * and responses without data leave the badge untouched.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.UnReadCountBean;
import cn.taltatra.elearns.http.retrofit.HttpModle;

import rx.functions.Action1;

class IndexUnreadCountAction implements Action1<HttpModle<UnReadCountBean>> {
    final IndexFragment fragment;

    IndexUnreadCountAction(IndexFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void call(HttpModle<UnReadCountBean> hm) {
        if (hm.isSuccess() && hm.data != null){
            int unReadCount = hm.data.getCount();
            String unreadTxt = null;
            // Zero or below clears the badge with null, 1 to 9 shows the digit, and 10 or more
            // shows an ellipsis. For example, 3 becomes "3" and 12 becomes "...".
            if(unReadCount <= 0){
                unreadTxt = null;
            }else if(unReadCount > 9){
                unreadTxt = "...";
            }else{
                unreadTxt = ""+unReadCount;
            }
            fragment.badgeView.setBadgeText(unreadTxt);
        }
    }
}
