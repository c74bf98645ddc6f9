/*
 * Content to share: title, text, target URL and picture URL. It is read-only and Serializable, so
 * it can be passed in an Intent.
 */
package cn.taltatra.elearns.bean;

import java.io.Serializable;

/**
 * 分享内容
 */
public class ShareBean implements Serializable {
    private String title;
    private String content;
    private String url;
    private String picUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
