package com.baidu.bdocreader.downloader;

/**
 * Stand-in for the Baidu document reader SDK (not served): told of each change of a download, on
 * the download's thread.
 */
public abstract class DocDownloadObserver {
    public abstract void update(DocDownloadableItem item);
}
