/*
 * Receives the classification catalog from the server and keeps the local cache in step with it. A
 * nonzero code shows the server's error text; a zero code stores the returned dataVersion in
 * preferences, then either saves the whole response as JSON and shows it, or, when no update is
 * needed, shows the cached catalog through loadCityData. A failure also falls back to the cache,
 * and the loading dialog opened by ClassificationNetworkAction is dismissed on success, failure
 * and completion.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.ClassificationBean;
import cn.taltatra.elearns.bean.ClassificationData;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.elearns.utils.ToastUtils;

import com.google.gson.Gson;

class ClassificationSubscriber extends HttpSubscriber<ClassificationBean> {

    final ClassificationFragment fragment;

    ClassificationSubscriber(ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(ClassificationBean result) {
        //关闭转圈提示框
        fragment.dismissDialog();
        // A null result is dropped after the dialog closes, so nothing is shown or cached.
        if (result != null) {
            int code = result.getCode();
            if (code != 0) {
                ToastUtils.showShortToast(fragment.getActivity(), result.getErrorInfo());
            } else {
                //判断是否需要更新
                boolean needUpdate = result.isNeedUpdate();
                int dataVersion = result.getDataVersion();
                //更新本地的dataVersion
                PreferenceUtils.putInt(fragment.getActivity(), "dataVersion", dataVersion);
                if (needUpdate) {
                    //更新数据库缓存
                    String jsonString = new Gson().toJson(result);
                    ClassificationData classificationData = new ClassificationData();
                    classificationData.setClassifyJson(jsonString);
                    if (classificationData.getId() > 0) {
                        //update
                        classificationData.update(classificationData.getId());
                    } else {
                        //save
                        classificationData.save();
                    }
                    fragment.classificationBean = result;
                    fragment.onClassificationLoaded(result);
                } else {
                    fragment.loadCityData();
                }
            }
        }
    }

    @Override
    protected void onFailure(String msg) {
        fragment.dismissDialog();
        ToastUtils.showShortToast(fragment.getActivity(), msg);
        // Offline, the catalog saved by the last successful sync is shown.
        fragment.loadCityData();
    }

    @Override
    public void onCompleted() {
        fragment.dismissDialog();
    }
}
