/*
 * Accepts an empty string, or an 11-digit number whose first digit is 1 and second digit is 3–8.
 * On a mismatch it shows the login phone-error toast and returns false.
 */
package cn.taltatra.elearns.utils;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.izhd.R;

public class PhoneValidator {
    /**
     * 检测手机号码是否符合规则
     *
     * @param userPhone
     * @return
     */
    public static boolean validatePhone(String userPhone) {
        if (userPhone.length() > 0) {
            // For example "13812345678" passes, while "12812345678" fails on its second digit.
            if (!userPhone.matches("^[1][3-8]\\d{9}$")) {
                ToastUtils.showToastRes(ELearnsApplication.getInstance(), R.string.login_phone_error);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
}
