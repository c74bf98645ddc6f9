/*
 * Searches two course lists, micro-class and nice courses, with identical parameters, returning
 * Observables from RetrofitClient.getService().
 */
package cn.taltatra.elearns.bean.model;

import cn.taltatra.elearns.bean.MicroClassCourseResponse;
import cn.taltatra.elearns.http.retrofit.RetrofitClient;

import rx.Observable;

public class MicroClassModel {

    /**
     * cateId is an Integer so callers can pass null. totalPage is forwarded in the slot after
     * pageNum.
     */
    public static Observable<MicroClassCourseResponse> searchMicroClassCourseList(Integer cateId, String keyword, int pageNum, int totalPage) {
        return RetrofitClient.getService().getMicroClassCourses(cateId, keyword, pageNum, totalPage);
    }
    
    public static Observable<MicroClassCourseResponse> searchNiceCourseList(Integer cateId, String keyword, int pageNum, int totalPage) {
        return RetrofitClient.getService().getNiceCourses(cateId, keyword, pageNum, totalPage);
    }

}
