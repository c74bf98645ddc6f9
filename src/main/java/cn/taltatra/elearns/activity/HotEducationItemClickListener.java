/*
 * Opens the detail screen for a tapped hot education item. It reads the bean at the clicked
 * position from the activity's adapter and starts EducationDetailActivity with that item's id; the
 * position must lie inside the adapter's data.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import cn.taltatra.elearns.bean.EducationBriefBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HotEducationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HotEducationActivity activity;

    HotEducationItemClickListener(HotEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EducationBriefBean educationBrief = (EducationBriefBean) activity.educationAdapter.getItem(position);
        EducationDetailActivity.start(activity, educationBrief.getId());
    }
}
