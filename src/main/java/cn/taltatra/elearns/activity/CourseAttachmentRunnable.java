/*
 * Starts playback from the first attachment by resetting the activity's currentIndex to 0 and
 * playing that entry; attachments must hold at least one item, or get(0) throws.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.CourseAttachmentBean;

class CourseAttachmentRunnable implements Runnable {
    final CourseDetailActivity activity;

    CourseAttachmentRunnable(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.currentIndex = 0;
        activity.playAttachment((CourseAttachmentBean) activity.attachments.get(activity.currentIndex));
    }
}
