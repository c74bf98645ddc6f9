/*
 * Adds one list of shopping cart course entries to BaseResponse; it stays null until set.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

/**
 * What:
 * 购物车课程列表
 */

public class ShoppingCartListResponse extends BaseResponse {

	private List<ShoppingCartListBean> courses;

	public List<ShoppingCartListBean> getCourses() {
		return courses;
	}

	public void setCourses(List<ShoppingCartListBean> courses) {
		this.courses = courses;
	}
}
