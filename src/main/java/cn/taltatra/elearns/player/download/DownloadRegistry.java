/*
 * Keeps two process-wide maps of progress observers, documents keyed by document id and videos
 * keyed by play url, and runs bulk pause, resume, failure checks and cleanup over them. Each bulk
 * operation asks the current user's download manager for every registered key, turns the item into
 * a code with DownloadStatusMapper and acts on that code. The manager is chosen at call time from
 * the logged-in user's sid, but the maps are shared across users, so keys are looked up in
 * whichever manager matches the user at the moment of the call.
 */
package cn.taltatra.elearns.player.download;

import android.content.Context;
import android.text.TextUtils;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.bean.UserInfo;

import com.baidu.bdocreader.downloader.DocDownloadManager;
import com.baidu.cloud.media.download.VideoDownloadManager;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按用户 sid 获取视频与文档下载器，并登记各下载项的观察者。
 */
public class DownloadRegistry {

    /**
     * ConcurrentHashMap lets the bulk loops iterate while other threads add or remove entries
     * without a ConcurrentModificationException.
     */
    private static ConcurrentHashMap<String, VideoProgressObserver> videoObservers = new ConcurrentHashMap<>();

    private static ConcurrentHashMap<String, DocProgressObserver> docObservers = new ConcurrentHashMap<>();

