/*
 * Describes one home-page banner: a target url, an image, a checkMobile code, two further URLs,
 * and the bizId and bizType numbers. Each member is stored and returned unchanged, with nothing
 * derived.
 */
package cn.taltatra.elearns.bean;

public class IndexBannerBean {

    private String url;
    private String picUrl;
    /**
     * An int code rather than a boolean, and this class assigns no meaning to it.
     */
    private int checkMobile;
    private String checkGuoxueUrl;
    private String checkGuoxueUrlEntrance;

    public int getBizId() {
        return bizId;
    }

    public int getBizType() {
        return bizType;
    }

    /**
     * Declared after their getters, which makes no difference to Java or to field mapping. Both
     * default to 0 when absent.
     */
    private int bizId;
    private int bizType;

    public String getCheckGuoxueUrl() {
        return checkGuoxueUrl;
    }

    public String getCheckGuoxueUrlEntrance() {
        return checkGuoxueUrlEntrance;
    }

    public int getCheckMobile() {
        return checkMobile;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setCheckGuoxueUrl(String checkGuoxueUrl) {
        this.checkGuoxueUrl = checkGuoxueUrl;
    }

    public void setCheckGuoxueUrlEntrance(String checkGuoxueUrlEntrance) {
        this.checkGuoxueUrlEntrance = checkGuoxueUrlEntrance;
    }

    public void setCheckMobile(int checkMobile) {
        this.checkMobile = checkMobile;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
