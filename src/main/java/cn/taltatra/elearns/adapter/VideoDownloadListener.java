/*
 * Receives progress callbacks for one video download and updates its catalog row. Each
 * DownloadableVideoItem is wrapped in a VideoDownloadProgressRunnable and posted on the progress
 * bar, so the view and status updates run on the UI thread. The fields are the row's views and
 * attachment, kept so that runnable can reach them.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;
import android.widget.TextView;

import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.player.download.VideoProgressObserver.VideoItemCallback;

import com.baidu.cloud.media.download.DownloadableVideoItem;
import com.github.lzyzsd.circleprogress.DonutProgress;

class VideoDownloadListener implements VideoItemCallback {
    final CourseCatalogAdapter adapter;

    final DonutProgress progressBar;

    final CourseAttachmentBean attachment;

    final View container;

    final TextView statusText;

    final TextView actionText;

    VideoDownloadListener(CourseCatalogAdapter adapter, DonutProgress progressBar, CourseAttachmentBean attachment, View container, TextView statusText, TextView actionText) {
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.attachment = attachment;
        this.container = container;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    @Override
    public void onItemChanged(final DownloadableVideoItem item) {
        progressBar.post(new VideoDownloadProgressRunnable(this, item));
    }

}
