/*
 * Opens the course list for one sub-topic when a group header row in SubjectItemAdapter is
 * clicked. The whole sub-head bean is passed with the adapter's context.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

import cn.taltatra.elearns.activity.SubTopicCourseListActivity;
import cn.taltatra.elearns.bean.SpecialTopicMainResponse;

/**
 * 列表下的图标点击事件处理器，用于跳转到课程列表
 */
class SubheadClickListener implements View.OnClickListener {

    final SpecialTopicMainResponse.DataBean.SubheadBean subhead;
    final SubjectItemAdapter adapter;

    SubheadClickListener(SubjectItemAdapter adapter, SpecialTopicMainResponse.DataBean.SubheadBean subheadBean) {
        this.adapter = adapter;
        this.subhead = subheadBean;
    }

    @Override
    public void onClick(View v) {
        // The complete bean is handed over, not just an id.
        SubTopicCourseListActivity.start(adapter.mContext, subhead);
    }
}
