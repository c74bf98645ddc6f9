package com.baidu.cloud.media.download;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import stubs.download.HttpDownload;

/**
 * Stand-in for the Baidu cloud media download SDK (not served): downloads videos over HTTP into
 * a folder per download under a directory per user, with pause, resume and delete.
 */
public class VideoDownloadManager {
    private static final Map<String, VideoDownloadManager> MANAGERS = new HashMap<>();
    private final File dir;
    private final Map<String, DownloadableVideoItem> items = new HashMap<>();

    private VideoDownloadManager(File dir) {
        this.dir = dir;
    }

    public static synchronized VideoDownloadManager getInstance(Context context, String userName) {
        VideoDownloadManager manager = MANAGERS.get(userName);
        if (manager == null) {
            File root = context.getExternalFilesDir("videos");
            manager = new VideoDownloadManager(new File(root != null ? root : new File(context.getFilesDir(), "videos"), userName));
            MANAGERS.put(userName, manager);
        }
        return manager;
    }

    private synchronized DownloadableVideoItem item(String url) {
        DownloadableVideoItem item = items.get(url);
        if (item == null) {
            item = new DownloadableVideoItem(new HttpDownload(url, dir, ".mp4"));
            items.put(url, item);
        }
        return item;
    }

    public DownloadableVideoItem getDownloadableVideoItemByUrl(String url) {
        DownloadableVideoItem item = item(url);
        return item.download.known() ? item : null;
    }

    public void startOrResumeDownloader(String url, final DownloadObserver observer) {
        final DownloadableVideoItem item = item(url);
        item.download.start(url, new HttpDownload.Listener() {
            @Override
            public void changed(HttpDownload download) {
                if (observer != null) {
                    observer.update(item);
                }
            }
        });
    }

    public void pauseDownloader(String url) {
        item(url).download.pause();
    }

    public void deleteDownloader(String url) {
        item(url).download.delete();
    }

    public synchronized void stopAll() {
        for (DownloadableVideoItem item : items.values()) {
            item.download.pause();
        }
    }
}
