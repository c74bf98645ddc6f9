/*
 * Fills in an attachment bean's size by measuring the folder that holds its local file. It leaves
 * the bean untouched when there is no local path or the path no longer exists.
 */
package cn.taltatra.elearns.activity;

import android.text.TextUtils;

import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.utils.FileSizeUtils;

import java.io.File;

    class CourseAttachmentSizeAction implements rx.functions.Action1<CourseAttachmentBean> {

        final CourseCacheDetailActivity activity;

        CourseAttachmentSizeAction(CourseCacheDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void call(CourseAttachmentBean bean) {
            String localFilePath = bean.getLocalFilePath();
            if (!TextUtils.isEmpty(localFilePath)) {
                File file = new File(localFilePath);
                if (file.exists()) {
                    // A file path is measured through its parent folder, so other files stored
                    // beside the attachment are counted as well; a folder path is measured as it
                    // is.
                    if(!file.isDirectory()) {
                        file = file.getParentFile();
                    }
                    bean.setAttachmentSize(FileSizeUtils.getDirectorySize(file));
                }
            }
        }
    }