    /**
     * With no user or an empty sid, the shared "elearns" key is used, so downloads made while
     * logged out live in a separate manager from any user's.
     */
    public static VideoDownloadManager getVideoManager(Context context) {
        VideoDownloadManager videoDownloadManager = null;
        UserInfo userInfo = ELearnsApplication.getInstance().getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getSid())) {
            videoDownloadManager = VideoDownloadManager.getInstance(context.getApplicationContext(), "elearns");
        } else {
            videoDownloadManager = VideoDownloadManager.getInstance(context.getApplicationContext(), userInfo.getSid());
        }
        return videoDownloadManager;
    }

    /**
     * Chooses the manager by the same rule as getVideoManager, so documents and videos for one
     * user share the same key.
     */
    public static DocDownloadManager getDocManager(Context context) {
        DocDownloadManager docDownloadManager = null;
        UserInfo userInfo = ELearnsApplication.getInstance().getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getSid())) {
            docDownloadManager = DocDownloadManager.getInstance(context.getApplicationContext(), "elearns");
        } else {
            docDownloadManager = DocDownloadManager.getInstance(context.getApplicationContext(), userInfo.getSid());
        }
        return docDownloadManager;
    }

    public static void putDocObserver(String docId, DocProgressObserver observer) {
        docObservers.put(docId, observer);
    }

    public static void putVideoObserver(String url, VideoProgressObserver observer) {
        videoObservers.put(url, observer);
    }

    public static VideoProgressObserver getVideoObserver(String videoUrl) {
        return videoObservers.get(videoUrl);
    }

    public static DocProgressObserver getDocObserver(String docId) {
        return docObservers.get(docId);
    }

    /**
     * Deletes from the manager by the same key that the observer map uses, the document id for
     * documents and the play url otherwise. Null input does nothing.
     */
    public static void removeDownload(CourseAttachmentBean attachment) {
        if (attachment == null) {
            return;
        }
        if (attachment.isDocument()) {
            getDocManager(ELearnsApplication.getInstance()).deleteDownloader(attachment.getDocumentId());
            docObservers.remove(attachment.getDocumentId());
        } else {
            getVideoManager(ELearnsApplication.getInstance()).deleteDownloader(attachment.getPlayUrl());
            videoObservers.remove(attachment.getPlayUrl());
        }
    }

    /**
     * Pauses only items with code 1030, which covers any status other than completed, paused or
     * error. Keys with no item in the manager give 1000 and are skipped.
     */
    public static void pauseDownloading() {
        Set<String> videoItems = videoObservers.keySet();
        VideoDownloadManager videoDownloadManager = getVideoManager(ELearnsApplication.getInstance());
        for (String videoItem : videoItems) {
            int videoCode = DownloadStatusMapper
                    .videoStatusCode(videoDownloadManager.getDownloadableVideoItemByUrl(videoItem));
            if (videoCode == 1030) {
                videoDownloadManager.pauseDownloader(videoItem);
            }
        }
        Set<String> docItems = docObservers.keySet();
        DocDownloadManager docDownloadManager = getDocManager(ELearnsApplication.getInstance());
        for (String docItem : docItems) {
            int docCode = DownloadStatusMapper
                    .docStatusCode(docDownloadManager.getDocDownloadableItemByDocId(docItem));
            if (docCode == 1030) {
                docDownloadManager.pauseDownloader(docItem);
            }
        }

    }

    /**
     * Code 1020 covers PAUSED as well as ERROR, so items paused by pauseDownloading are restarted
     * here too. Each restart reuses the stored observer, and documents also need its url and
     * title. Returns true if at least one item was restarted.
     */
    public static boolean resumeFailedDownloads() {
        boolean hasFailedDownloads = false;
        Set<Map.Entry<String, VideoProgressObserver>> videoItems = videoObservers.entrySet();
        VideoDownloadManager videoDownloadManager = getVideoManager(ELearnsApplication.getInstance());
        for (Map.Entry<String, VideoProgressObserver> videoItem : videoItems) {
            int videoCode = DownloadStatusMapper
                    .videoStatusCode(videoDownloadManager.getDownloadableVideoItemByUrl(videoItem.getKey()));
            if (videoCode == 1020) {
                videoDownloadManager.startOrResumeDownloader(videoItem.getKey(), videoItem.getValue());
                hasFailedDownloads = true;
            }
        }
        Set<Map.Entry<String, DocProgressObserver>> docItems = docObservers.entrySet();
        DocDownloadManager docDownloadManager = getDocManager(ELearnsApplication.getInstance());
        for (Map.Entry<String, DocProgressObserver> docItem : docItems) {
            int docCode = DownloadStatusMapper
                    .docStatusCode(docDownloadManager.getDocDownloadableItemByDocId(docItem.getKey()));
            if (docCode == 1020) {
                docDownloadManager.startOrResumeDownloader(docItem.getKey(), docItem.getValue().getUrl(),
                        docItem.getValue().getTitle(), docItem.getValue());
                hasFailedDownloads = true;
            }
        }
        return hasFailedDownloads;
    }

    /**
     * Uses the same test as resumeFailedDownloads without acting on it, and returns at the first
     * video or document with code 1020.
     */
    public static boolean hasFailedDownloads() {
        Set<String> videoItems = videoObservers.keySet();
        VideoDownloadManager videoDownloadManager = getVideoManager(ELearnsApplication.getInstance());
        for (String videoItem : videoItems) {
            int videoCode = DownloadStatusMapper
                    .videoStatusCode(videoDownloadManager.getDownloadableVideoItemByUrl(videoItem));
            if (videoCode == 1020) {
                return true;
            }
        }
        Set<String> docItems = docObservers.keySet();
        DocDownloadManager docDownloadManager = getDocManager(ELearnsApplication.getInstance());
        for (String docItem : docItems) {
            int docCode = DownloadStatusMapper
                    .docStatusCode(docDownloadManager.getDocDownloadableItemByDocId(docItem));
            if (docCode == 1020) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops both managers before the maps are cleared; after this no observers remain for the bulk
     * calls to reach.
     */
    public static void clearAll() {
        VideoDownloadManager videoDownloadManager = getVideoManager(ELearnsApplication.getInstance());
        videoDownloadManager.stopAll();
        DocDownloadManager docDownloadManager = getDocManager(ELearnsApplication.getInstance());
        docDownloadManager.stopAll();
        videoObservers.clear();
        docObservers.clear();
    }
}
