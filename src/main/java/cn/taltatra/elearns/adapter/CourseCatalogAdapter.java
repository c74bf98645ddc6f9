/*
 * Binds a two-level course catalogue: view type 0 rows show a section title, and type 1 rows show
 * a lesson with its first attachment, a video or document icon, a selection highlight and a
 * download control. For each attachment the adapter asks the video or document download manager
 * for its item, maps it to a status code, stores that code on the attachment and shows the
 * matching download views. It then makes a per-row listener, hands it to any progress observer
 * already registered for that download, and gives both to the row's click listener. A locked
 * course hides downloads and disables every lesson row.
 */
package cn.taltatra.elearns.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.bean.CourseCatalogBean;
import cn.taltatra.elearns.bean.CourseDetailBean;
import cn.taltatra.elearns.player.download.DocProgressObserver;
import cn.taltatra.elearns.player.download.DownloadRegistry;
import cn.taltatra.elearns.player.download.DownloadStatusMapper;
import cn.taltatra.elearns.player.download.VideoProgressObserver;
import cn.taltatra.izhd.R;

import com.baidu.bdocreader.downloader.DocDownloadManager;
import com.baidu.bdocreader.downloader.DocDownloadableItem;
import com.baidu.cloud.media.download.DownloadableVideoItem;
import com.baidu.cloud.media.download.VideoDownloadManager;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.List;

public class CourseCatalogAdapter extends BaseMultiItemQuickAdapter<CourseCatalogBean, BaseViewHolder> {
    VideoDownloadManager videoDownloadManager;
    DocDownloadManager docDownloadManager;

    CourseDetailBean courseDetail;
    /**
     * Copied from courseDetail in the constructor and in setCourseDetail; rows already bound keep
     * the old value until they are bound again, since setCourseDetail does not redraw.
     */
    private boolean locked;
    /**
     * Id of the highlighted attachment; null highlights no row, and matching uses equals on each
     * lesson's first attachment.
     */
    private String selectedAttachmentId;

    public CourseCatalogAdapter(List<CourseCatalogBean> data, CourseDetailBean courseDetail) {
        super(data);
        this.courseDetail = courseDetail;
        locked = courseDetail.isLocked();
        // The keys 0 and 1 are the cases handled in convert; the type 0 layout's root view must be
        // a TextView because convert casts itemView to one.
        addItemType(0, R.layout.fragment_course_detail_directory_item);
        addItemType(1, R.layout.fragment_course_detail_directory_sub_item);
        // Both managers are looked up once here and queried again on every bind, so each redraw
        // reflects the current download state.
        videoDownloadManager = DownloadRegistry.getVideoManager(ELearnsApplication.getInstance());
        docDownloadManager = DownloadRegistry.getDocManager(ELearnsApplication.getInstance());
    }

    // status codes: 1000 not downloaded, 1020 paused, 1010 completed, others in progress
    private void bindDocAttachment(View ly_download, TextView btn_download, DonutProgress progress_download, TextView tv_state, final CourseAttachmentBean attachment) {
        String docId = attachment.getDocumentId();
        String accessToken = attachment.getToken();
        String documentVO = attachment.getHost();
        DocDownloadableItem item = docDownloadManager.getDocDownloadableItemByDocId(docId);
        // Rows are recycled, so every download view is hidden first and each status branch shows
        // only what it needs; without this a row rebound from a downloaded item to a paused one
        // would still show the downloaded text.
        tv_state.setVisibility(View.GONE);
        progress_download.setVisibility(View.GONE);
        btn_download.setVisibility(View.GONE);
        ly_download.setVisibility(View.GONE);
        int status = DownloadStatusMapper.docStatusCode(item);
        // The attachment is handed to both click listeners below, so they see the status computed
        // at this bind.
        attachment.setDownloadStatus(status);
        if (status == 1000) {
            btn_download.setVisibility(View.VISIBLE);
            ly_download.setVisibility(View.VISIBLE);
        } else if (status == 1020) {
            // Paused shows the saved progress with the continue icon; the final branch shows the
            // same ring with the stop icon.
            progress_download.setProgress(item.getProgress());
            progress_download.setAttributeResourceId(R.mipmap.icon_download_continue);
            progress_download.setVisibility(View.VISIBLE);
            ly_download.setVisibility(View.VISIBLE);
        } else if (status == 1010) {
            tv_state.setText(R.string.downloaded);
            tv_state.setVisibility(View.VISIBLE);
            // Only the completed state records the local path, so handlers given this attachment
            // can find the downloaded file.
            attachment.setLocalFilePath(item.getLocalAbsolutePath());
        } else {
            progress_download.setProgress(item.getProgress());
            progress_download.setAttributeResourceId(R.mipmap.icon_download_stop);
            progress_download.setVisibility(View.VISIBLE);
            ly_download.setVisibility(View.VISIBLE);
        }

        // A new listener is made for each bind and points at this row's views; attaching it to an
        // existing observer sends further progress for this document to whichever row shows it
        // now. With no observer, the click listener receives null.
        DocDownloadListener docDownloadListener = new DocDownloadListener(this, progress_download, attachment, ly_download, tv_state, btn_download);
        DocProgressObserver observer = DownloadRegistry.getDocObserver(docId);
        if (observer != null) {
            observer.setListener(docDownloadListener);
        }

        ly_download.setOnClickListener(new DocDownloadClickListener(this, attachment, observer, accessToken, documentVO, docDownloadListener, docId));
    }

