/*
 * Adds session fields sid and token, the mobile number, biz_type and a bind flag to BaseResponse.
 */
package cn.taltatra.elearns.bean;

/**
 * What:
 * 绑定手机号后返回的对象
 */

public class RegisterResponse extends BaseResponse{
	private String sid;
	private String token;
	private String mobile;
	/**
	 * Named with an underscore; its getter and setter keep that name.
	 */
	private int biz_type;
	/**
	 * The accessors isBindMobile and setBindMobile follow the JavaBean property name bindMobile,
	 * not the field name.
	 */
	private boolean isBindMobile;

	public int getBiz_type() {
		return biz_type;
	}

	public String getMobile() {
		return mobile;
	}

	public String getSid() {
		return sid;
	}

	public String getToken() {
		return token;
	}

	public boolean isBindMobile() {
		return isBindMobile;
	}

	public void setBindMobile(boolean bindMobile) {
		isBindMobile = bindMobile;
	}

	public void setBiz_type(int biz_type) {
		this.biz_type = biz_type;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
