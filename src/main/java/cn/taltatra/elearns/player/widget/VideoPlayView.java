/*
 * Wraps a VideoView in a FrameLayout with a cover image, a title bar, a full-screen button and a
 * close button, all built in code by initPlayer. play sets the source, seeks and starts playback,
 * then posts progressTicker, which reports position and duration through the callback once a
 * second while playing and reposts itself. Completion, stop and release remove the ticker, and
 * resume restarts it. The full-screen flag is flipped by the button and re-synced by
 * onOrientationChanged, and the host reacts to both through PlaybackCallback.
 */
package cn.taltatra.elearns.player.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import cn.taltatra.izhd.R;

import com.bumptech.glide.Glide;

/**
 * 音视频播放器: 播放本地或网络地址, 每秒回调播放进度, 可切换全屏; 模式2 (独立播放页) 显示关闭按钮.
 */
public class VideoPlayView extends FrameLayout {
    /**
     * Delay in milliseconds before the first progress report after play or resume, and between
     * later reports.
     */
    private static final int PROGRESS_INTERVAL = 1000;

    /**
     * 播放事件, 只覆写需要的
     */
    public abstract static class PlaybackCallback {
        /**
         * Receives the position and duration in milliseconds read from the VideoView, and is only
         * called while it is playing.
         */
        public void onPlayProgress(int position, int duration) {
        }

        /**
         * Receives the path given to the last play call.
         */
        public void onPlayComplete(String path) {
        }

        /**
         * Called with the new value each time the full-screen button is tapped.
         */
        public void onFullScreenChanged(boolean fullScreen) {
        }

        /**
         * Called from onOrientationChanged when full screen was on and the new orientation is not
         * landscape.
         */
        public void onExitFullScreen() {
        }

        /**
         * Called after the close button has already stopped playback and removed the ticker.
         */
        public void onClose() {
        }
    }

    private VideoView videoView;
    private TextView titleView;
    private ImageView coverView;
    private ImageView fullScreenView;
    private ImageView closeView;
    /**
     * A no-op instance, so events raised before setOnVideoViewListener is called do nothing.
     */
    private PlaybackCallback callback = new PlaybackCallback() {
    };
    private String path;
    /**
     * Millisecond offset from the last play call, seeked to again in onPrepared once the media is
     * ready.
     */
    private int startPosition;
    /**
     * Default 1 is the embedded layout; only setMode changes which buttons are visible.
     */
    private int mode = 1;
    private boolean fullScreen;

    /**
     * Reposts itself even when nothing is playing, so it keeps running while paused until
     * removeCallbacks is called. The isPlaying check keeps paused time from producing reports.
     */
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying()) {
                callback.onPlayProgress(videoView.getCurrentPosition(), videoView.getDuration());
            }
            postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    /**
     * Only the XML-inflation constructor is provided; the child views exist as soon as
     * construction returns.
     */
    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayer();
    }

    /**
     * 1为嵌入页面, 2为独立播放页
     */
    public void setMode(int mode) {
        this.mode = mode;
        // Mode 2 shows close and hides full screen; any other value, not only 1, does the reverse.
        closeView.setVisibility(mode == 2 ? VISIBLE : GONE);
        fullScreenView.setVisibility(mode == 2 ? GONE : VISIBLE);
    }

    public void initPlayer() {
        // Returns early when the views already exist, so calling the public initPlayer again does
        // not add a second set of children.
        if (videoView != null) {
            return;
        }
        videoView = new VideoView(getContext());
        // Children are drawn in the order they are added, so the cover sits over the video and the
        // title and buttons sit over both.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverView = new ImageView(getContext());
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverView.setVisibility(GONE);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(getContext());
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setPadding(24, 16, 24, 16);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullScreenView = new ImageView(getContext());
        fullScreenView.setImageResource(R.mipmap.icon_full_screen);
        fullScreenView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only flips the flag and tells the host; the view does not resize itself, so the
                // host must apply the layout or orientation change.
                fullScreen = !fullScreen;
                callback.onFullScreenChanged(fullScreen);
            }
        });
        addView(fullScreenView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        closeView = new ImageView(getContext());
        closeView.setImageResource(R.mipmap.icon_close);
        closeView.setVisibility(GONE);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping first removes the ticker, so no progress report arrives after onClose.
                stop();
                callback.onClose();
            }
        });
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // A start position of 0 or less means play from the beginning, so no seek is made.
                if (startPosition > 0) {
                    videoView.seekTo(startPosition);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Removing the ticker here means no progress reports arrive after the end, even
                // though the ticker would otherwise keep reposting.
                removeCallbacks(progressTicker);
                callback.onPlayComplete(path);
            }
        });
    }

    public void setOnVideoViewListener(PlaybackCallback callback) {
        this.callback = callback;
    }

    public void setVideoTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 音频显示封面, null时不显示
     */
    public void setCoverUrl(String url) {
        // A null or empty url hides the cover and skips loading; otherwise Glide loads the image
        // and the cover stays visible over the video.
        coverView.setVisibility(TextUtils.isEmpty(url) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into(coverView);
        }
    }

    /**
     * 从position毫秒处开始播放path
     */
    public void play(String path, int position) {
        // An empty path is ignored and the current playback and fields are left as they were.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        this.path = path;
        this.startPosition = position;
        videoView.setVideoURI(Uri.parse(path));
        if (position > 0) {
            videoView.seekTo(position);
        }
        videoView.start();
        // Removing before posting keeps repeated play calls from running two tickers at once.
        removeCallbacks(progressTicker);
        postDelayed(progressTicker, PROGRESS_INTERVAL);
    }

    /**
     * 正在播放时暂停并返回true
     */
    public boolean pause() {
        // Returns whether a pause actually happened; the ticker is not removed, but it reports
        // nothing while paused.
        if (videoView.isPlaying()) {
            videoView.pause();
            return true;
        }
        return false;
    }

    public void resume() {
        // A null path means nothing was played or release was called, so resume does nothing.
        if (path != null && !videoView.isPlaying()) {
            videoView.start();
            removeCallbacks(progressTicker);
            postDelayed(progressTicker, PROGRESS_INTERVAL);
        }
    }

    public void stop() {
        removeCallbacks(progressTicker);
        // path is kept, so a later resume still calls start.
        videoView.stopPlayback();
    }

    public void release() {
        stop();
        // Clearing path makes any later resume a no-op until play is called again.
        path = null;
    }

    public void onOrientationChanged(int orientation) {
        // Example: fullScreen is true and a portrait orientation arrives, so onExitFullScreen
        // fires and the flag ends false. If landscape arrives while fullScreen is false, the flag
        // becomes true without any callback.
        boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (fullScreen && !landscape) {
            fullScreen = false;
            callback.onExitFullScreen();
        }
        fullScreen = landscape;
    }
}
