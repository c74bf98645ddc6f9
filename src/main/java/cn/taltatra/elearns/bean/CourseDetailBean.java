/*
 * Holds the full detail of a course: descriptive text, author and version, pricing, purchase and
 * collection flags, a star count, tags, screenshots and a catalog tree of CourseCatalogBean nodes.
 * All members are plain stored values except isLocked, which is derived from buyed. The fields
 * collected, added, star and tags are declared at the end of the class but behave like the others.
 * Because the class is Serializable, nested screenshot and catalog lists are serialized along with
 * it.
 */
package cn.taltatra.elearns.bean;

import java.io.Serializable;
import java.util.List;

public class CourseDetailBean implements Serializable {

    private int id;
    private String name;
    private String picUrl;
    private String courseType;
    private String describe;
    private String introduce;
    private String fitPerson;
    /**
     * Boxed Double, so it stays null when the data omits it, and unboxing it into a double would
     * then throw NullPointerException.
     */
    private Double score;
    private String price;
    /**
     * priceType is an int code kept beside the text price and is not interpreted here.
     */
    private int priceType;
    private String provider;
    private boolean buyed;
    private String version;
    private String author;

    private List<CourseScreenshotBean> screenshotVoList;
    /**
     * Top-level catalog nodes, each of which may nest further nodes through its subList.
     */
    private List<CourseCatalogBean> courseCatalogVoList;

    public String getAuthor() {
        return author;
    }

    public List<CourseCatalogBean> getCourseCatalogVoList() {
        return courseCatalogVoList;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getDescribe() {
        return describe;
    }

    public String getFitPerson() {
        return fitPerson;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getName() {
        return name;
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

    public String getProvider() {
        return provider;
    }

    public Double getScore() {
        return score;
    }

    public List<CourseScreenshotBean> getScreenshotVoList() {
        return screenshotVoList;
    }

    public int getStar() {
        return star;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getVersion() {
        return version;
    }

    public boolean isAdded() {
        return added;
    }

    public boolean isBuyed() {
        return buyed;
    }

    public boolean isCollected() {
        return collected;
    }

    /**
     * Has no field of its own and is exactly the negation of buyed. For example, a course parsed
     * without a "buyed" value reads as locked, because the boolean defaults to false.
     */
    public boolean isLocked() {
        return !buyed;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBuyed(boolean buyed) {
        this.buyed = buyed;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public void setCourseCatalogVoList(List<CourseCatalogBean> courseCatalogVoList) {
        this.courseCatalogVoList = courseCatalogVoList;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFitPerson(String fitPerson) {
        this.fitPerson = fitPerson;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setScreenshotVoList(List<CourseScreenshotBean> screenshotVoList) {
        this.screenshotVoList = screenshotVoList;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * collected and added default to false when absent, and star defaults to 0.
     */
    private boolean collected;

    private boolean added;

    private int star;
    /**
     * Stays null when the data has no tags, so callers must check it before iterating.
     */
    private List<String> tags;
}
