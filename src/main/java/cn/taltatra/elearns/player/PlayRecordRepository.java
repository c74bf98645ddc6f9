/*
 * Static LitePal queries that store courses, their attachments and per-attachment playback
 * positions in the local database, keyed by sid together with course and attachment ids. Course
 * and attachment saves insert only when no row with the same keys exists. Play-record saves update
 * the matching row in place, so repeated saves of the same keys reuse one row. On empty keys,
 * lookups return 0 or null without querying.
 */
package cn.taltatra.elearns.player;

import android.text.TextUtils;

import cn.taltatra.elearns.bean.AttachmentPlayRecord;
import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.bean.LocalCourseBean;

import java.util.List;

import org.litepal.crud.DataSupport;

public class PlayRecordRepository {

    /**
     * Returns the resume position for an attachment. It returns 0 when a key is empty, nothing is
     * stored, or playback reached the end. For example, a record of 120 out of 120 gives 0, so
     * finished media restarts, while 45 out of 120 gives 45.
     */
    public static int getPlayPosition(String sid, String attachmentId) {
        if (TextUtils.isEmpty(sid) || TextUtils.isEmpty(attachmentId)) {
            return 0;
        }

        List<AttachmentPlayRecord> playRecords =
                DataSupport.where("sid=? and attachmentid=?", sid, attachmentId).find(AttachmentPlayRecord.class);
        if (playRecords == null || playRecords.isEmpty()) {
            return 0;
        }
        // Only the first match is read; savePlayRecord updates an existing match rather than
        // adding another.
        AttachmentPlayRecord record = playRecords.get(0);
        if (record.getPlayRecord() >= record.getTotalLength()) {
            return 0;
        }
        return record.getPlayRecord();
    }

    public static List<LocalCourseBean> findLocalCourses(String sid) {
        if (TextUtils.isEmpty(sid)) {
            return null;
        }
        return DataSupport.where("sid=?", sid).find(LocalCourseBean.class);
    }

    /**
     * Needs a course with a primary key; its attachments come back sorted by orderindex.
     */
    public static List<CourseAttachmentBean> findCourseAttachments(LocalCourseBean course) {
        if (course == null || !course.isHasPrimaryKey()) {
            return null;
        }
        return DataSupport.where("sid=? and courseid=? order by orderindex", course.getSid(), course.getCourseId())
                .find(CourseAttachmentBean.class);
    }

    public static void saveCourseAttachment(LocalCourseBean course, CourseAttachmentBean attachment) {
        if (course == null || !course.isHasPrimaryKey() ||
                attachment == null || TextUtils.isEmpty(attachment.getAttachmentId())) {
            return;
        }
        // Stores the course first if it is missing. clearSavedState makes LitePal insert a new row
        // rather than treat the object as already saved.
        if (!hasLocalCourse(course.getSid(), course.getCourseId())) {
            course.clearSavedState();
            course.save();
        }

        // The attachment takes the course's keys so that findCourseAttachments and
        // deleteAttachment can find it.
        attachment.setSid(course.getSid());
        attachment.setCourseId(course.getCourseId());
        // An existing attachment row is left unchanged; this path never updates it.
        if (!hasAttachmentRecord(attachment.getSid(), attachment.getCourseId(), attachment.getAttachmentId())) {
            attachment.clearSavedState();
            attachment.save();
        }
    }

    public static void savePlayRecord(AttachmentPlayRecord record) {
        if (record == null) {
            return;
        }

        // Upsert by sid and attachment id: update the row with the found id, or insert a fresh
        // one. PlayerPlaybackListener calls this on each progress report.
        long id = findPlayRecordId(record.getSid(), record.getAttachmentId());
        if (id > 0) {
            record.update(id);
        } else {
            record.clearSavedState();
            record.save();
        }
    }

