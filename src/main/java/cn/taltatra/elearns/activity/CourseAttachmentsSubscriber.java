/*
 * Receives the whole list of course attachments and hands it to the activity's adapter as new
 * data, so each emission replaces the shown list instead of appending to it.
 */
package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.CourseAttachmentBean;

import java.util.List;

    class CourseAttachmentsSubscriber implements rx.functions.Action1<List<CourseAttachmentBean>> {

        final CourseCacheDetailActivity activity;

        CourseAttachmentsSubscriber(CourseCacheDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void call(List<CourseAttachmentBean> bean) {
            activity.adapter.setNewData(bean);
        }
    }
