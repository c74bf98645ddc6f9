/*
 * Handles the response to a learning-plan tap in SelectPackageDialog, which asks for the grades of
 * that plan. On a zero code it moves the plan radio selection to the tapped button and passes the
 * grade list to onDataLoaded. A non-zero code only toasts the error text and leaves the stored
 * selection as it was. Failure and completion both dismiss the activity's loading dialog that
 * loadData showed.
 */
package cn.taltatra.elearns.socialize;

import android.widget.RadioButton;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.ComboGradesBean;
import cn.taltatra.elearns.bean.ServiceComboDetailResponse;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

import java.util.List;

class ComboGradesSubscriber extends HttpSubscriber<ServiceComboDetailResponse<ComboGradesBean>> {
    private final int type;
    private final List<RadioButton> itempositionList;
    private final int position;
    final SelectPackageDialog dialog;

    ComboGradesSubscriber(SelectPackageDialog dialog, int position, List<RadioButton> itempositionList, int type) {
        this.dialog = dialog;
        this.position = position;
        this.itempositionList = itempositionList;
        this.type = type;
    }

    @Override
    protected void onSuccess(ServiceComboDetailResponse<ComboGradesBean> response) {
        if (response != null) {
            if (response.getCode() != 0) {
                ToastUtils.showShortToast(ELearnsApplication.getInstance(), response.getErrorInfo());
                return;
            }
            // The plan index is stored on the dialog because the next selectRadio call unchecks
            // from it, and onClick reads it to check that a plan is chosen.
            dialog.selectedPlanIndex = dialog.selectRadio(dialog.selectedPlanIndex, position, itempositionList);
            dialog. onDataLoaded(type, response);
        }
    }

    @Override
    protected void onFailure(String error) {
        dialog. activity.dismissDialog();
        ToastUtils.showShortToast(ELearnsApplication.getInstance(), error);
    }

    @Override
    public void onCompleted() {
        dialog. activity.dismissDialog();
    }
}
