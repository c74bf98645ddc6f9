/*
 * Collapses document and video download statuses into one shared set of integer codes, which
 * DownloadRegistry compares against 1020 and 1030.
 */
package cn.taltatra.elearns.player.download;

import com.baidu.bdocreader.downloader.DocDownloadableItem;
import com.baidu.cloud.media.download.DownloadableVideoItem;

/**
 * 将下载项状态映射为状态码：1000 无下载项，1010 已完成，1020 暂停或出错，1030 下载中。
 */
public class DownloadStatusMapper {

    /**
     * Checks null first, so a key the manager does not know gives 1000 instead of a
     * NullPointerException.
     */
    public static int docStatusCode(DocDownloadableItem docDownloadableItem) {
        if (docDownloadableItem == null) {
            return 1000;
        } else {
            if (docDownloadableItem.getStatus() == DocDownloadableItem.DownloadStatus.COMPLETED) {
                return 1010;
            } else if (docDownloadableItem.getStatus() == DocDownloadableItem.DownloadStatus.PAUSED || docDownloadableItem.getStatus() == DocDownloadableItem.DownloadStatus.ERROR) {
                return 1020;
            } else {
                // Catch-all branch: a PAUSED item gives 1020, while any status other than
                // COMPLETED, PAUSED and ERROR gives 1030.
                return 1030;
            }
        }
    }

    /**
     * Mirrors docStatusCode for video items, so both kinds compare against the same constants.
     */
    public static int videoStatusCode(DownloadableVideoItem downloadableVideoItem) {
        if (downloadableVideoItem == null) {
            return 1000;
        } else {
            if (downloadableVideoItem.getStatus() == DownloadableVideoItem.DownloadStatus.COMPLETED) {
                return 1010;
            } else if (downloadableVideoItem.getStatus() == DownloadableVideoItem.DownloadStatus.PAUSED || downloadableVideoItem.getStatus() == DownloadableVideoItem.DownloadStatus.ERROR) {
                return 1020;
            } else {
                return 1030;
            }
        }
    }
}
