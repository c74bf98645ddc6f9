package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.bean.LocalCourseBean;
import cn.taltatra.elearns.player.PlayRecordRepository;

import rx.g_2;

        /**
         * Maps one local course to its attachments from PlayRecordRepository, wrapped with g_2.a
         * for the rest of the chain.
         */
        class LocalCourseToAttachmentsFunc implements rx.b.n<LocalCourseBean, g_2<CourseAttachmentBean>> {

        final CourseCacheDetailActivity activity;

        LocalCourseToAttachmentsFunc(CourseCacheDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public g_2<CourseAttachmentBean> call(LocalCourseBean localCourseBean) {
            return g_2.a(PlayRecordRepository.findCourseAttachments(localCourseBean));
        }
    }
