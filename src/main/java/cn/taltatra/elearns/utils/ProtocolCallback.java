/*
 * Receives the H5 URL bean requested by ProtocolPresenter.loadProtocol and passes its protocol URL
 * to saveProtocolUrl. On failure it shows the server message as a toast.
 */
package cn.taltatra.elearns.utils;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.H5UrlBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;

class ProtocolCallback extends HttpSubscriber<H5UrlBean> {
    final ProtocolPresenter presenter;

    ProtocolCallback(ProtocolPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(H5UrlBean bean) {
        presenter.saveProtocolUrl(bean.getProtocol());
    }

    @Override
    protected void onFailure(String message) {
        ToastUtils.showShortToast(ELearnsApplication.getInstance(), message);
    }

    @Override
    public void onCompleted() {
    }
}
