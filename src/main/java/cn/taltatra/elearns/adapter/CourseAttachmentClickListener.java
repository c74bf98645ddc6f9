/*
 * Opens a course catalog attachment when its row is tapped. A video is posted on the EventBus as a
 * VideoItemEvent of TYPE_PLAY carrying the attachment, for a registered subscriber to handle. Any
 * other attachment opens in DocReaderActivity with the adapter's context.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.bean.event.VideoItemEvent;
import cn.taltatra.elearns.player.DocReaderActivity;

import org.greenrobot.eventbus.EventBus;

class CourseAttachmentClickListener implements View.OnClickListener {
    final CourseCatalogAdapter adapter;

    final boolean isVideo;

    final CourseAttachmentBean attachment;

    CourseAttachmentClickListener(CourseCatalogAdapter adapter, boolean isVideo, CourseAttachmentBean attachment) {
        this.adapter = adapter;
        this.isVideo = isVideo;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View view) {
        if (isVideo) {
            EventBus.getDefault().post(new VideoItemEvent(VideoItemEvent.TYPE_PLAY, attachment));
        } else {
            DocReaderActivity.start(adapter.mContext, attachment);
        }
    }

}
