/*
 * Shows a course document in the BDocView reader. start passes the attachment as a serializable
 * extra, and findLayouts reads it back, restores the user's saved page, attaches
 * DocLoadStateListener and begins loading. The listener then reveals the view or hides the
 * spinner, and it calls savePlayRecord on each page change. The toolbar item and both text buttons
 * share one click handler that steps the font scale or closes the screen.
 */
package cn.taltatra.elearns.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.base.ToolBarActivity;
import cn.taltatra.elearns.bean.AttachmentPlayRecord;
import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import com.baidu.bdocreader.BDocInfo;
import com.baidu.bdocreader.BDocView;

public class DocReaderActivity extends ToolBarActivity implements View.OnClickListener {

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.dv_doc)
    BDocView dvDoc;
    @BindView(R.id.tv_bigger)
    TextView tvBigger;
    @BindView(R.id.tv_smaller)
    TextView tvSmaller;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private CourseAttachmentBean attachment;
    /**
     * Font scale handed to BDocView. It starts at 1.0, and onClick keeps it between 0.5 and 2.0 in
     * steps of 0.5.
     */
    private float textScale = 1.0f;

    public static void start(Context context, CourseAttachmentBean attachment) {
        Intent intent = new Intent(context, DocReaderActivity.class);
        // The key must match the one read in findLayouts, otherwise the screen finds no attachment
        // and closes.
        intent.putExtra("attachmentBean", attachment);
        context.startActivity(intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.mipmap.icon_back_white);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.TC1));
        toolbarTitle.setTextColor(Color.WHITE);

        // The right toolbar item is routed to onClick, where it finishes the activity.
        toolbarRight.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc_reader;
    }

    @Override
    protected void findLayouts() {
        attachment = (CourseAttachmentBean) getIntent().getSerializableExtra("attachmentBean");
        // Without an attachment there is nothing to load, so the screen shows a toast and closes
        // before any view setup.
        if (attachment == null) {
            ToastUtils.showShortToast(this, "空文档");
            finish();
            return;
        }

        // attachment is non-null here, so buildDocInfo returns an object rather than null.
        BDocInfo docInfo = AttachmentHelper.buildDocInfo(attachment);
        // Resume at the last saved page if it is still within the document
        AttachmentPlayRecord record = PlayRecordRepository.findPlayRecord(ELearnsApplication.getInstance().getUserInfo().getSid(), attachment.getAttachmentId());
        // The record is keyed by the logged-in user's sid and the attachment id. A null record or
        // an out-of-range page leaves the start page unset.
        if (record != null && record.getPlayRecord() <= docInfo.getTotalPage()) {
            docInfo.setStartPage(record.getPlayRecord());
        }
        toolbarTitle.setText(docInfo.getDocTitle());
        // The listener is attached before loadDoc so that completion or failure of this load
        // reaches it.
        dvDoc.setOnDocLoadStateListener(new DocLoadStateListener(this));
        dvDoc.loadDoc(docInfo);

        tvBigger.setOnClickListener(this);
        tvSmaller.setOnClickListener(this);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return null;
    }

    /**
     * Called by DocLoadStateListener on every page change. The guard covers a screen that closed
     * in findLayouts without an attachment.
     */
    void savePlayRecord(int currentPage) {
        if (attachment == null) {
            return;
        }

        // Each call builds a new record from the attachment and sets only the current page before
        // handing it to the repository.
        AttachmentPlayRecord playRecord = AttachmentPlayRecord.newInstance(attachment);
        playRecord.setPlayRecord(currentPage);
        PlayRecordRepository.savePlayRecord(playRecord);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bigger:
                // Example: 1.0 goes to 1.5, then 2.0, and further taps stay at 2.0. The smaller
                // button mirrors this down to 0.5.
                textScale = Math.min(2f, textScale + 0.5f);
                dvDoc.setFontSize(textScale);
                break;
            case R.id.tv_smaller:
                textScale = Math.max(0.5f, textScale - 0.5f);
                dvDoc.setFontSize(textScale);
                break;
            case R.id.toolbar_right:
                finish();
                break;
        }
    }
}
