/*
 * Serializable holder for a payment result map, keeping only the resultStatus, result and memo
 * entries, with plain getters and a toString that prints all three.
 */
package cn.taltatra.elearns.pay;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class AliPayResult implements Serializable {
	private String resultStatus;
	private String result;
	private String memo;

	public AliPayResult(Map<String, String> rawResult) {
		// A null map leaves all three fields null.
		if (rawResult == null) {
			return;
		}
		Set<String> keys = rawResult.keySet();
		// Keys are compared exactly; any other key is ignored, and a missing key leaves its field
		// null.
		for (String key:keys) {
			if (TextUtils.equals(key, "resultStatus")) {
				resultStatus = rawResult.get(key);
			} else if (TextUtils.equals(key, "result")) {
				result = rawResult.get(key);
			} else if (TextUtils.equals(key, "memo")) {
				memo = rawResult.get(key);
			}
		}
	}

	/**
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * @return the resultStatus
	 */
	public String getResultStatus() {
		return resultStatus;
	}

	@Override
	public String toString() {
		return "resultStatus={" + resultStatus + "};memo={" + memo
				+ "};result={" + result + "}";
	}
}
