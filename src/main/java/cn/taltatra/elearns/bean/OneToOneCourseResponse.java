/*
 * Holds a one-to-one course list: a message plus a DataBean with isEnd, total and the courses. Its
 * CourseBean is a separate type from SearchCourseResponse.CourseBean: it has pageName, relativeUrl
 * and score, lacks introduce and showType, and does not implement MultiItemEntity.
 */
package cn.taltatra.elearns.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一对一相关课程列表
 */
public class OneToOneCourseResponse extends BaseResponse {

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

		private boolean isEnd;
		private int total;
		/**
		 * Stays null when never set; getCourseList returns this same list, not a copy.
		 */
		private List<CourseBean> courseList;

		public List<CourseBean> getCourseList() {
			return courseList;
		}

		public int getTotal() {
			return total;
		}

		public boolean isIsEnd() {
			return isEnd;
		}

		public void setCourseList(List<CourseBean> courseList) {
			this.courseList = courseList;
		}

		public void setIsEnd(boolean isEnd) {
			this.isEnd = isEnd;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		/**
		 * Serializable is declared on the item only, not on DataBean, so one course can be
		 * serialized apart from its page.
		 */
		public static class CourseBean implements Serializable{

			private String detailUrl;
			private int id;
			private String name;
			private String onlineUrl;
			private String pageName;
			private String picUrl;
			/**
			 * price stays a string and priceType a separate int; no code here parses or links
			 * them.
			 */
			private String price;
			private int priceType;
			private String relativeUrl;
			/**
			 * score and scoreStr are stored independently, so setting a score of 4.5 does not
			 * change scoreStr.
			 */
			private double score;
			private String scoreStr;
			/**
			 * sentiment and star are plain ints with no range check here.
			 */
			private int sentiment;
			private int star;

			public String getDetailUrl() {
				return detailUrl;
			}

			public int getId() {
				return id;
			}

			public String getName() {
				return name;
			}

			public String getOnlineUrl() {
				return onlineUrl;
			}

			public String getPageName() {
				return pageName;
			}

			public String getPicUrl() {
				return picUrl;
			}

			public String getPrice() {
				return price;
			}

			public int getPriceType() {
				return priceType;
			}

			public String getRelativeUrl() {
				return relativeUrl;
			}

			public double getScore() {
				return score;
			}

			public String getScoreStr() {
				return scoreStr;
			}

			public int getSentiment() {
				return sentiment;
			}

			public int getStar() {
				return star;
			}

			public void setDetailUrl(String detailUrl) {
				this.detailUrl = detailUrl;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setOnlineUrl(String onlineUrl) {
				this.onlineUrl = onlineUrl;
			}

			public void setPageName(String pageName) {
				this.pageName = pageName;
			}

			public void setPicUrl(String picUrl) {
				this.picUrl = picUrl;
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public void setPriceType(int priceType) {
				this.priceType = priceType;
			}

			public void setRelativeUrl(String relativeUrl) {
				this.relativeUrl = relativeUrl;
			}

			public void setScore(double score) {
				this.score = score;
			}

			public void setScoreStr(String scoreStr) {
				this.scoreStr = scoreStr;
			}

			public void setSentiment(int sentiment) {
				this.sentiment = sentiment;
			}

			public void setStar(int star) {
				this.star = star;
			}
		}
	}
}
