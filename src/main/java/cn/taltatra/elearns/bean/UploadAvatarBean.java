/*
 * Holds a status code, error text, a path and a url as plain fields; it does not extend
 * BaseResponse, so it carries its own code and error text, and all fields start at 0 or null until
 * set.
 */
package cn.taltatra.elearns.bean;

public class UploadAvatarBean {

    private int code;
    private String errorInfo;
    private String path;
    private String url;

    public int getCode() {
        return code;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
