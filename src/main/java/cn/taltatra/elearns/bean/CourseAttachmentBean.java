/*
 * Holds one course attachment as a Gson-mapped server record that is also a LitePal row, since it
 * extends DataSupport, plus local download fields. The type code drives the predicates: isAudio
 * tests 1, isDocument tests 2, isVideo tests 3, and isMedia tests 1 or 3. A download counts as
 * usable only when downloadStatus is 1010, localFilePath is non-empty and that file exists.
 * getPlayPath builds on this by preferring the local file and otherwise falling back to playUrl.
 */
package cn.taltatra.elearns.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class CourseAttachmentBean extends DataSupport implements Serializable {

    /**
     * Mapped to the JSON key "db_id" so that the key "id" is free for attachmentId, because Gson
     * rejects a class with two fields under the same JSON name.
     */
    @SerializedName("db_id")
    private int id;

    //服务器字段
    @SerializedName("id")
    private String attachmentId;//附件ID
    private String title;//标题
    /**
     * Type code read by isAudio (1), isDocument (2), isVideo (3), isMedia (1 or 3) and
     * getPlayPath; any other value matches none of them.
     */
    private int type;
    private long attachmentSize;//文件大小
    private String thumbnailUrl;//缩略图
    private int duration;//视频音频的走时长度
    private String format;//媒体格式
    private int pageCount;//文档格式的页数
    private String mediaId;
    private int orderIndex;
    private String playUrl;
    private String documentId;
    private String host;
    private String sid;//业务ID
    private String token;//权限验证

    //自己定义
    private String courseId;//课程id
    /**
     * 1010 is the only value this class checks, and it counts only while localFilePath names an
     * existing file.
     */
    private int downloadStatus;//下载状态
    private String localFilePath;//本地地址

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public long getAttachmentSize() {
        return attachmentSize;
    }

    public void setAttachmentSize(long attachmentSize) {
        this.attachmentSize = attachmentSize;
    }

    /**
     * Only delegates to DataSupport, which holds the row id LitePal assigns when the object is
     * saved.
     */
    @Override
    public long getBaseObjId() {
        return super.getBaseObjId();
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public String getPlayPath() {
        if (downloadStatus == 1010 && !TextUtils.isEmpty(localFilePath) && new File(localFilePath).exists()) {
            return getType() != 2 ? "file://" + localFilePath : localFilePath;
        } else {
            return getType() != 2 ? playUrl : "";
        }
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAudio() {
        return type == 1;
    }

    public boolean isDocument() {
        return type == 2;
    }

    /**
     * Same condition as the first branch of getPlayPath, so the two must be changed together.
     */
    public boolean isHasLocalFile() {
        return downloadStatus == 1010 && !TextUtils.isEmpty(localFilePath) && new File(localFilePath).exists();
    }

    /**
     * True only when sid, courseId and attachmentId are all non-null and non-empty, because
     * TextUtils.isEmpty treats null as empty.
     */
    public boolean isHasPrimaryKey() {
        return !TextUtils.isEmpty(sid) && !TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(attachmentId);
    }

    /**
     * False for documents (type 2) and for any code other than 1 or 3.
     */
    public boolean isMedia() {
        return type == 1 || type == 3;
    }

    public boolean isVideo() {
        return type == 3;
    }
}
