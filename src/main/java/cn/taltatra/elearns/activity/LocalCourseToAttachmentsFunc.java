package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.bean.LocalCourseBean;
import cn.taltatra.elearns.player.PlayRecordRepository;

import rx.Observable;

        /**
         * Maps one local course to its attachments from PlayRecordRepository, wrapped with Observable.from
         * for the rest of the chain.
         */
        class LocalCourseToAttachmentsFunc implements rx.functions.Func1<LocalCourseBean, Observable<CourseAttachmentBean>> {

        final CourseCacheDetailActivity activity;

        LocalCourseToAttachmentsFunc(CourseCacheDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Observable<CourseAttachmentBean> call(LocalCourseBean localCourseBean) {
            return Observable.from(PlayRecordRepository.findCourseAttachments(localCourseBean));
        }
    }
