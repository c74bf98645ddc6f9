package com.baidu.bdocreader.downloader;

import stubs.download.HttpDownload;

/**
 * Stand-in for the Baidu document reader SDK (not served): one document download.
 */
public class DocDownloadableItem {
    public enum DownloadStatus {
        PENDING, DOWNLOADING, PAUSED, COMPLETED, ERROR
    }

    final String docId;
    final HttpDownload download;

    DocDownloadableItem(String docId, HttpDownload download) {
        this.docId = docId;
        this.download = download;
    }

    public String getDocId() {
        return docId;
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
