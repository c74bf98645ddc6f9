/*
 * Holds a list of period entries with a status code and error text, without extending BaseResponse
 * as most other response types here do. Each PeriodBean is a flat record of ids, a name, a type, a
 * priority and two date values kept as plain ints.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

/**
 * What:
 * 学段实体类
 */
public class LearningStagsBean {

	/**
	 * Status code stored next to the list; PeriodBean carries its own separate code field.
	 */
	private int code;
	private String errorInfo;
	/**
	 * Stays null until set; the getter hands back this same list, so callers share it.
	 */
	private List<PeriodBean> period;

	public int getCode() {
		return code;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public List<PeriodBean> getPeriod() {
		return period;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	public void setPeriod(List<PeriodBean> period) {
		this.period = period;
	}

	public static class PeriodBean {
		private int code;
		private int createdDate;
		private int id;
		private int lastUpdatedDate;
		private String name;
		private int priority;
		private String type;

		public int getCode() {
			return code;
		}

		public int getCreatedDate() {
			return createdDate;
		}

		public int getId() {
			return id;
		}

		public int getLastUpdatedDate() {
			return lastUpdatedDate;
		}

		public String getName() {
			return name;
		}

		public int getPriority() {
			return priority;
		}

		public String getType() {
			return type;
		}

		public void setCode(int code) {
			this.code = code;
		}

		public void setCreatedDate(int createdDate) {
			this.createdDate = createdDate;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setLastUpdatedDate(int lastUpdatedDate) {
			this.lastUpdatedDate = lastUpdatedDate;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPriority(int priority) {
			this.priority = priority;
		}

		public void setType(String type) {
			this.type = type;
		}
	}
}
