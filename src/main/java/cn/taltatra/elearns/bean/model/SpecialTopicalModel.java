/*
 * Loads a topic's home page and its sub-topic course list. Both take topicId, dataOrder and
 * isRecommend.
 */
package cn.taltatra.elearns.bean.model;

import cn.taltatra.elearns.bean.SpecialTopicMainResponse;
import cn.taltatra.elearns.bean.SubTopicResponse;
import cn.taltatra.elearns.http.retrofit.RetrofitClient;

import rx.Observable;

public class SpecialTopicalModel {

    public static Observable<SpecialTopicMainResponse> getSpecialTopicMainData(int topicId, int dataOrder, int isRecommend) {
        return RetrofitClient.getService().getTopicHomePage(topicId, dataOrder, isRecommend);
    }

    /**
     * Adds cateId and gradeid as Integers that may be null, plus keyword, after the three topic
     * parameters.
     */
    public static Observable<SubTopicResponse> getSubTopicCourseList(int topicId, int dataOrder, int isRecommend, Integer cateId, Integer gradeid, String keyword) {
        return RetrofitClient.getService().getTopicSubheadData(topicId, dataOrder, isRecommend, cateId, gradeid, keyword);
    }

}
