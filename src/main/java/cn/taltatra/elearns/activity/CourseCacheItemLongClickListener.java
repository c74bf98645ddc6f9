/*
 * Long-press handler for the cached attachment list: it stores the pressed row and its attachment
 * on the activity, then asks the activity to show its item menu.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import cn.taltatra.elearns.bean.CourseAttachmentBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CourseCacheItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
	final CourseCacheDetailActivity activity;

	CourseCacheItemLongClickListener(CourseCacheDetailActivity activity) {this.activity = activity;}

	@Override
	public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
		activity.position = position;
		activity.attachment = (CourseAttachmentBean) adapter.getItem(position);
		// The position and attachment are set first so the menu acts on this row.
		activity.showItemMenuDialog();
		// Returning true consumes the long press, so no normal click follows it.
		return true;
	}
}
