/*
 * Holds a one-to-one order list: a message plus a DataBean with isEnd, total and order entries.
 * Each OrderBean keeps course details, a mobile number, the payment method, the time and the
 * amounts as strings, with courseId the only number.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

/**
 * 一对一相关订单列表
 */
public class OneToOneOrderResponse extends BaseResponse{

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
		 * Null unless set; the getter returns the stored list itself.
		 */
		private List<OrderBean> orderList;

		public List<OrderBean> getOrderList() {
			return orderList;
		}

		public int getTotal() {
			return total;
		}

		public boolean isIsEnd() {
			return isEnd;
		}

		public void setIsEnd(boolean isEnd) {
			this.isEnd = isEnd;
		}

		public void setOrderList(List<OrderBean> orderList) {
			this.orderList = orderList;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public static class OrderBean {

			/**
			 * comboDetail is a string stored unchanged.
			 */
			private String comboDetail;
			/**
			 * An int here, while LocalCourseBean keeps courseId as a String built with
			 * String.valueOf, so comparing the two needs a conversion.
			 */
			private int courseId;
			private String detailUrl;
			private String mobile;
			private String name;
			private String onlineUrl;
			/**
			 * payFee and price are strings with no numeric parsing here, so comparing them as text
			 * treats "9.90" and "9.9" as different.
			 */
			private String payFee;
			/**
			 * payTime is kept as text; no date parsing happens in this class.
			 */
			private String payTime;
			/**
			 * Free-form text; nothing here limits it to a known set of methods.
			 */
			private String paymentMethod;
			private String picUrl;
			private String price;

			public String getComboDetail() {
				return comboDetail;
			}

			public int getCourseId() {
				return courseId;
			}

			public String getDetailUrl() {
				return detailUrl;
			}

			public String getMobile() {
				return mobile;
			}

			public String getName() {
				return name;
			}

			public String getOnlineUrl() {
				return onlineUrl;
			}

			public String getPayFee() {
				return payFee;
			}

			public String getPayTime() {
				return payTime;
			}

			public String getPaymentMethod() {
				return paymentMethod;
			}

			public String getPicUrl() {
				return picUrl;
			}

			public String getPrice() {
				return price;
			}

			public void setComboDetail(String comboDetail) {
				this.comboDetail = comboDetail;
			}

			public void setCourseId(int courseId) {
				this.courseId = courseId;
			}

			public void setDetailUrl(String detailUrl) {
				this.detailUrl = detailUrl;
			}

			public void setMobile(String mobile) {
				this.mobile = mobile;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setOnlineUrl(String onlineUrl) {
				this.onlineUrl = onlineUrl;
			}

			public void setPayFee(String payFee) {
				this.payFee = payFee;
			}

			public void setPayTime(String payTime) {
				this.payTime = payTime;
			}

			public void setPaymentMethod(String paymentMethod) {
				this.paymentMethod = paymentMethod;
			}

			public void setPicUrl(String picUrl) {
				this.picUrl = picUrl;
			}

			public void setPrice(String price) {
				this.price = price;
			}
		}
	}
}
