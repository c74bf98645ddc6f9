/*
 * Holds a detail URL, a name, price and priceType, buy and collection flags, and a showPayBar
 * code. The int showPayBar is turned into a boolean by isShowPayBar, while getShowPayBar still
 * exposes the raw number.
 */
package cn.taltatra.elearns.bean;

import java.io.Serializable;

public class EducationDetailBean implements Serializable {

    private String detailUrl;
    private String name;
    private int showPayBar;
    private boolean buy;
    private boolean collection;
    /**
     * Stored as a double here, unlike CourseDetailBean, which keeps its price as text.
     */
    private double price;
    private int priceType;

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getPriceType() {
        return priceType;
    }

    public int getShowPayBar() {
        return showPayBar;
    }

    public boolean isBuy() {
        return buy;
    }

    public boolean isCollection() {
        return collection;
    }

    /**
     * Only the value 1 gives true. A missing value leaves the default 0, so the result is false,
     * and 2 or any other number is also false.
     */
    public boolean isShowPayBar() {
        return getShowPayBar()==1;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setShowPayBar(int showPayBar) {
        this.showPayBar = showPayBar;
    }
}
