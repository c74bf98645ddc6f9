/*
 * Lists the courses cached on the device for the current user and lets one be removed together
 * with its downloaded attachments. Courses reload on each resume, and when request 1000 returns
 * RESULT_OK, through an Rx chain. The chain maps user info to local courses on an IO thread,
 * filters them, and hands the collected list to CourseListAction on the main thread. Deletion runs
 * from a one-item menu to a size-confirm dialog and ends in removeCourse, which acts on the course
 * and position fields.
 */
package cn.taltatra.elearns.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.adapter.LocalCourseAdapter;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.bean.LocalCourseBean;
import cn.taltatra.elearns.player.PlayRecordRepository;
import cn.taltatra.elearns.player.download.DownloadRegistry;
import cn.taltatra.elearns.utils.EmptyViewFactory;
import cn.taltatra.elearns.utils.FileSizeUtils;
import cn.taltatra.izhd.R;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import rx.Observable;

public class MineLocalStudyActivity extends LoadingToolbarActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    LocalCourseAdapter adapter;
    private MaterialDialog deleteMenuDialog;
    private MaterialDialog deleteFileDialog;

    /**
     * Row index and course that the delete dialogs and removeCourse act on. This class never
     * assigns them, so a caller must set both before showDeleteMenu or showDeleteFileDialog runs.
     */
    int position;
    LocalCourseBean course;

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_local_study;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        setTitleText("本地学习");
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LocalCourseAdapter(this);
        adapter.setEmptyView(EmptyViewFactory.createMessageEmptyView(R.mipmap.icon_blank_local, "这里空荡荡的，还没有任何缓存到\n本地的课程哦~~"));
        rvList.setAdapter(adapter);
    }

    /**
     * Uses the adapter created in findLayouts; if this ran before findLayouts, the adapter would
     * be null and the call would throw.
     */
    @Override
    protected void initExtras() {
        super.initExtras();
        adapter.setOnItemClickListener(new MineLocalStudyItemClickListener(this));
        adapter.setOnItemLongClickListener(new LocalStudyLongClickListener(this));
    }

    /**
     * Removes each attachment from the download registry and the play-record store, then the
     * course record, then the list row; does nothing when no course is selected.
     */
    final void removeCourse() {
        if (course == null) {
            return;
        }
        List<CourseAttachmentBean> attachmentList = PlayRecordRepository.findCourseAttachments(course);
        // A null attachment list still lets the course record and its row be deleted.
        if (attachmentList != null) {
            for (CourseAttachmentBean group : attachmentList) {
                DownloadRegistry.removeDownload(group);
                PlayRecordRepository.deleteAttachment(group);
            }
        }
        PlayRecordRepository.deleteLocalCourse(course);
        // position must still point at this course's row, or a different row disappears from the
        // list.
        adapter.remove(position);
    }

    final void showDeleteMenu() {
        // Built once and reused; picking its single Delete item is handled by
        // ListItemSelectListener.
        if (deleteMenuDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            CharSequence[] items = {getString(R.string.delete)};
            builder.items(items);
            builder.itemsCallback(new ListItemSelectListener(this));
            deleteMenuDialog = builder.build();
        }
        deleteMenuDialog.show();
    }

    final void showDeleteFileDialog() {
        if (deleteFileDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            // course must be non-null here. This content only matters for the first build, because
            // the content is rewritten before every show.
            builder.content(R.string.dyna_delete_file_size, FileSizeUtils.toReadableSize(course.getCacheSize()));
            builder.negativeText(R.string.cancel);
            builder.positiveText(R.string.sure);
            builder.onPositive(new DialogButtonListener(this));
            deleteFileDialog = builder.build();
        }
        // Refreshing the text on each show keeps the size in line with the currently selected
        // course, even though the dialog is reused.
        deleteFileDialog.setContent(getString(R.string.dyna_delete_file_size, FileSizeUtils.toReadableSize(course.getCacheSize())));
        deleteFileDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with RESULT_OK reloads; any other result keeps the current list.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                loadCourses();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the list reflect caches changed while the screen was
        // hidden.
        loadCourses();
    }

    private void loadCourses() {
        // The user info is read on the calling thread; only concatMap and filter run on the IO
        // scheduler. toList waits for the stream to finish, so the action gets one list, which may
        // be empty.
        Observable.just(ELearnsApplication.getInstance().getUserInfo())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .concatMap(new UserInfoToLocalCoursesFunc(this))
                .filter(new CourseCacheFilter(this))
                .toList()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CourseListAction(this));
    }
}
