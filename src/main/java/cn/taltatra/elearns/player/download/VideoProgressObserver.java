/*
 * Works like the document observer but for video items: each update first goes to a weakly held
 * callback, then the local path is written for the current user's sid, keyed by the video url with
 * an empty document id. A write with the final flag false happens only for a non-empty path that
 * differs from the previous one. A write with the flag true happens on each COMPLETED update.
 * DownloadRegistry stores these observers and hands them back to the manager when it restarts a
 * download.
 */
package cn.taltatra.elearns.player.download;

import android.text.TextUtils;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.player.PlayRecordRepository;

import com.baidu.cloud.media.download.DownloadObserver;
import com.baidu.cloud.media.download.DownloadableVideoItem;

import java.lang.ref.WeakReference;

/**
 * {@link com.baidu.cloud.media.download.DownloadObserver} 的实现，使用 WeakReference 持有回调，
 * 并在本地路径变化及下载完成时更新本地文件记录。
 */
public class VideoProgressObserver extends DownloadObserver {

    /**
     * Volatile so that a callback swapped by setCallback is seen by the thread that delivers
     * updates; update reads it once into a local before calling get.
     */
    private volatile WeakReference<VideoItemCallback> callback;

    /**
     * Null until the first non-empty path arrives, so the first such path always causes a write.
     */
    private String lastLocalPath;

    public interface VideoItemCallback {
        void onItemChanged(DownloadableVideoItem item);
    }

    public VideoProgressObserver(VideoItemCallback callback) {
        this.callback = new WeakReference<>(callback);
    }

    public void setCallback(VideoItemCallback callback) {
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public final void update(DownloadableVideoItem downloadableVideoItem) {
        WeakReference<VideoItemCallback> ref = callback;
        VideoItemCallback videoCallback = ref != null ? ref.get() : null;
        if (videoCallback != null) {
            videoCallback.onItemChanged(downloadableVideoItem);
        }
        String localAbsolutePath = downloadableVideoItem.getLocalAbsolutePath();
        // Skips repeats: updates that report "/v", "/v", then "/w" cause two writes.
        if (!TextUtils.isEmpty(localAbsolutePath) && !localAbsolutePath.equals(lastLocalPath)) {
            lastLocalPath = localAbsolutePath;
            UserInfo userInfo = ELearnsApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                PlayRecordRepository
                        .updateLocalFilePath(userInfo.getSid(), downloadableVideoItem.getUrl(), "", localAbsolutePath, false);
            }
        }
        // This check does not depend on the path check, so it fires on every COMPLETED update,
        // even one whose path is empty.
        if (downloadableVideoItem.getStatus() == DownloadableVideoItem.DownloadStatus.COMPLETED) {
            UserInfo userInfo = ELearnsApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                PlayRecordRepository
                        .updateLocalFilePath(userInfo.getSid(), downloadableVideoItem.getUrl(), "", localAbsolutePath, true);
            }
        }
    }
}
