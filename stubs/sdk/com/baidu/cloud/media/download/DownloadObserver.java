package com.baidu.cloud.media.download;

/**
 * Stand-in for the Baidu cloud media download SDK (not served): told of each change of a download,
 * on the download's thread.
 */
public abstract class DownloadObserver {
    public abstract void update(DownloadableVideoItem item);
}
