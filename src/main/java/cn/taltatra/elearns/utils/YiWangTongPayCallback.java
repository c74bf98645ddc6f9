/*
 * Handles the YiWangTong sign response. An error code of -1 shows the server message; otherwise
 * the bean's reqParam is posted as a form to the bean's URL through PayHelper.postHtmlForm.
 */
package cn.taltatra.elearns.utils;

import android.content.Context;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.BaseActivity;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.pay.YiWangTongPayBean;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

final class YiWangTongPayCallback extends HttpSubscriber<YiWangTongPayBean> {
    final Context context;

    YiWangTongPayCallback(Context context) {
        this.context = context;
    }

    @Override
    protected void onSuccess(YiWangTongPayBean bean) {
        if (bean == null) {
            return;
        }
        // Only -1 is treated as an error. On the other path the dialog stays open until
        // PayPageCallback closes it.
        if (bean.getCode() == -1) {
            ToastUtils.showShortToast(ELearnsApplication.getInstance(), bean.getErrorInfo());
            ((BaseActivity) context).dismissDialog();
            return;
        }
        String reqParam = "";
        try {
            // reqParam is read by serializing the bean with Gson and parsing that JSON, so it
            // depends on the serialized field being named reqParam. If the field is missing, the
            // JSONException branch closes the dialog.
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            reqParam = new JSONObject(json).getString("reqParam");
            PayHelper.postHtmlForm(bean.getUrl(), reqParam);
        } catch (JSONException e) {
            ((BaseActivity) context).dismissDialog();
            e.printStackTrace();
        }
    }

    @Override
    protected void onFailure(String message) {
        ((BaseActivity) context).dismissDialog();
        ToastUtils.showShortToast(ELearnsApplication.getInstance(), "支付失败：" + message);
    }

    @Override
    public void onCompleted() {

    }
}
