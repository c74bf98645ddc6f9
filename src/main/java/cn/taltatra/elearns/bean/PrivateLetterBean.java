/*
 * Private message with title, content, link, time text and an integer read status. It is
 * Serializable so it can be passed between screens.
 */
package cn.taltatra.elearns.bean;

import java.io.Serializable;

/**
 * 私信, status为0表示未读
 */
public class PrivateLetterBean implements Serializable {
    private int id;
    private String title;
    private String content;
    private String url;
    private String time;
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only setter, so the read status can change locally without fetching the letter again.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
