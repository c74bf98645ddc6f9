/*
 * Forwards the pay way confirmed in PayWayPopupWindow to EducationDetailActivity.orderEducation,
 * which places the order.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.pay.PayWayPopupWindow;

class EducationPayCallback implements PayWayPopupWindow.OnPayWayConfirmListener {
	final EducationDetailActivity activity;

	EducationPayCallback(EducationDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPayWayConfirmed(int payWay) {
		activity.orderEducation(payWay);
	}
}
