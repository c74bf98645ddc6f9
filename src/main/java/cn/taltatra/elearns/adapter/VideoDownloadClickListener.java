/*
 * Starts, resumes or pauses a video download when its catalog row is tapped, based on the
 * attachment's status code. Status 1000 (not started) or 1020 (paused) starts or resumes through
 * adapter.videoDownloadManager, and status 1030 (downloading) pauses. Any other code does nothing.
 * Unlike the document listener, the mobile-network check comes first here.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.bean.CourseDetailBean;
import cn.taltatra.elearns.bean.LocalCourseBean;
import cn.taltatra.elearns.player.NetworkPolicy;
import cn.taltatra.elearns.player.PlayRecordRepository;
import cn.taltatra.elearns.player.download.DownloadRegistry;
import cn.taltatra.elearns.player.download.VideoProgressObserver;
import cn.taltatra.elearns.player.download.VideoProgressObserver.VideoItemCallback;

class VideoDownloadClickListener implements View.OnClickListener {
    final CourseCatalogAdapter adapter;

    final CourseAttachmentBean attachment;

    final VideoProgressObserver downloader;

    final VideoItemCallback listener;

    final String taskId;

    VideoDownloadClickListener(CourseCatalogAdapter adapter, CourseAttachmentBean attachment, VideoProgressObserver downloader, VideoItemCallback listener, String taskId) {
        this.adapter = adapter;
        this.attachment = attachment;
        this.downloader = downloader;
        this.listener = listener;
        this.taskId = taskId;
    }

    @Override
    public void onClick(View v) {
        int statusCode = attachment.getDownloadStatus();
        switch (statusCode) {
            case 1000:  // 未开始
            case 1020:  // 暂停
                // If NetworkPolicy.checkMobileDownload returns false, nothing is created,
                // registered or saved, and the download does not start.
                if (NetworkPolicy.getInstance().checkMobileDownload(adapter.mContext, v)) {
                    // A null downloader means no observer was passed for this row, so a new
                    // VideoProgressObserver that reports to listener is created and registered
                    // under taskId.
                    VideoProgressObserver downloader = this.downloader == null ? new VideoProgressObserver(listener) : this.downloader;
                    if (this.downloader == null) {  // 新建下载任务, 注册监听器
                        DownloadRegistry.putVideoObserver(taskId, downloader);
                    }

                    // 下载未开始时, 保存课程和附件信息
                    if (statusCode == 1000) {
                        CourseDetailBean course = adapter.courseDetail;
                        LocalCourseBean localCourse = LocalCourseBean.newInstance(course);
                        PlayRecordRepository.saveCourseAttachment(localCourse, attachment);
                    }

                    adapter.videoDownloadManager.startOrResumeDownloader(taskId, downloader);
                }
                break;

            case 1030:  // 下载中
                adapter.videoDownloadManager.pauseDownloader(taskId);
                break;

            default:
                break;
        }
    }

}
