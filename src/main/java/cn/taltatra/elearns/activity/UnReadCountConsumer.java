/*
 * Sets the second badge of NotifycationMessageActivity from an unread-count response: a positive
 * count sets badge number -1, otherwise 0, and failed or empty responses change nothing.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.UnReadCountBean;
import cn.taltatra.elearns.http.retrofit.HttpModle;

import q.rorbin.badgeview.QBadgeView;

class UnReadCountConsumer implements rx.functions.Action1<HttpModle<UnReadCountBean>> {
	final NotifycationMessageActivity activity;

	UnReadCountConsumer(NotifycationMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void call(HttpModle<UnReadCountBean> httpModle) {
		if (httpModle.isSuccess() && httpModle.data != null) {
			int unReadCount = httpModle.data.getCount();
			// Index 1 needs at least two badges, which size() > 1 checks.
			if (!activity.badgeViews.isEmpty() && activity.badgeViews.size() > 1) {
				((QBadgeView) activity.badgeViews.get(1)).setBadgeNumber(unReadCount > 0 ? -1 : 0);
			}
		}
	}
}
