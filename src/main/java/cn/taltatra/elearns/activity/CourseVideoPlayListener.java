/*
 * Feeds playback events from the video view back into the course detail screen. Fullscreen events
 * set the screen's fullscreen state, and each progress tick saves a play record for the current
 * attachment. Completion moves on to the next attachment in the screen's list, so this callback
 * and the activity share currentIndex and currentAttachment.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.AttachmentPlayRecord;
import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.player.PlayRecordRepository;
import cn.taltatra.elearns.player.widget.VideoPlayView;

class CourseVideoPlayListener extends VideoPlayView.PlaybackCallback {
    final CourseDetailActivity activity;

    CourseVideoPlayListener(CourseDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onExitFullScreen() {
        this.activity.setFullScreen(false);
        return;
    }

    @Override
    public void onPlayProgress(int position, int duration) {
        // A fresh record for the current attachment is built and saved on every progress tick,
        // holding the latest position and duration.
        AttachmentPlayRecord record = AttachmentPlayRecord.newInstance(this.activity.currentAttachment);
        record.setPlayRecord(position);
        record.setTotalLength(duration);
        PlayRecordRepository.savePlayRecord(record);
        // Until mobileDataAllowed becomes true, checkMobileNetwork runs again on every tick.
        if (!this.activity.mobileDataAllowed) {
            this.activity.checkMobileNetwork();
        }
        return;
    }

    @Override
    public void onFullScreenChanged(boolean fullScreen) {
        this.activity.setFullScreen(fullScreen);
        return;
    }

    // Moves on to the next attachment once the current one has finished
    @Override
    public void onPlayComplete(String str) {
        // The index is advanced even when no next item exists. For example, with 3 attachments,
        // finishing index 2 leaves currentIndex at 3 and nothing more plays.
        this.activity.currentIndex++;
        if (this.activity.currentIndex >= 0 && this.activity.currentIndex < this.activity.attachments.size()) {
            this.activity.playAttachment((CourseAttachmentBean) this.activity.attachments.get(this.activity.currentIndex));
            return;
        }
        return;
    }
}
