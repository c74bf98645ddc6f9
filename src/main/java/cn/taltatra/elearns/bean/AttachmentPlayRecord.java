/*
 * Records per-user playback progress for one course attachment as a LitePal row, and is also
 * Serializable. newInstance copies the attachment id and type from a CourseAttachmentBean and
 * stamps the record with the current user's sid. It also derives the total length from the
 * attachment type. courseId and playRecord are left for callers to fill in through their setters.
 */
package cn.taltatra.elearns.bean;

import cn.taltatra.elearns.ELearnsApplication;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class AttachmentPlayRecord extends DataSupport implements Serializable {

    private String sid;
    /**
     * 课程ID
     */
    private String courseId;
    /**
     * 章节ID
     */
    private String attachmentId;
    private int playRecord;
    private int totalLength;
    private int type;

    /**
     * The new record has a null courseId and a playRecord of 0 until a caller sets them.
     */
    public static AttachmentPlayRecord newInstance(CourseAttachmentBean bean) {
        AttachmentPlayRecord record = new AttachmentPlayRecord();
        // This requires the application's user info to be available; a null user info would fail
        // here.
        record.setSid(ELearnsApplication.getInstance().getUserInfo().getSid());
        record.setAttachmentId(bean.getAttachmentId());
        record.setType(bean.getType());
        // Type 2 takes the page count, and any other type takes the duration. For example, type 2
        // with 30 pages gives 30, while type 1 with duration 600 gives 600.
        record.setTotalLength(record.getType() == 2 ? bean.getPageCount() : bean.getDuration());
        return record;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    @Override
    public long getBaseObjId() {
        return super.getBaseObjId();
    }

    public String getCourseId() {
        return courseId;
    }

    public int getPlayRecord() {
        return playRecord;
    }

    public String getSid() {
        return sid;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public int getType() {
        return type;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setPlayRecord(int playRecord) {
        this.playRecord = playRecord;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }

    public void setType(int type) {
        this.type = type;
    }
}
