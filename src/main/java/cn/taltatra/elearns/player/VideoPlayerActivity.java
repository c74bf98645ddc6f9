/*
 * Plays a video or audio attachment full screen in a VideoPlayView. findLayouts prepares the
 * player, and findLoadingLayout reads the serializable extra and starts playback from the user's
 * saved position. Leaving the screen stops the player in finish, and onDestroy releases it.
 */
package cn.taltatra.elearns.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.player.widget.VideoPlayView;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

public class VideoPlayerActivity extends LoadingToolbarActivity {

    @BindView(R.id.video_player)
    VideoPlayView videoPlayer;

    CourseAttachmentBean attachment;

    public static void start(Context context, CourseAttachmentBean attachment) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("videoAttachment", attachment);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window requests come before super.onCreate because requestWindowFeature must run
        // before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        // videoPlayer is null before binding and after unbind clears it, so stop runs only while
        // the view is bound.
        if (videoPlayer != null) {
            videoPlayer.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release comes after super.onDestroy, with the same null guard, since the field may
        // already have been cleared by then.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        // The mode is set and the player initialised before the playback listener is attached.
        videoPlayer.setMode(2);
        videoPlayer.initPlayer();
        videoPlayer.setOnVideoViewListener(new PlayerPlaybackListener(this));
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();

        // The key "videoAttachment" must match the one used in start. A missing extra shows a
        // toast and closes the screen without touching the player.
        attachment = (CourseAttachmentBean) getIntent().getSerializableExtra("videoAttachment");
        if (attachment != null) {
            playAttachment(attachment);
        } else {
            ToastUtils.showShortToast(this, "未知视频");
            finish();
        }
    }

    private void playAttachment(CourseAttachmentBean attachment) {
        // The saved position is looked up by the current user's sid and the attachment id, then
        // passed straight to play.
        int playPosition = PlayRecordRepository.getPlayPosition(ELearnsApplication.getInstance().getUserInfo().getSid(), attachment.getAttachmentId());

        // Title and cover are set before playback starts. Non-audio attachments get a null cover.
        videoPlayer.setVideoTitle(attachment.getTitle());
        // Audio attachments show their thumbnail as a cover image
        videoPlayer.setCoverUrl(attachment.isAudio() ? attachment.getThumbnailUrl() : null);
        videoPlayer.play(attachment.getPlayPath(), playPosition);
    }
}
