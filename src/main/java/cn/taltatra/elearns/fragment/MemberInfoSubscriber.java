package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.MemberInfoBean;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;

class MemberInfoSubscriber extends HttpSubscriber<MemberInfoBean> {

    final MineFragment mineFragment;

    MemberInfoSubscriber(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    protected void onSuccess(MemberInfoBean memberInfoBean) {
        // A null bean, or a success without MemberIndexVo, leaves the header unchanged; a nonzero
        // code only toasts the error.
        if (memberInfoBean != null) {
            if (memberInfoBean.getCode() != 0) {
                ToastUtils.showShortToast(ELearnsApplication.getInstance(), memberInfoBean.getErrorInfo());
            } else {
                MemberInfoBean.MemberIndexVoBean memberIndexVoBean = memberInfoBean.getMemberIndexVo();
                if (memberIndexVoBean != null) {
                    mineFragment.updateUserInfo(memberIndexVoBean.getAvatar(), memberIndexVoBean.getName());
                }
            }
        }
    }

    @Override
    protected void onFailure(String msg) {
        // Without a network the no-network view is shown instead, and loading2 is not hidden on
        // this path.
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            ToastUtils.showShortToast(mineFragment.getActivity(), "网络未连接");
            mineFragment.showNoNetwork();
        } else {
            // With a network available, the failure hides loading2 and toasts the message as
            // given.
            mineFragment.hideLoading2();
            ToastUtils.showShortToast(ELearnsApplication.getInstance(), msg);
        }
    }

    @Override
    public void onCompleted() {
        mineFragment.hideLoading2();
    }
}
