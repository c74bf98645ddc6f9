/*
 * Builds per-user offline course records that LitePal stores, with sid and courseId together
 * checked as the key by isHasPrimaryKey. newInstance copies the id, name and cover from a course
 * detail and the current user's sid; cache size and file count stay 0 until set.
 */
package cn.taltatra.elearns.bean;

import android.text.TextUtils;

import cn.taltatra.elearns.ELearnsApplication;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * What:
 * 离线课程记录
 */

public class LocalCourseBean extends DataSupport implements Serializable {

	private String sid;
	private String courseId;
	private String title;
	private String coverImg;
	private long cacheSize;
	private int fileCount;

	/**
	 * Returns null when the detail is null or no user info is present; for a detail id of 42,
	 * courseId becomes "42".
	 */
	public static LocalCourseBean newInstance(CourseDetailBean courseDetailBean) {
		if (courseDetailBean == null || ELearnsApplication.getInstance().getUserInfo() == null)
			return null;

		LocalCourseBean bean = new LocalCourseBean();
		bean.setSid(ELearnsApplication.getInstance().getUserInfo().getSid());
		bean.setCourseId(String.valueOf(courseDetailBean.getId()));
		bean.setTitle(courseDetailBean.getName());
		bean.setCoverImg(courseDetailBean.getPicUrl());
		return bean;
	}

	/**
	 * 是否有主键
	 */
	public boolean isHasPrimaryKey() {
		// TextUtils.isEmpty treats null and "" alike, so sid "abc" with a null courseId yields
		// false.
		return !TextUtils.isEmpty(sid) && !TextUtils.isEmpty(courseId);
	}

	/**
	 * Returns LitePal's row id unchanged; declaring it public lets callers outside the class read
	 * it.
	 */
	@Override
	public long getBaseObjId() {
		return super.getBaseObjId();
	}


	public long getCacheSize() {
		return cacheSize;
	}

	public String getCourseId() {
		return courseId;
	}

	public String getCoverImg() {
		return coverImg;
	}

	public int getFileCount() {
		return fileCount;
	}

	public String getSid() {
		return sid;
	}

	public String getTitle() {
		return title;
	}

	public void setCacheSize(long cacheSize) {
		this.cacheSize = cacheSize;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public void setCoverImg(String coverImg) {
		this.coverImg = coverImg;
	}

	public void setFileCount(int fileCount) {
		this.fileCount = fileCount;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
