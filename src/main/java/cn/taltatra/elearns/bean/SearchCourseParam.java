/*
 * Collects course search filters: period, grade, subject, a sub-head id, course type and keyword.
 * The constructors cover a filter search and a keyword search; everything else is set through
 * setters.
 */
package cn.taltatra.elearns.bean;

import java.io.Serializable;

public class SearchCourseParam implements Serializable{
	/**
	 * periodId and courseTypeId start at 99 whenever a constructor or setter does not replace
	 * them.
	 */
	private int periodId = 99;
	/**
	 * Boxed Integer, so an unset filter stays null instead of 0.
	 */
	private Integer gradeId;//年级Id
	private Integer subjectId;//科目
	private Integer subHeadId;
	private int courseTypeId = 99;//课程类型
	private String keyWord;//关键字

	public SearchCourseParam() {
	}

	public SearchCourseParam(int periodId, Integer gradeId, Integer subjectId) {
		this.periodId = periodId;
		this.gradeId = gradeId;
		this.subjectId = subjectId;
	}


	/**
	 * Leaves grade, subject and sub-head null; for example (3, "math") gives periodId 3, keyWord
	 * "math" and courseTypeId 99.
	 */
	public SearchCourseParam(int periodId, String keyWord) {
		this.periodId = periodId;
		this.keyWord = keyWord;
	}

	public int getCourseTypeId() {
		return courseTypeId;
	}

	public Integer getGradeId() {
		return gradeId;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public int getPeriodId() {
		return periodId;
	}

	public Integer getSubHeadId() {
		return subHeadId;
	}

	public Integer getSubjectId() {
		return subjectId;
	}

	public void setCourseTypeId(int courseTypeId) {
		this.courseTypeId = courseTypeId;
	}

	public void setGradeId(Integer gradeId) {
		this.gradeId = gradeId;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public void setPeriodId(int periodId) {
		this.periodId = periodId;
	}

	public void setSubHeadId(Integer subHeadId) {
		this.subHeadId = subHeadId;
	}

	public void setSubjectId(Integer subjectId) {
		this.subjectId = subjectId;
	}
}
