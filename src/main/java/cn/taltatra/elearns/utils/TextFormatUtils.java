/*
 * Number and phone-number text helpers: fixed-decimal formatting, masking the middle of a phone
 * number, and rounding a price string to two decimals.
 */
package cn.taltatra.elearns.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TextFormatUtils {
    public static String formatDecimal(double dataTemp, int decimalDigits) {
        String strDataTemp = null;
        // For 1 or 2 digits a DecimalFormat pattern is used with default-locale symbols, so 3.456
        // with 2 gives "3.46"; any other count truncates toward zero, so 3.9 gives "3".
        if (decimalDigits == 1) {
            strDataTemp = new DecimalFormat("#0.0").format(dataTemp);
        } else if (decimalDigits == 2) {
            strDataTemp = new DecimalFormat("#0.00").format(dataTemp);
        } else {
            strDataTemp = String.valueOf((int) dataTemp);
        }
        return strDataTemp;
    }

    /**
     * 对手机号进行隐私处理,隐藏中间4位数为*
     * @param phoneNumber
     * @return
     */
    public static String maskMiddle(String phoneNumber) {
        // Null, empty or under-8-character input comes back unchanged; "13812345678" becomes
        // "138****5678", with characters 3 to 6 replaced.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 8) {
            return phoneNumber;
        }
        return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
    }

    public static double parseRounded(String defaultSchoolPrice) {
        try {
            double v = Double.parseDouble(defaultSchoolPrice);
            // Locale.US fixes the '.' separator, so parseDouble can read the formatted text back;
            // "19.999" becomes "20.00" and then 20.0. Null or unparsable input returns 0.
            DecimalFormat decimalFormat = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
            return Double.parseDouble(decimalFormat.format(v));
        } catch (Exception e) {
            return 0;
        }
    }
}
