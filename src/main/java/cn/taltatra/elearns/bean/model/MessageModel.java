/*
 * Reads private letters as Observables from RetrofitClient.getService(): a paged list, one
 * letter's detail by id, and the unread count.
 */
package cn.taltatra.elearns.bean.model;

import cn.taltatra.elearns.bean.PrivateLetterDetailResponse;
import cn.taltatra.elearns.bean.PrivateLetterListResponse;
import cn.taltatra.elearns.bean.UnReadCountBean;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.http.retrofit.RetrofitClient;

import rx.Observable;

public class MessageModel {
    public static Observable<PrivateLetterListResponse> getPrivateLetterList(int page, int pageSize) {
        return RetrofitClient.getService().getPrivateLetters(page, pageSize);
    }

    public static Observable<PrivateLetterDetailResponse> getPrivateLetterDetail(int id) {
        return RetrofitClient.getService().getPrivateLetterDetail(id);
    }

    /**
     * Takes no arguments, and unlike the other two calls its result is wrapped in HttpModle.
     */
    public static Observable<HttpModle<UnReadCountBean>> getPrivateLetterUnreadCount() {
        return RetrofitClient.getService().getUnreadCount();
    }
}
