/*
 * Static helpers that turn a course attachment into what the players need: a BDocInfo for the
 * document reader, a clock string for playback time, and a download status plus local file path.
 * The status and path come from the document or video download manager. The methods share no
 * state, and updateLocalPath changes the bean passed to it.
 */
package cn.taltatra.elearns.player;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.player.download.DownloadRegistry;
import cn.taltatra.elearns.player.download.DownloadStatusMapper;

import com.baidu.bdocreader.BDocInfo;
import com.baidu.bdocreader.downloader.DocDownloadableItem;
import com.baidu.cloud.media.download.DownloadableVideoItem;

import java.util.Locale;

public class AttachmentHelper {

    /**
     * Returns null for a null attachment. Otherwise it passes host, document id, format and token
     * to the constructor, then chains on the page count, the play path as local file directory,
     * and the title.
     */
    public static BDocInfo buildDocInfo(CourseAttachmentBean attachment) {
        if (attachment == null) {
            return null;
        }

        return new BDocInfo(attachment.getHost(), attachment.getDocumentId(), attachment.getFormat(), attachment.getToken())
                .setTotalPage(attachment.getPageCount())
                .setLocalFileDir(attachment.getPlayPath())
                .setDocTitle(attachment.getTitle());
    }

    // Hours are shown only when the total duration reaches one hour
    public static String formatDuration(int currentTime, int duration) {
        // Negative positions are clamped so the output never shows a minus sign.
        if (currentTime < 0) {
            currentTime = 0;
        }

        // Both arguments are milliseconds. For example, currentTime 3,725,000 gives ss 3725, mm
        // 125 / 60 = 2 and hh 1, then ss becomes 5, printed as 01:02:05.
        int ss = currentTime / 1000;
        int mm = ss % 3600 / 60;
        int hh = ss / 3600;
        ss = ss % 60;

        // Integer division by 3,600,000 leaves a positive value only when duration is at least one
        // full hour. For example, 3,599,999 becomes 0 and selects the mm:ss form.
        duration /= 1000 * 3600;
        return duration > 0 ?
                String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss) :
                String.format(Locale.CHINA, "%02d:%02d", mm, ss);
    }

    /**
     * Refreshes the bean's download status and, when that status is 1010, its local file path. A
     * bean already at 1010 is returned untouched, so no manager lookup happens for it.
     */
    public static void updateLocalPath(CourseAttachmentBean attachment) {
        if (attachment == null || attachment.getDownloadStatus() == 1010) {
            return;
        }

        // Documents are looked up by document id in the document manager, and anything else by
        // play URL in the video manager. Both branches store the mapped code even when it is not
        // 1010.
        if (attachment.isDocument()) {
            DocDownloadableItem docDownloadableItem = DownloadRegistry.getDocManager(ELearnsApplication.getInstance()).getDocDownloadableItemByDocId(attachment.getDocumentId());
            int status = DownloadStatusMapper.docStatusCode(docDownloadableItem);
            attachment.setDownloadStatus(status);
            // The item is dereferenced only on this branch, so its path is read only when the
            // mapper returned 1010.
            if (status == 1010) {
                attachment.setLocalFilePath(docDownloadableItem.getLocalAbsolutePath());
            }

        } else {
            DownloadableVideoItem videoDownloadItem = DownloadRegistry.getVideoManager(ELearnsApplication.getInstance()).getDownloadableVideoItemByUrl(attachment.getPlayUrl());
            int status = DownloadStatusMapper.videoStatusCode(videoDownloadItem);
            attachment.setDownloadStatus(status);
            if (status == 1010) {
                attachment.setLocalFilePath(videoDownloadItem.getLocalAbsolutePath());
            }
        }
    }
}
