/*
 * Carries an order-preparation payload: a business sid and type code, a cash fee kept as text, and
 * an int array of payment channel codes.
 */
package cn.taltatra.elearns.bean;

public class CoursePreOrderBean {

    private String bizSid;
    private int bizType;
    private String cashFee;
    /**
     * The getter and setter pass the same array reference through, so changes a caller makes to it
     * are seen by this bean.
     */
    private int[] payChammels;

    public String getBizSid() {
        return bizSid;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCashFee() {
        return cashFee;
    }

    public int[] getPayChammels() {
        return payChammels;
    }

    public void setBizSid(String bizSid) {
        this.bizSid = bizSid;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setCashFee(String cashFee) {
        this.cashFee = cashFee;
    }

    public void setPayChammels(int[] payChammels) {
        this.payChammels = payChammels;
    }

}
