/*
 * Holds one banner entry: an id, a name, a picture URL and the period and subject it belongs to,
 * stored only as strings and ints.
 */
package cn.taltatra.elearns.bean;

import java.io.Serializable;

/**
 * What:
 * 首页专题入口banner
 */

public class SpecialTopicBannerBean implements Serializable {

	private int id;
	private String name;
	private int periodId;
	private String picUrl;
	/**
	 * Plain int here, so an unset value reads as 0, unlike the nullable Integer subjectId in
	 * SearchCourseParam.
	 */
	private int subjectId;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getPeriodId() {
		return periodId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public int getSubjectId() {
		return subjectId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPeriodId(int periodId) {
		this.periodId = periodId;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}
}
