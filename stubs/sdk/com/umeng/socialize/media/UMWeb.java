package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share 6.x (not served): a web page to share.
 */
public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private String thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
