/*
 * Pairs an integer type with a CourseAttachmentBean, both set once in the constructor; isType
 * checks the type by equality, so an event made with TYPE_PLAY answers true for 1000 and false for
 * 1001.
 */
package cn.taltatra.elearns.bean.event;

import android.support.annotation.NonNull;

import cn.taltatra.elearns.bean.CourseAttachmentBean;

import java.io.Serializable;

/**
 * VideoItemEvent 视频item事件通知
 */
public class VideoItemEvent implements Serializable {
    public static int TYPE_PLAY = 1000;
    public static int TYPE_REFRESH_LIST = 1001;

    private int type;
    private CourseAttachmentBean videoAttachment;

    public VideoItemEvent(int type, @NonNull CourseAttachmentBean videoAttachment) {
        this.type = type;
        this.videoAttachment = videoAttachment;
    }

    public CourseAttachmentBean getVideoAttachment() {
        return videoAttachment;
    }

    public boolean isType(int type) {
        return this.type == type;
    }

}
