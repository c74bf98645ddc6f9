/*
 * Connects the video view's callbacks to VideoPlayerActivity. Closing the player finishes the
 * activity. Each progress report is written as the attachment's play record, so getPlayPosition
 * can later resume from that position.
 */
package cn.taltatra.elearns.player;

import cn.taltatra.elearns.bean.AttachmentPlayRecord;
import cn.taltatra.elearns.player.widget.VideoPlayView;

class PlayerPlaybackListener extends VideoPlayView.PlaybackCallback {

    final VideoPlayerActivity activity;

    PlayerPlaybackListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        super.onClose();
        activity.finish();
    }

    @Override
    public void onPlayProgress(int position, int total) {
        AttachmentPlayRecord record = AttachmentPlayRecord.newInstance(activity.attachment);
        record.setPlayRecord(position);
        record.setTotalLength(total);
        PlayRecordRepository.savePlayRecord(record);
    }
}