    /**
     * Same flow as bindDocAttachment, but the download is keyed by the play URL instead of a
     * document id, and no token or host is needed.
     */
    private void bindVideoAttachment(View ly_download, TextView btn_download, DonutProgress progress_download, TextView tv_state, CourseAttachmentBean attachment) {
        String url = attachment.getPlayUrl();
        DownloadableVideoItem item = videoDownloadManager.getDownloadableVideoItemByUrl(url);
        tv_state.setVisibility(View.GONE);
        progress_download.setVisibility(View.GONE);
        btn_download.setVisibility(View.GONE);
        ly_download.setVisibility(View.GONE);
        int status = DownloadStatusMapper.videoStatusCode(item);
        attachment.setDownloadStatus(status);
        if (status == 1000) {
            btn_download.setVisibility(View.VISIBLE);
            ly_download.setVisibility(View.VISIBLE);
        } else if (status == 1020) {
            progress_download.setProgress(item.getProgress());
            progress_download.setAttributeResourceId(R.mipmap.icon_download_continue);
            progress_download.setVisibility(View.VISIBLE);
            ly_download.setVisibility(View.VISIBLE);
        } else if (status == 1010) {
            tv_state.setText(R.string.downloaded);
            tv_state.setVisibility(View.VISIBLE);
            attachment.setLocalFilePath(item.getLocalAbsolutePath());
        } else {
            progress_download.setProgress(item.getProgress());
            progress_download.setAttributeResourceId(R.mipmap.icon_download_stop);
            progress_download.setVisibility(View.VISIBLE);
            ly_download.setVisibility(View.VISIBLE);
        }
        VideoDownloadListener videoDownloadListener = new VideoDownloadListener(this, progress_download, attachment, ly_download, tv_state, btn_download);
        VideoProgressObserver observer = DownloadRegistry.getVideoObserver(url);
        if (observer != null) {
            observer.setCallback(videoDownloadListener);
        }
        ly_download.setOnClickListener(new VideoDownloadClickListener(this, attachment, observer, videoDownloadListener, url));
    }

    private void bindSubItem(BaseViewHolder helper, CourseCatalogBean item) {
        CheckedTextView tv_title = helper.getView(R.id.tv_title);
        CheckBox cb_type = helper.getView(R.id.cb_type);
        View ly_download = helper.getView(R.id.ly_download);
        TextView btn_download = helper.getView(R.id.btn_download);
        DonutProgress progress_download = helper.getView(R.id.progress_download);
        TextView tv_state = helper.getView(R.id.tv_state);
        View ly_sub = helper.getView(R.id.ly_sub);

        tv_title.setText(item.getTitle());
        // Both check states are cleared before any branch runs, so a recycled row never keeps an
        // old highlight.
        tv_title.setChecked(false);
        cb_type.setChecked(false);
        // Locked rows keep the type icon's space (INVISIBLE) but remove the download area, and the
        // row is disabled.
        if (locked) {
            cb_type.setVisibility(View.INVISIBLE);
            ly_download.setVisibility(View.GONE);
            tv_state.setVisibility(View.GONE);
            ly_sub.setEnabled(false);
        } else {
            List<CourseAttachmentBean> attachments = item.getAttachmentVo();
            int defaultTypeIconId = R.drawable.icon_type_file;
            if (attachments != null && !item.getAttachmentVo().isEmpty()) {
                // Only the first attachment of a lesson is shown and downloaded.
                CourseAttachmentBean attachment = item.getAttachmentVo().get(0);
                // The position is the adapter position at bind time and counts section rows too,
                // so the first lesson after one section header gets 1.
                attachment.setOrderIndex(helper.getAdapterPosition());
                boolean isVideo = attachment.isMedia();
                cb_type.setButtonDrawable(isVideo ? R.drawable.icon_type_video : defaultTypeIconId);
                cb_type.setVisibility(View.VISIBLE);
                // Title and type icon share this one highlight, true only when the ids match.
                boolean selected = locked ? false : selectedAttachmentId != null && selectedAttachmentId.equals(attachment.getAttachmentId());
                tv_title.setChecked(selected);
                cb_type.setChecked(selected);
                ly_sub.setEnabled(true);
                ly_sub.setOnClickListener(new CourseAttachmentClickListener(this, isVideo, attachment));
                if (isVideo) {
                    bindVideoAttachment(ly_download, btn_download, progress_download, tv_state, attachment);
                } else {
                    bindDocAttachment(ly_download, btn_download, progress_download, tv_state, attachment);
                }
            } else {
                // A lesson without attachments gets the document icon, the making label and a
                // disabled row with no download area.
                cb_type.setButtonDrawable(defaultTypeIconId);
                cb_type.setVisibility(View.VISIBLE);
                tv_state.setText(R.string.making);
                tv_state.setVisibility(View.VISIBLE);
                ly_download.setVisibility(View.GONE);
                ly_sub.setEnabled(false);
            }
        }
    }

    public void setCourseDetail(CourseDetailBean courseDetail) {
        this.courseDetail = courseDetail;
        locked = this.courseDetail.isLocked();

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCatalogBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                TextView tvTitle = (TextView) helper.itemView;
                tvTitle.setText(item.getTitle());
                break;
            case 1:
                bindSubItem(helper, item);
                break;
        }
    }

    public void setSelectedAttachmentId(String selectedAttachmentId) {
        this.selectedAttachmentId = selectedAttachmentId;
        // Rebinds every row so the previous highlight is cleared and the new one drawn.
        notifyDataSetChanged();
    }
}
