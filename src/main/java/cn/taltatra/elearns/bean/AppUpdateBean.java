/*
 * Plain holder for an app update check: download URL, update log, version string, an update flag
 * and a force-update value, each with a getter and setter. The force-update value is kept as a raw
 * int, not a boolean, and nothing here interprets it.
 */
package cn.taltatra.elearns.bean;

public class AppUpdateBean {

    private String downloadUrl;
    private int forceUpdate;
    private String updateLog;
    /**
     * The boolean field gets isUpdate and setUpdate as its accessors.
     */
    private boolean update;
    private String version;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public String getVersion() {
        return version;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
