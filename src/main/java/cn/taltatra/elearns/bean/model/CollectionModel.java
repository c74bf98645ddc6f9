package cn.taltatra.elearns.bean.model;

import cn.taltatra.elearns.bean.CourseCollectionResponse;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.http.retrofit.RetrofitClient;

import rx.Observable;

public class CollectionModel {
    /**
     * isCollected is the item's current state, as every caller passes it: true removes the item
     * with this id and false adds it. Both paths return the same response type.
     */
    public static Observable<HttpModle<String>> requestCollection(int id, boolean isCollected){
        if(!isCollected){
            return RetrofitClient.getService().addCourseCollection(id);
        }else{
            return RetrofitClient.getService().cancelCourseCollection(id);
        }
    }

    /**
     * page and pageSize are forwarded as given, with no bounds check.
     */
    public static Observable<CourseCollectionResponse> requestCollectionList(int page, int pageSize){
        return RetrofitClient.getService().getCourseCollections(page,pageSize);
    }
}
