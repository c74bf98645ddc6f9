/*
 * Study-card package with its course and grade ids, an hour count, explanatory text, status,
 * creation and update dates, and two prices. Both prices are doubles, so arithmetic on them shows
 * binary rounding: 0.1 + 0.2 yields 0.30000000000000004, which should be formatted or rounded
 * before display. Nothing here relates currentPrice to originalPrice, so a current price above the
 * original is not rejected. Dates are ints and must fit the int range.
 */
package cn.taltatra.elearns.bean;

/**
 * 学习卡对象
 */
public class CombosBean {

    private int courseId;
    private int createdDate;
    /**
     * A double reads 0.0 when never set, which cannot be told apart from a real zero price.
     */
    private double currentPrice;
    private String explains;
    private int gradeId;
    private int hour;
    private int id;
    private int lastUpdatedDate;
    private double originalPrice;
    private int status;

    public int getCourseId() {
        return courseId;
    }

    public int getCreatedDate() {
        return createdDate;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public String getExplains() {
        return explains;
    }

    public int getGradeId() {
        return gradeId;
    }

    public int getHour() {
        return hour;
    }

    public int getId() {
        return id;
    }

    public int getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCreatedDate(int createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastUpdatedDate(int lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
