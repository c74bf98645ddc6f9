/*
 * Wraps the course comment list and reply endpoints of RetrofitClient.getService() as Observables
 * for callers to subscribe to.
 */
package cn.taltatra.elearns.bean.model;

import cn.taltatra.elearns.bean.CommentBean;
import cn.taltatra.elearns.bean.CommentVoListBean;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.http.retrofit.RetrofitClient;

import rx.Observable;

public class CommentModel {

    /**
     * A constant 20 is always sent as the second argument, so callers choose only id, commentType
     * and time.
     */
    public static Observable<HttpModle<CommentVoListBean>> getCommentList(int id, int commentType, long time) {
        return RetrofitClient.getService().getCourseComments(id, 20, commentType, time);
    }

    public static Observable<HttpModle<CommentBean>> requestReplyComment(int replayId, String type, int commentId){
        return RetrofitClient.getService().releaseComment(replayId,type,commentId);
    }

}
