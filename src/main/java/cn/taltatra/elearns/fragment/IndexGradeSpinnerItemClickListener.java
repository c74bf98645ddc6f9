/*
 * Handles a tap on the grade popup in IndexFragment. It looks up the tapped SpinnerPopBean and
 * stops with a toast when offline. Otherwise it marks only that item selected, stores its id as
 * the current period and shows its name. It then saves the period on the application's UserInfo,
 * rebuilds the view pager from the item's sub list and closes the popup.
 */
package cn.taltatra.elearns.fragment;

import android.view.View;
import android.widget.AdapterView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.SpinnerPopBean;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

class IndexGradeSpinnerItemClickListener implements AdapterView.OnItemClickListener {

    final IndexFragment fragment;

    IndexGradeSpinnerItemClickListener(IndexFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SpinnerPopBean popBean = (SpinnerPopBean) fragment.spinnerItems.get(position);
        // A null entry leaves all state unchanged.
        if (popBean == null)
            return;
        // The network check runs before any state changes, so an offline tap keeps the previous
        // selection and period.
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            ToastUtils.showShortToast(fragment.getActivity(), "网络未连接");
            return;
        }
        // Every item's flag is set from position == i, so exactly one item ends up selected. For
        // example, tapping position 2 of 4 leaves only index 2 true.
        for (int i=0;i<fragment.spinnerItems.size();i++){
            ((SpinnerPopBean) fragment.spinnerItems.get(i)).setSelect(position == i);
        }
        fragment.spinnerAdapter.notifyDataSetChanged();
        fragment.currentPeriod = popBean.getId();
        fragment.gradeSelectTxt.setText(popBean.getName());
        UserInfo userInfo = ELearnsApplication.getInstance().getUserInfo();
        // The chosen period is written onto the shared UserInfo, then passed to update with the
        // user's id.
        userInfo.setPeriodId(fragment.currentPeriod);
        userInfo.update(userInfo.getId());
        fragment.setupViewPager(fragment.currentPeriod,popBean.getSub());
        if (fragment.popupWindow != null){
            fragment.popupWindow.dismiss();
        }
    }
}
