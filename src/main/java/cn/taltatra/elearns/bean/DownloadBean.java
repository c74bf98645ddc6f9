/*
 * Holds the download address for one education material, read-only.
 */
package cn.taltatra.elearns.bean;

/**
 * 科普教育资料的下载地址
 */
public class DownloadBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
