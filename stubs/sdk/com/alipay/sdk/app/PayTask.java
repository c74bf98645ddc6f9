package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK; billing is not rebuilt. With no Alipay app here every payment ends
 * as cancelled by the user (resultStatus 6001). Only a test's own call to answerNextPaid makes the
 * next payment answer paid (9000).
 */
public class PayTask {
    private static boolean nextPaid;

    public PayTask(Activity activity) {
    }

    public static void answerNextPaid() {
        nextPaid = true;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        boolean paid = nextPaid;
        nextPaid = false;
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
