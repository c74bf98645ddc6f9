/*
 * Fetches one-to-one service courses by category and one-to-one orders page by page, as
 * Observables from RetrofitClient.getService().
 */
package cn.taltatra.elearns.bean.model;

import cn.taltatra.elearns.bean.OneToOneCourseResponse;
import cn.taltatra.elearns.bean.OneToOneOrderResponse;
import cn.taltatra.elearns.http.retrofit.RetrofitClient;

import rx.Observable;

public class OneToOneModel {

    /**
     * categoryId is an Integer so it may be null, while categorySecondId is passed as a String.
     */
    public static Observable<OneToOneCourseResponse> getOtOServiceCourseList(Integer categoryId, String categorySecondId) {
        return RetrofitClient.getService().getOneToOneCourses(categoryId, categorySecondId);
    }

    public static Observable<OneToOneOrderResponse> getOtOServiceOrderList(int page, int pageSize) {
        return RetrofitClient.getService().getOneToOneOrders(page, pageSize);
    }

}
