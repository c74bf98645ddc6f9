/*
 * Decides whether a local course still has cached content. It looks up the course's attachments,
 * adds up the disk usage of the directories that hold them, and stores that size and the count of
 * existing files on the bean. It returns true only when the size is above zero.
 */
package cn.taltatra.elearns.activity;

import android.text.TextUtils;

import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.bean.LocalCourseBean;
import cn.taltatra.elearns.player.PlayRecordRepository;
import cn.taltatra.elearns.utils.FileSizeUtils;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Func1;

class CourseCacheFilter implements Func1<LocalCourseBean, Boolean> {
    final MineLocalStudyActivity activity;

    CourseCacheFilter(MineLocalStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call(LocalCourseBean localBean) {
        long size = 0;
        int fileCount = 0;
        Set<File> countedDirs = new HashSet<>();
        List<CourseAttachmentBean> attachments = PlayRecordRepository.findCourseAttachments(localBean);
        if (attachments != null && !attachments.isEmpty()) {
            for (CourseAttachmentBean attachmentBean : attachments) {
                String localFilePath = attachmentBean.getLocalFilePath();
                if (!TextUtils.isEmpty(localFilePath)) {
                    File localDir = new File(localFilePath);
                    if (localDir.exists()) {
                        // Counts every attachment path that exists, whether it is a file or a
                        // directory.
                        fileCount++;
                        if (!localDir.isDirectory()) {
                            // Each directory's size is added once, however many attachments
                            // it holds.
                            localDir = localDir.getParentFile();
                        }
                        // For example, two existing attachments in one folder give fileCount 2 but
                        // add that folder's size only once; a course with no existing files gets
                        // size 0 and is filtered out.
                        if (countedDirs.add(localDir)) {
                            size += FileSizeUtils.getDirectorySize(localDir);
                        }
                    }
                }
            }
        }
        localBean.setCacheSize(size);
        localBean.setFileCount(fileCount);
        return localBean.getCacheSize() > 0;
    }
}
