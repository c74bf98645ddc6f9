/*
 * Handles one-to-one service packages: combo detail, paged combo and combo-grade lists, a service
 * code request and pre-order creation. Each is returned as an Observable from
 * RetrofitClient.getService().
 */
package cn.taltatra.elearns.bean.model;

import cn.taltatra.elearns.bean.ComboGradesBean;
import cn.taltatra.elearns.bean.CombosBean;
import cn.taltatra.elearns.bean.CoursePreOrderBean;
import cn.taltatra.elearns.bean.ServiceComboDetailResponse;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.http.retrofit.RetrofitClient;
import cn.taltatra.elearns.utils.DeviceUtils;

import rx.Observable;

public class ServiceComboDetailModel {

    public static Observable<ServiceComboDetailResponse> requestServiceComboDetail(int id) {
        return RetrofitClient.getService().getOneToOneComboDetail(id);
    }

    public static Observable<HttpModle<String>> requestOtoServiceCode(String id) {
        return RetrofitClient.getService().sendOneToOneCode(id);
    }

    /**
     * Fills in the app version from DeviceUtils and a constant 1 as the second and third
     * arguments, after combosId and before the service ids and count.
     */
    public static Observable<HttpModle<CoursePreOrderBean>> requestPreOrder(String combosId, String offlineServiceId, String otoPackageId, int count) {
        return RetrofitClient.getService().createCoursePreOrder(combosId, DeviceUtils.getVersionName(), 1, offlineServiceId, otoPackageId, count);
    }


    /**
     * The combo and grade lists reuse ServiceComboDetailResponse, with CombosBean or
     * ComboGradesBean as its type argument.
     */
    public static Observable<ServiceComboDetailResponse<CombosBean>> requestServiceCombos(int page, int pageSize) {
        return RetrofitClient.getService().getOneToOneCombos(page, pageSize);
    }

    public static Observable<ServiceComboDetailResponse<ComboGradesBean>> requestServiceComboGrades(int page, int pageSize) {
        return RetrofitClient.getService().getOneToOneComboGrades(page, pageSize);
    }
}