    /**
     * Records the file path on every attachment row in sid that shares the URL or document id.
     * playUrl takes precedence when both are given. With complete set, the download status is
     * changed as well; otherwise only the path changes.
     */
    public static void updateLocalFilePath(String sid, String playUrl, String documentId,
                                         String localFilePath, boolean complete) {
        if (TextUtils.isEmpty(playUrl) && TextUtils.isEmpty(documentId)) {
            return;
        }

        List<CourseAttachmentBean> attachmentList;
        if (!TextUtils.isEmpty(playUrl)) {
            attachmentList = DataSupport.where("sid=? and playurl=?", sid, playUrl)
                    .find(CourseAttachmentBean.class);
        } else{
            attachmentList = DataSupport.where("sid=? and documentid=?", sid, documentId)
                    .find(CourseAttachmentBean.class);
        }
        if (attachmentList != null) {
            for (CourseAttachmentBean attachment : attachmentList) {
                if (complete) {
                    // 1010：下载完成
                    attachment.setDownloadStatus(1010);
                }
                attachment.setLocalFilePath(localFilePath);
                // Each matching row is updated by its own id.
                attachment.update(attachment.getBaseObjId());
            }
        }
    }

    /**
     * Deletes by sid and course id rather than by the object's own id, so every row with those
     * keys goes. Attachment rows of the course are not removed here.
     */
    public static void deleteLocalCourse(LocalCourseBean localCourse) {
        if (localCourse == null || !localCourse.isHasPrimaryKey()) {
            return;
        }
        DataSupport.deleteAll(LocalCourseBean.class, "sid=? and courseid=?",
                localCourse.getSid(), localCourse.getCourseId());
    }

    /**
     * Removes every row sharing the attachment's sid, course id and attachment id.
     */
    public static void deleteAttachment(CourseAttachmentBean attachment) {
        if (attachment == null || !attachment.isHasPrimaryKey()) {
            return;
        }
        DataSupport.deleteAll(CourseAttachmentBean.class, "sid=? and courseid=? and attachmentid=?",
                attachment.getSid(), attachment.getCourseId(), attachment.getAttachmentId());
    }

    public static AttachmentPlayRecord findPlayRecord(String sid, String attachmentId) {
        if (TextUtils.isEmpty(sid) || TextUtils.isEmpty(attachmentId)) {
            return null;
        }

        List<AttachmentPlayRecord> playRecords =
                DataSupport.where("sid=? and attachmentid=?", sid, attachmentId).find(AttachmentPlayRecord.class);
        if (playRecords == null || playRecords.isEmpty()) {
            return null;
        }
        return playRecords.get(0);
    }

    /**
     * A match counts only if its id is positive.
     */
    private static boolean hasAttachmentRecord(String sid, String courseId, String attachmentId) {
        List<CourseAttachmentBean> attachmentList =
                DataSupport.where("sid=? and courseid=? and attachmentid=?", sid, courseId, attachmentId)
                        .find(CourseAttachmentBean.class);
        return attachmentList != null && !attachmentList.isEmpty()
                && attachmentList.get(0).getBaseObjId() > 0;
    }

    private static boolean hasLocalCourse(String sid, String courseId) {
        List<LocalCourseBean> localCourses =
                DataSupport.where("sid=? and courseid=?", sid, courseId).find(LocalCourseBean.class);
        return localCourses != null && !localCourses.isEmpty() && localCourses.get(0).getBaseObjId() > 0;
    }

    /**
     * Returns -1 when nothing matches; savePlayRecord treats any id not above 0 as missing and
     * inserts instead.
     */
    private static long findPlayRecordId(String sid, String attachmentId) {
        List<AttachmentPlayRecord> playRecords =
                DataSupport.where("sid=? and attachmentid=?", sid, attachmentId).find(AttachmentPlayRecord.class);
        if (playRecords == null || playRecords.isEmpty()) {
            return -1;
        }
        return playRecords.get(0).getBaseObjId();
    }

}
