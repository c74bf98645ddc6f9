/*
 * Starts, resumes or pauses a document download when its catalog row is tapped, based on the
 * attachment's current status code. Status 1000 (not started) or 1020 (paused) starts or resumes
 * through adapter.docDownloadManager, reusing the given DocProgressObserver or creating one and
 * registering it under taskId. Status 1030 (downloading) pauses. Any other code, including 1010,
 * does nothing.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.bean.CourseDetailBean;
import cn.taltatra.elearns.bean.LocalCourseBean;
import cn.taltatra.elearns.player.NetworkPolicy;
import cn.taltatra.elearns.player.PlayRecordRepository;
import cn.taltatra.elearns.player.download.DocProgressObserver;
import cn.taltatra.elearns.player.download.DocProgressObserver.ItemCallback;
import cn.taltatra.elearns.player.download.DownloadRegistry;

class DocDownloadClickListener implements View.OnClickListener {
    final CourseCatalogAdapter adapter;

    final CourseAttachmentBean attachment;

    final DocProgressObserver downloader;

    final String url;

    final String localPath;

    final ItemCallback listener;

    final String taskId;

    DocDownloadClickListener(CourseCatalogAdapter adapter, CourseAttachmentBean attachment, DocProgressObserver downloader,
                             String url, String localPath, ItemCallback listener, String taskId) {
        this.adapter = adapter;
        this.attachment = attachment;
        this.downloader = downloader;
        this.url = url;
        this.localPath = localPath;
        this.listener = listener;
        this.taskId = taskId;
    }

    @Override
    public void onClick(View v) {
        int statusCode = attachment.getDownloadStatus();
        switch (statusCode) {
            case 1000:  // 未开始
            case 1020:  // 暂停
                // A null downloader means no observer was passed for this row, so a new one is
                // built that reports to listener and is registered in DownloadRegistry under
                // taskId.
                DocProgressObserver downloader = this.downloader == null ?
                        new DocProgressObserver(url, localPath, listener) : this.downloader;
                if (this.downloader == null) {  // 新建下载任务, 注册监听器
                    DownloadRegistry.putDocObserver(taskId, downloader);
                }

                // 下载未开始时, 保存课程和附件信息
                if (statusCode == 1000) {
                    CourseDetailBean course = adapter.courseDetail;
                    LocalCourseBean localCourse = LocalCourseBean.newInstance(course);
                    PlayRecordRepository.saveCourseAttachment(localCourse, attachment);
                }

                // The download only starts or resumes when NetworkPolicy.checkMobileDownload
                // returns true for this context and view.
                if (NetworkPolicy.getInstance().checkMobileDownload(adapter.mContext, v)) {
                    adapter.docDownloadManager.startOrResumeDownloader(taskId, url, localPath, downloader);
                }
                break;

            case 1030:  // 下载中
                adapter.docDownloadManager.pauseDownloader(taskId);
                break;

            default:
                break;
        }
    }

}
