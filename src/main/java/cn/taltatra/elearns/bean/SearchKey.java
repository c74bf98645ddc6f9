/*
 * Holds a name, a type and two optional lists, hot keywords and recent records, as one entry for a
 * multi-item adapter.
 */
package cn.taltatra.elearns.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * What:
 * 搜索key
 */

public class SearchKey implements Serializable, MultiItemEntity {

	private String name;
	private int type;
	/**
	 * Capitalised field; setHotKey and getHotKey write and read it directly.
	 */
	private List<String> HotKey;
	private List<SearchRecentRecord> recordList;

	public List<String> getHotKey() {
		return HotKey;
	}

	@Override
	public int getItemType() {
		// Passes type through unchecked, unlike SearchCourseResponse.CourseBean, so any int stored
		// in type reaches the adapter as is.
		return getType();
	}

	public String getName() {
		return name;
	}

	public List<SearchRecentRecord> getRecordList() {
		return recordList;
	}

	public int getType() {
		return type;
	}

	public void setHotKey(List<String> hotKey) {
		HotKey = hotKey;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRecordList(List<SearchRecentRecord> recordList) {
		this.recordList = recordList;
	}

	public void setType(int type) {
		this.type = type;
	}
}
