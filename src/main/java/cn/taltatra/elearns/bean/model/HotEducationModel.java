/*
 * Builds Observables for the popular-education flows: paged list, detail, pre-order, download
 * link, collections, purchases, and collecting or uncollecting. Each method makes one
 * RetrofitClient service call, and some add a fixed "android" platform string or the app version.
 */
package cn.taltatra.elearns.bean.model;

import cn.taltatra.elearns.bean.BaseResponse;
import cn.taltatra.elearns.bean.CoursePreOrderBean;
import cn.taltatra.elearns.bean.DownloadBean;
import cn.taltatra.elearns.bean.EducationBriefBean;
import cn.taltatra.elearns.bean.EducationBuyBean;
import cn.taltatra.elearns.bean.EducationDetailResponse;
import cn.taltatra.elearns.http.retrofit.DataList;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.http.retrofit.RetrofitClient;
import cn.taltatra.elearns.utils.DeviceUtils;

import rx.Observable;

/**
 * 热门教育Model层
 */
public class HotEducationModel {

    public static Observable<HttpModle<DataList<EducationBriefBean>>> getHotEducationList(int pageNum) {
        return RetrofitClient.getService().getPopularEducations(pageNum);
    }

    public static Observable<EducationDetailResponse> getHotEducationDetail(int id) {
        return RetrofitClient.getService().getPopularEducationDetail(id);
    }

    /**
     * The version name is read from DeviceUtils when this method runs, not when the Observable is
     * subscribed, and it is sent with a fixed "android" platform value.
     */
    public static Observable<HttpModle<CoursePreOrderBean>> orderHotEducation(int id) {
        return RetrofitClient.getService().createEducationPreOrder(id,"android", DeviceUtils.getVersionName());
    }

    public static Observable<HttpModle<DownloadBean>> getHotEducationDownloadUrl(int id){
        return RetrofitClient.getService().getDownloadUrl(id, "android");
    }

    public static Observable<HttpModle<DataList<EducationBriefBean>>> getHotEducationCollectionList(){
        return RetrofitClient.getService().getPopularEducationCollections();
    }

    /**
     * isCollect true calls collectPopularEducation and false calls
     * cancelPopularEducationCollection. This is the reverse of CollectionModel.requestCollection,
     * where true removes the item.
     */
    public static Observable<BaseResponse> collectionHotEducation(int id, boolean isCollect){
        return isCollect? RetrofitClient.getService().collectPopularEducation(id) : RetrofitClient.getService().cancelPopularEducationCollection(id);
    }

    public static Observable<HttpModle<DataList<EducationBuyBean>>> getHotEducationBuyList(){
        return RetrofitClient.getService().getMyPopularEducations();
    }

}
