/*
 * Handles a tap on a cached course attachment row. Only a finished download opens, in the document
 * reader or the video player depending on the attachment type; any other status just shows a
 * toast.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.player.DocReaderActivity;
import cn.taltatra.elearns.player.VideoPlayerActivity;
import cn.taltatra.elearns.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CourseCacheItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	final CourseCacheDetailActivity activity;

	CourseCacheItemClickListener(CourseCacheDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The adapter must hold CourseAttachmentBean items, or this cast throws.
		CourseAttachmentBean attachment = (CourseAttachmentBean) adapter.getItem(position);
		switch (attachment.getDownloadStatus()) {
			case 1010:
				//已下载
				if (attachment.isDocument()) {
					//文档
					DocReaderActivity.start(activity, attachment);
				} else {
					//播放视频
					VideoPlayerActivity.start(activity, attachment);
				}
				break;
			// Every status other than 1010 lands here, so partial or failed downloads never open.
			default:
				//未下载完成
				ToastUtils.showShortToast(activity.getBaseContext(), "下载未完成");
		}
	}
}
