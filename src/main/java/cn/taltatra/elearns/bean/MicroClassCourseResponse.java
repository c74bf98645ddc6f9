/*
 * Wraps a course list whose items are SearchCourseResponse.CourseBean, so their view type follows
 * that class's getItemType fallback. The list, isEnd and total sit in a nested DataBean next to a
 * message string.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

/**
 * 微班课相关课程列表
 */
public class MicroClassCourseResponse extends BaseResponse {

	private DataBean data;
	private String msg;

	public DataBean getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public static class DataBean {

		/**
		 * Stored as given; nothing checks isEnd or total against the list size.
		 */
		private boolean isEnd;
		private int total;
		private List<SearchCourseResponse.CourseBean> courseList;

		public List<SearchCourseResponse.CourseBean> getCourseList() {
			return courseList;
		}

		public int getTotal() {
			return total;
		}

		public boolean isIsEnd() {
			return isEnd;
		}

		public void setCourseList(List<SearchCourseResponse.CourseBean> courseList) {
			this.courseList = courseList;
		}

		public void setIsEnd(boolean isEnd) {
			this.isEnd = isEnd;
		}

		public void setTotal(int total) {
			this.total = total;
		}
	}
}
