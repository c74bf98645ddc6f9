/*
 * Applies one document download update to its row on the UI thread. It sets the bar's progress,
 * maps the item to a status code with DownloadStatusMapper, and stores that code on the
 * attachment. The next tap in DocDownloadClickListener then acts on the current state. Each status
 * branch sets every view it touches, so the row reflects only the latest update.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

import cn.taltatra.elearns.player.download.DownloadStatusMapper;
import cn.taltatra.izhd.R;

import com.baidu.bdocreader.downloader.DocDownloadableItem;

class DocDownloadProgressRunnable implements Runnable {
   final DocDownloadListener holder;

    final DocDownloadableItem item;

    DocDownloadProgressRunnable(DocDownloadListener holder, DocDownloadableItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void run() {
        holder.progressBar.setProgress(item.getProgress());
        int statusCode = DownloadStatusMapper.docStatusCode(item);
        holder.attachment.setDownloadStatus(statusCode);
        // On completion the progress container is hidden, the "downloaded" text is shown, and the
        // local file path is stored on the attachment.
        if (statusCode == 1010) {  // 下载完成
            holder.container.setVisibility(View.GONE);
            holder.statusText.setText(R.string.downloaded);
            holder.statusText.setVisibility(View.VISIBLE);
            holder.attachment.setLocalFilePath(item.getLocalAbsolutePath());
        } else if (statusCode == 1020) {  // 下载暂停
            holder.actionText.setVisibility(View.GONE);
            holder.progressBar.setAttributeResourceId(R.mipmap.icon_download_continue);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.container.setVisibility(View.VISIBLE);
        } else {
            holder.actionText.setVisibility(View.GONE);
            holder.progressBar.setAttributeResourceId(R.mipmap.icon_download_stop);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.container.setVisibility(View.VISIBLE);
        }
    }

}
