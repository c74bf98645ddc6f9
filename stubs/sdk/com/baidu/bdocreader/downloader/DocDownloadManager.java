package com.baidu.bdocreader.downloader;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import stubs.download.HttpDownload;

/**
 * Stand-in for the Baidu document reader SDK (not served): downloads a document from its host
 * address, with its access token, into a folder of its own under a directory per user; pause,
 * resume and delete.
 */
public class DocDownloadManager {
    private static final Map<String, DocDownloadManager> MANAGERS = new HashMap<>();
    private final File dir;
    private final Map<String, DocDownloadableItem> items = new HashMap<>();

    private DocDownloadManager(File dir) {
        this.dir = dir;
    }

    public static synchronized DocDownloadManager getInstance(Context context, String userName) {
        DocDownloadManager manager = MANAGERS.get(userName);
        if (manager == null) {
            File root = context.getExternalFilesDir("docs");
            manager = new DocDownloadManager(new File(root != null ? root : new File(context.getFilesDir(), "docs"), userName));
            MANAGERS.put(userName, manager);
        }
        return manager;
    }

    private synchronized DocDownloadableItem item(String docId) {
        DocDownloadableItem item = items.get(docId);
        if (item == null) {
            item = new DocDownloadableItem(docId, new HttpDownload(docId, dir, ".doc"));
            items.put(docId, item);
        }
        return item;
    }

    public DocDownloadableItem getDocDownloadableItemByDocId(String docId) {
        DocDownloadableItem item = item(docId);
        return item.download.known() ? item : null;
    }

    public void startOrResumeDownloader(String docId, String token, String host, final DocDownloadObserver observer) {
        final DocDownloadableItem item = item(docId);
        String url = token == null ? host
                : Uri.parse(host).buildUpon().appendQueryParameter("token", token).build().toString();
        item.download.start(url, new HttpDownload.Listener() {
            @Override
            public void changed(HttpDownload download) {
                if (observer != null) {
                    observer.update(item);
                }
            }
        });
    }

    public void pauseDownloader(String docId) {
        item(docId).download.pause();
    }

    public void deleteDownloader(String docId) {
        item(docId).download.delete();
    }

    public synchronized void stopAll() {
        for (DocDownloadableItem item : items.values()) {
            item.download.pause();
        }
    }
}
