/*
 * Shows the share dialog for a fetched ShareBean, creating the fragment's ShareDialog once and
 * reusing it afterwards. The loading dialog is dismissed on failure and on completion; onSuccess
 * leaves that to onCompleted.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.ShareBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.socialize.ShareDialog;

class ShareSubscriber extends HttpSubscriber<ShareBean> {

    final ShoppingCartFragment fragment;

    ShareSubscriber(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(ShareBean result) {
        if (fragment.shareHelper == null) {
            fragment.shareHelper = new ShareDialog(fragment.getActivity());
        }
        fragment.shareHelper.share(result);
    }

    @Override
    protected void onFailure(String msg) {
        fragment.dismissDialog();
    }

    @Override
    public void onCompleted() {
        fragment.dismissDialog();
    }
}
