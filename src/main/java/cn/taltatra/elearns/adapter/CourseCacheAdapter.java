/*
 * Lists cached course attachments with title, study progress and cache size. Each bind looks up
 * the play record in PlayRecordRepository by the current user's sid and the attachment id, so
 * progress reflects what is stored when the row is drawn.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.AttachmentPlayRecord;
import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.player.AttachmentHelper;
import cn.taltatra.elearns.player.PlayRecordRepository;
import cn.taltatra.elearns.utils.FileSizeUtils;
import cn.taltatra.izhd.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CourseCacheAdapter extends BaseQuickAdapter<CourseAttachmentBean, BaseViewHolder> {

    public CourseCacheAdapter() {
        super(R.layout.item_list_course_cache);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseAttachmentBean item) {
        helper.setText(R.id.tv_attachment_title, item.getTitle());

        AttachmentPlayRecord playRecord = PlayRecordRepository.findPlayRecord(ELearnsApplication.getInstance().getUserInfo().getSid(), item.getAttachmentId());
        // Documents show "P" plus the stored record, so a record of 12 gives "P12". Videos pass
        // the record and the total duration to AttachmentHelper.formatDuration. With no record, 0
        // is used for both kinds.
        String progress = item.isDocument()
                ? "P" + (playRecord != null ? playRecord.getPlayRecord() : 0)
                : AttachmentHelper.formatDuration(playRecord != null ? playRecord.getPlayRecord() : 0, item.getDuration());
        helper.setText(R.id.tv_study_progress, mContext.getString(R.string.dyna_study_progress,
                progress));
        // 1010: 下载完成
        boolean isDownloaded = item.getDownloadStatus() == 1010;
        // Status 1010 means the download is finished. Otherwise the second format string adds the
        // status text "未完成" (unfinished) after the readable size.
        helper.setText(R.id.tv_file_size,
                isDownloaded ? mContext.getString(R.string.dyna_cache_size,
                        FileSizeUtils.toReadableSize(item.getAttachmentSize()))
                        : mContext.getString(R.string.dyna_cache_size_status,
                        FileSizeUtils.toReadableSize(item.getAttachmentSize()),
                        "未完成"));
        View divideView = helper.getView(R.id.v_divider);
        // INVISIBLE hides the divider on the last row but keeps its space, unlike GONE.
        divideView.setVisibility(helper.getAdapterPosition() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

}
