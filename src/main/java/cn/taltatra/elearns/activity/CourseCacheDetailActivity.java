/*
 * Shows one locally cached course (its title, cover and cached attachments) and lets the user
 * delete single attachments. start opens the screen for a result with a LocalCourseBean.
 * findLayouts reads the course back and builds the list, initExtras attaches the listeners, and
 * every onResume reloads the attachments off the main thread. The attachment and position fields
 * must hold the chosen item before showDeleteFileDialog or deleteAttachment runs, and a delete
 * reports RESULT_OK to the caller.
 */
package cn.taltatra.elearns.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.adapter.CourseCacheAdapter;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.bean.LocalCourseBean;
import cn.taltatra.elearns.player.PlayRecordRepository;
import cn.taltatra.elearns.player.download.DownloadRegistry;
import cn.taltatra.elearns.utils.FileSizeUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.DrawableTypeRequest;
import com.makeramen.roundedimageview.RoundedImageView;

import rx.Observable;

/**
 * 课程附件缓存详情
 */
public class CourseCacheDetailActivity extends LoadingToolbarActivity {


    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_cache_detail;
    }

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_cover)
    RoundedImageView ivCover;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_see_course)
    TextView tvSeeCourse;

    LocalCourseBean localCourse;
    CourseCacheAdapter adapter;
    private MaterialDialog itemMenuDialog;
    private MaterialDialog deleteFileDialog;

    /**
     * The screen is started for a result so the caller can learn through RESULT_OK that an
     * attachment was removed.
     */
    public static void start(Activity context, LocalCourseBean localCourseBean, int reqCode) {
        Intent intent = new Intent(context, CourseCacheDetailActivity.class);
        intent.putExtra("localCourse", localCourseBean);
        context.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        setTitleText("缓存详情");
        localCourse = (LocalCourseBean) getIntent().getSerializableExtra("localCourse");
        if (localCourse == null) {
            // A missing extra shows a toast and closes the screen before any view is filled in.
            ToastUtils.showShortToast(this, "课程信息为空");
            finish();
            return;
        }

        tvCourseTitle.setText(localCourse.getTitle());
        DrawableTypeRequest<String> load = com.bumptech.glide.Glide.with(this)
                .load(localCourse.getCoverImg());
        // If the cover image cannot be loaded, the search_bg_shape drawable is shown instead.
        load.error(R.drawable.search_bg_shape);
        load.into(ivCover);

        // Tells RecyclerView that adapter changes do not change its own size, so inserts and
        // removals skip a full relayout of the list.
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseCacheAdapter();
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        // Needs the adapter, which findLayouts creates; without a course it finished instead.
        if (localCourse == null) return;
        adapter.setOnItemClickListener(new CourseCacheItemClickListener(this));

        adapter.setOnItemLongClickListener(new CourseCacheItemLongClickListener(this));

        tvSeeCourse.setOnClickListener(new CourseDetailClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so it shows the current stored attachments each
        // time the screen returns to the front.
        loadAttachments();
    }

    private void loadAttachments() {
        // The single course is taken on an io thread and expanded by concatMap into its
        // attachments in order. The size action runs on each attachment, the results are gathered
        // into one list, and that list is delivered on the main thread to the subscriber. Any
        // error goes to the error subscriber instead.
        Observable.just(localCourse)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .concatMap(new LocalCourseToAttachmentsFunc(this))
                .doOnNext(new CourseAttachmentSizeAction(this))
                .toList()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CourseAttachmentsSubscriber(this), new CourseCacheErrorSubscriber(this));
    }
    
    /**
     * The selected attachment and its adapter position. showDeleteFileDialog and deleteAttachment
     * read both, so they must be set before either is called.
     */
    CourseAttachmentBean attachment;
    int position;

    final void showItemMenuDialog() {
        // The dialog is built once, with the delete string as its only item, and reused on later
        // calls.
        if (itemMenuDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.items(new CharSequence[]{getString(R.string.delete)});
            builder.itemsCallback(new CourseCacheItemListener(this));
            itemMenuDialog = builder.build();
        }

        itemMenuDialog.show();
    }

    final void showDeleteFileDialog() {
        if (deleteFileDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(CourseCacheDetailActivity.this);
            builder.content(cn.taltatra.izhd.R.string.dyna_delete_file_size, FileSizeUtils.toReadableSize(attachment.getAttachmentSize()));
            builder.negativeText(R.string.cancel);
            builder.positiveText(R.string.sure);
            builder.onPositive(new CourseCacheDeleteListener(this));
            deleteFileDialog = builder.build();
        }
        // The builder's content applies only on the first build. Resetting it here keeps the
        // cached dialog from showing a stale size: after deleting a 2 MB file, a 5 MB attachment
        // would otherwise still read 2 MB.
        deleteFileDialog.setContent(getString(cn.taltatra.izhd.R.string.dyna_delete_file_size, FileSizeUtils.toReadableSize(attachment.getAttachmentSize())));
        deleteFileDialog.show();
    }

    final void deleteAttachment() {
        // Returns without doing anything if no attachment has been picked yet.
        if (attachment == null) return;
        // The attachment is removed from the download registry and the play record store first;
        // only then is its row at position dropped from the adapter.
        DownloadRegistry.removeDownload(attachment);
        PlayRecordRepository.deleteAttachment(attachment);
        adapter.remove(position);
        // RESULT_OK tells the caller that started this screen for a result that its cache list has
        // changed.
        setResult(RESULT_OK);
    }
}
