/*
 * Passes each progress update from the document downloader to a weakly held callback, then records
 * the item's local path for the current user through PlayRecordRepository, keyed by document id
 * with an empty url. A write with the final flag false happens only when the reported path is
 * non-empty and differs from the last one seen. A write with the flag true happens on every update
 * whose status is COMPLETED. The url and title are kept so DownloadRegistry can restart the
 * download with this same observer.
 */
package cn.taltatra.elearns.player.download;

import android.text.TextUtils;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.player.PlayRecordRepository;

import com.baidu.bdocreader.downloader.DocDownloadObserver;
import com.baidu.bdocreader.downloader.DocDownloadableItem;

import java.lang.ref.WeakReference;

/**
 * {@link com.baidu.bdocreader.downloader.DocDownloadObserver} 的实现，使用 WeakReference 持有回调，
 * 并在本地路径变化及下载完成时更新本地文件记录。
 */
public class DocProgressObserver extends DocDownloadObserver {

    /**
     * Held weakly, so the observer does not keep the callback alive; the caller must keep its own
     * reference, or updates stop reaching it without any error. Volatile so that a listener
     * swapped by setListener is seen by the thread that delivers updates.
     */
    private volatile WeakReference<ItemCallback> listener;

    /**
     * Read back by DownloadRegistry.resumeFailedDownloads, which passes it with the title to
     * startOrResumeDownloader.
     */
    private String url;
    private String title;

    /**
     * Null until the first non-empty path arrives; it is only read and written in update.
     */
    private String lastLocalPath;

    public interface ItemCallback {
        void onItemChanged(DocDownloadableItem item);
    }

    public DocProgressObserver(String url, String title, ItemCallback listener) {
        this.url = url;
        this.title = title;
        this.listener = new WeakReference<>(listener);
    }

    public void setListener(ItemCallback listener) {
        this.listener = new WeakReference<>(listener);
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public final void update(DocDownloadableItem downloadableItem) {
        WeakReference<ItemCallback> ref = listener;
        ItemCallback callback = ref != null ? ref.get() : null;
        if (callback != null) {
            callback.onItemChanged(downloadableItem);
        }
        String localAbsolutePath = downloadableItem.getLocalAbsolutePath();
        // Removes repeat writes: updates that report "/a", then "/a", then "/b" cause two writes,
        // not three.
        if (!TextUtils.isEmpty(localAbsolutePath) && !localAbsolutePath.equals(lastLocalPath)) {
            lastLocalPath = localAbsolutePath;
            UserInfo userInfo = ELearnsApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                PlayRecordRepository
                        .updateLocalFilePath(userInfo.getSid(), "", downloadableItem.getDocId(), localAbsolutePath, false);
            }
        }
        // This check does not depend on the path check, so the write repeats on every COMPLETED
        // update and can carry an empty path.
        if (downloadableItem.getStatus() == DocDownloadableItem.DownloadStatus.COMPLETED) {
            UserInfo userInfo = ELearnsApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                PlayRecordRepository
                        .updateLocalFilePath(userInfo.getSid(), "", downloadableItem.getDocId(), localAbsolutePath, true);
            }
        }
    }
}
