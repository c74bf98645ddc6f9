package com.baidu.cloud.media.download;

import stubs.download.HttpDownload;

/**
 * Stand-in for the Baidu cloud media download SDK (not served): one video download.
 */
public class DownloadableVideoItem {
    public enum DownloadStatus {
        PENDING, DOWNLOADING, PAUSED, COMPLETED, ERROR
    }

    final HttpDownload download;

    DownloadableVideoItem(HttpDownload download) {
        this.download = download;
    }

    public String getUrl() {
        return download.getUrl();
    }

    public int getProgress() {
        return download.getProgress();
    }

    public String getLocalAbsolutePath() {
        return download.getLocalAbsolutePath();
    }

    public DownloadStatus getStatus() {
        return DownloadStatus.valueOf(download.getState().name());
    }
}
