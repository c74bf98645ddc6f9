/*
 * Handles a click on the course's lock control: a locked course shows a tip chosen by price type,
 * while an unlocked one plays the first attachment.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import rx.functions.Action1;

class CourseDetailLockAction implements Action1<Void> {
    final CourseDetailActivity activity;

    CourseDetailLockAction(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        // The lock view's tag must already hold a Boolean; a null tag fails when unboxed.
        boolean isLocked = (Boolean) activity.ivLock.getTag();
        if (isLocked) {
            // priceType 0 picks video_lock_tip and any other value picks purchase_course_tip;
            // courseDetail must already be loaded.
            int tipId = activity.courseDetail.getPriceType() == 0 ? R.string.video_lock_tip : R.string.purchase_course_tip;
            ToastUtils.showToastRes(activity, tipId);
        } else {
            activity.currentIndex = 0;
            activity.playAttachment((CourseAttachmentBean) activity.attachments.get(activity.currentIndex));
        }
    }
}
