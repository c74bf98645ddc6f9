package cn.taltatra.elearns.bean;

import java.io.Serializable;

/**
 * Each screenshot carries two URLs, picUrl and picUrlSource; neither is derived from or checked
 * against the other.
 */
public class CourseScreenshotBean implements Serializable {

    private String picUrl;
    private String picUrlSource;

    public String getPicUrl() {
        return picUrl;
    }

    public String getPicUrlSource() {
        return picUrlSource;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPicUrlSource(String picUrlSource) {
        this.picUrlSource = picUrlSource;
    }
}
