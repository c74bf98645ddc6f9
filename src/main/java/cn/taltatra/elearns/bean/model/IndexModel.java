/*
 * Gathers the home-screen requests as Observables from RetrofitClient.getService(): index data and
 * menu, start-page adverts, app update check, course detail, share content, starting study of a
 * class time and period search tags.
 */
package cn.taltatra.elearns.bean.model;

import cn.taltatra.elearns.bean.AppUpdateBean;
import cn.taltatra.elearns.bean.CourseDetailBean;
import cn.taltatra.elearns.bean.IndexDataBean;
import cn.taltatra.elearns.bean.IndexMenuBean;
import cn.taltatra.elearns.bean.PeriodTagResponse;
import cn.taltatra.elearns.bean.ShareBean;
import cn.taltatra.elearns.bean.StartPageAdvertResponse;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.http.retrofit.RetrofitClient;
import cn.taltatra.elearns.utils.DeviceUtils;

import rx.Observable;

public class IndexModel {

    /**
     * Takes both the course id and a classTimeId, passed to startStudy in that order.
     */
    public static Observable<HttpModle<String>> requestStartStudy(int id, int classTimeId) {
        return RetrofitClient.getService().startStudy(id, classTimeId);
    }

    public static Observable<HttpModle<ShareBean>> requestShareData(String business, int sourceId) {
        return RetrofitClient.getService().getShareContent(business, sourceId);
    }

    /**
     * page and result pass through unchanged. The call appends "android", the DeviceUtils channel
     * and the version name, all evaluated when this method is called.
     */
    public static Observable<IndexDataBean> requestIndexData(int page, int result) {
        return RetrofitClient.getService().getIndexData(page, result,
                "android",
                DeviceUtils.getChannel(),
                DeviceUtils.getVersionName());
    }

    public static Observable<IndexMenuBean> requestIndexMenu() {
        return RetrofitClient.getService().getIndexPreData();
    }

    public static Observable<StartPageAdvertResponse> requestStartPageAdvert() {
        return RetrofitClient.getService().getStartPageBanners();
    }

    /**
     * Sends the same platform, channel and version triple as requestIndexData, so both requests
     * identify the build the same way.
     */
    public static Observable<HttpModle<AppUpdateBean>> requestAppUpdate() {
        return RetrofitClient.getService().checkAppVersion("android",
                DeviceUtils.getChannel(),
                DeviceUtils.getVersionName());
    }

    public static Observable<HttpModle<CourseDetailBean>> requestCourseDetail(int id) {
        return RetrofitClient.getService().getCourseDetail(id);
    }

    public static Observable<PeriodTagResponse> getPeriodSearchTag() {
        return RetrofitClient.getService().searchPeriodTags();
    }
}
