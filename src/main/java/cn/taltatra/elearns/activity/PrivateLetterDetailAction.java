/*
 * Handles the private letter detail response. When the request succeeded and data is present it
 * shows the letter's direct message, and in every case it hides the loading view afterwards.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.PrivateLetterDetailResponse;

import rx.functions.Action1;

class PrivateLetterDetailAction implements Action1<PrivateLetterDetailResponse> {

    final PrivateLetterDetailActivity activity;

    PrivateLetterDetailAction(PrivateLetterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(PrivateLetterDetailResponse response) {
        if (response.isRequestSuccess() && response.getData() != null) {
            activity.showLetter(response.getData().getDirectMessageVo());
        }
        activity.hideLoading();
    }
}
