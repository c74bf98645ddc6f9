/*
 * Wraps one JSON request string, fixed when the object is constructed.
 */
package cn.taltatra.elearns.bean;

public class NetPayment {

	private String jsonRequestData;

	public NetPayment(String jsonRequestData) {
		this.jsonRequestData = jsonRequestData;
	}
}
