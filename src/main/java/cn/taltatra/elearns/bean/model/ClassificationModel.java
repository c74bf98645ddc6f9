/*
 * Static wrappers that turn category lookups, keyword course search, filtered catalog search and
 * hot-search-key fetches into Observables from RetrofitClient.getService(). Nothing here
 * subscribes, so the caller decides when and on which thread each request runs.
 */
package cn.taltatra.elearns.bean.model;

import cn.taltatra.elearns.bean.ClassificationBean;
import cn.taltatra.elearns.bean.HotSearchKeyBean;
import cn.taltatra.elearns.bean.SearchCourseResponse;
import cn.taltatra.elearns.http.retrofit.RetrofitClient;

import rx.Observable;

public class ClassificationModel {

    public static Observable<ClassificationBean> requestClassify(int id) {
        return RetrofitClient.getService().syncData(id);
    }

    /**
     * Shares cateId, schoolId, gradeId and paging with requestClassifySearch, but filters by a
     * free-text keyword instead of sortId and tagId.
     */
    public static Observable<SearchCourseResponse> requestClassifyKeySearch(int cateId, int schoolId, int gradeId, String keyword, int pageNo, int pageSize) {
        return RetrofitClient.getService().searchCoursesByName(cateId, schoolId, gradeId, keyword, pageNo, pageSize);
    }

    public static Observable<SearchCourseResponse> requestClassifySearch(int cateId, int schoolId, int gradeId, int sortId, int tagId, int pageNo, int pageSize) {
        return RetrofitClient.getService().searchCourseCatalog(cateId, schoolId, gradeId, sortId, tagId, pageNo, pageSize);
    }

    public static Observable<HotSearchKeyBean> requestHotKeySearch() {
        return RetrofitClient.getService().getHotSearchKeys();
    }
}
