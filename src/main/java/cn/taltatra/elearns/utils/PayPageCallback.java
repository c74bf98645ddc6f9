/*
 * Handles the YiWangTong form post. It closes the dialog on PayHelper.context, then opens the
 * returned HTML in PayWebViewActivity, or shows a timeout toast if the call fails.
 */
package cn.taltatra.elearns.utils;

import android.text.TextUtils;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.activity.EditPhoneActivity;
import cn.taltatra.elearns.activity.PayWebViewActivity;
import cn.taltatra.elearns.base.BaseActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class PayPageCallback implements Callback {
    final String url;

    PayPageCallback(String url) {
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ((BaseActivity) PayHelper.context).dismissDialog();
        ToastUtils.showShortToast(ELearnsApplication.getInstance(), "请求超时，请稍候重试");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ((BaseActivity) PayHelper.context).dismissDialog();
        // The body can be read only once. An empty page opens nothing.
        String html = response.body().string();
        if (TextUtils.isEmpty(html)) {
            return;
        }
        PayWebViewActivity.start(PayHelper.context, html, url);
        // When the payment started from EditPhoneActivity, that screen is closed after the web
        // page is opened.
        if (PayHelper.context instanceof EditPhoneActivity) {
            ((EditPhoneActivity) PayHelper.context).finish();
        }
    }
}
