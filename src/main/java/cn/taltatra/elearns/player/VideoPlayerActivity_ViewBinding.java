/*
 * Binds VideoPlayerActivity's single video player field from the layout and clears it again on
 * unbind.
 */
package cn.taltatra.elearns.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.elearns.player.widget.VideoPlayView;
import cn.taltatra.izhd.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
    private VideoPlayerActivity target;

    @UiThread
    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
        this.target = target;
        // Throws if the layout lacks this id or the view there is not a VideoPlayView.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoPlayView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // @CallSuper requires overriding subclasses to call this. A second call throws because
        // target is already null.
        VideoPlayerActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.videoPlayer = null;
        }
    }
}
