/*
 * Fetches H5 URLs from the server for a screen. It stores the protocol URL in preferences under
 * "H5" and also passes it to the application through setDeviceId.
 */
package cn.taltatra.elearns.utils;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.BaseActivity;
import cn.taltatra.elearns.bean.model.LoginModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;

import java.lang.ref.WeakReference;

public class ProtocolPresenter {
    private BaseActivity view;

    public ProtocolPresenter(BaseActivity view) {
        WeakReference reference = new WeakReference(view);
        this.view = (BaseActivity) reference.get();
    }

    public void loadProtocol() {
        if (view == null) {
            return;
        }
        // Bound to the activity lifecycle, so the result is dropped once the screen ends.
        LoginModel.requestH5()
                .compose(RxUtils.responseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ProtocolCallback(this));
    }

    public void saveProtocolUrl(String url) {
        PreferenceUtils.putString(ELearnsApplication.getInstance(), "H5", url);
        ELearnsApplication.getInstance().setDeviceId(url);
    }
}
