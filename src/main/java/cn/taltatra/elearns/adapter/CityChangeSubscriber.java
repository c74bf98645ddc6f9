/*
 * Handles the reply to the city-change request that CityListAdapter.selectCity sends. On success,
 * select mode returns the chosen city name to ChooseCityActivity as a RESULT_OK result; otherwise
 * it opens EditUserInfoActivity. Either way it then calls saveRecentCity, which records the city
 * and finishes the activity. A failure only shows the error message as a toast.
 */
package cn.taltatra.elearns.adapter;

import android.app.Activity;
import android.content.Intent;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.activity.ChooseCityActivity;
import cn.taltatra.elearns.activity.EditUserInfoActivity;
import cn.taltatra.elearns.bean.SearchCity;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.ToastUtils;

class CityChangeSubscriber extends HttpSubscriber {
    final SearchCity city;
    final CityListAdapter cityAdapter;

    CityChangeSubscriber(CityListAdapter cityAdapter, SearchCity city) {
        this.cityAdapter = cityAdapter;
        this.city = city;
    }

    @Override
    protected void onSuccess(Object result) {
        onCityUpdated((String) result);

    }

    @Override
    protected void onFailure(String errorMsg) {
        ToastUtils.showShortToast(ELearnsApplication.getInstance(), errorMsg);
    }

    protected void onCityUpdated(String result) {
        // The result has to be set before saveRecentCity runs, because saveRecentCity finishes the
        // activity.
        if (cityAdapter.selectMode) {
            Intent intent = new Intent();
            intent.putExtra("city", city.getName());
            ((ChooseCityActivity) cityAdapter.context).setResult(Activity.RESULT_OK, intent);
        } else {
            cityAdapter.context.startActivity(new Intent(cityAdapter.context, EditUserInfoActivity.class));
        }
        cityAdapter.saveRecentCity(city);
    }

    @Override
    public void onCompleted() {

    }

}
