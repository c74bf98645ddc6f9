/*
 * Handles the initial package-detail response that SelectPackageDialog requests from onCreate. A
 * zero code passes the whole response to the dialog's onDataLoaded. A non-zero code toasts the
 * response's error text, a null model is ignored, and a failure toasts the error message.
 */
package cn.taltatra.elearns.socialize;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.ServiceComboDetailResponse;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

// 明细请求
class ComboDetailSubscriber extends HttpSubscriber<ServiceComboDetailResponse> {
    private final int type;
    final SelectPackageDialog dialog;

    ComboDetailSubscriber(SelectPackageDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    protected void onSuccess(ServiceComboDetailResponse model) {
        if (model != null) {
            if (model.getCode() != 0) {
                ToastUtils.showShortToast(ELearnsApplication.getInstance(), model.getErrorInfo());
                return;
            }
            dialog. onDataLoaded(type, model);
        }
    }

    @Override
    protected void onFailure(String error) {
        ToastUtils.showShortToast(ELearnsApplication.getInstance(), error);
    }

    /**
     * Nothing needs dismissing here, because the detail request never shows a loading dialog.
     */
    @Override
    public void onCompleted() {
    }
}
