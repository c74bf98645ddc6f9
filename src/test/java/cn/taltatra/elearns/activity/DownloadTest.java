/*
 * Tests downloading course 1's lessons from the catalog, the local-study list with its sizes and
 * delete menu, offline playback of a finished file, starting the app with no network, and the
 * rules for downloading on mobile data. Downloads are looked up in DownloadRegistry's video
 * manager by lesson URL; a null item means nothing was queued for that URL. startCourse registers
 * the user, logs in and unlocks course 1, returning its first lesson's URL, and openCourse shows
 * that course's catalog tab. Expected sizes are formatted with FileSizeUtils, so they match the
 * text on screen.
 */
package cn.taltatra.elearns.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.taltatra.elearns.AppTestBase;
import cn.taltatra.elearns.Await;
import cn.taltatra.elearns.Phone;
import cn.taltatra.elearns.bean.model.IndexModel;
import cn.taltatra.elearns.player.VideoPlayerActivity;
import cn.taltatra.elearns.player.download.DownloadRegistry;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.izhd.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.cloud.media.download.DownloadableVideoItem;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

/**
 * Downloading lessons from the catalog, the local study list and offline playback.
 */
@Config(qualifiers = "h2000dp")
public class DownloadTest extends AppTestBase {
    /**
     * The byte length of the first lesson's file as downloaded; the second lesson's 30600 bytes
     * are written inline.
     */
    private static final int LESSON_SIZE = 30500;
    private final Phone phone = new Phone();

    @Test
    public void downloadRunsToTheEndAndTheLocalListDeletesIt() {
        String url = startCourse("13900001101");
        network(ConnectivityManager.TYPE_WIFI);
        CourseDetailActivity course = openCourse();
        click(downloadButton(course, "第1讲 语文基础"));
        // The downloaded label appears once the file is complete, so the file length can then be
        // checked exactly.
        Await.until(() -> !texts(course, app.getString(R.string.downloaded)).isEmpty());
        File file = new File(item(url).getLocalAbsolutePath());
        assertEquals(LESSON_SIZE, file.length());

        MineLocalStudyActivity local = (MineLocalStudyActivity) phone.follow(phone.open(new Intent(app, MineLocalStudyActivity.class)));
        RecyclerView list = local.findViewById(R.id.rv_list);
        View row = list.getChildAt(0);
        assertEquals("小学语文基础课", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(size(LESSON_SIZE), ((TextView) row.findViewById(R.id.tv_size)).getText().toString());
        // A long press opens a menu dialog; its first entry leads to a confirm dialog, and the
        // positive button deletes the download.
        longPress(row);
        MaterialDialog menu = (MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(menu.getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        MaterialDialog sure = (MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(sure.getActionButton(DialogAction.POSITIVE));
        phone.follow(local);
        assertFalse(file.exists());
        // Once the item is deleted, the only rows left are empty-view rows.
        assertEquals(0, list.getAdapter().getItemCount() - emptyRows(list));
    }

    @Test
    public void finishedItemPlaysOffline() {
        String url = startCourse("13900001102");
        network(ConnectivityManager.TYPE_WIFI);
        CourseDetailActivity course = openCourse();
        click(downloadButton(course, "第1讲 语文基础"));
        click(downloadButton(course, "第2讲 语文提高"));
        Await.until(() -> texts(course, app.getString(R.string.downloaded)).size() == 2);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared only after both downloads have finished.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MineLocalStudyActivity local = (MineLocalStudyActivity) phone.follow(phone.open(new Intent(app, MineLocalStudyActivity.class)));
        View row = ((RecyclerView) local.findViewById(R.id.rv_list)).getChildAt(0);
        // The course row adds both files together: 30500 + 30600 = 61100 bytes, across 2 files.
        assertEquals(size(LESSON_SIZE + 30600), ((TextView) row.findViewById(R.id.tv_size)).getText().toString());
        assertTrue(shown(local, size(LESSON_SIZE + 30600)) != null && shown(local, app.getString(R.string.dyna_file_count, 2)) != null);
        click(row);
        CourseCacheDetailActivity cached = (CourseCacheDetailActivity) phone.follow(local);
        assertEquals(app.getString(R.string.dyna_cache_size, size(LESSON_SIZE)), fileSize(cached, "第1讲 语文基础"));
        assertEquals(app.getString(R.string.dyna_cache_size, size(30600)), fileSize(cached, "第2讲 语文提高"));
        click(((RecyclerView) cached.findViewById(R.id.rv_list)).getChildAt(0));
        VideoPlayerActivity player = (VideoPlayerActivity) phone.follow(cached);
        assertEquals("file://" + item(url).getLocalAbsolutePath(), playing(player.getWindow().getDecorView()));

        // Opened without its course, the screen says so and closes.
        assertTrue(phone.open(new Intent(app, CourseCacheDetailActivity.class)).isFinishing());
        assertEquals("课程信息为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInStartWithoutNetworkReachesHomeCartMessagesAndLocalStudy() {
        logIn(register("13900001105", "secret1"), "13900001105");
        // The welcome screen is turned off, so launch lands on TabMainActivity.
        PreferenceUtils.putBoolean(app, "isShowWelcome", false);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        TabMainActivity main = (TabMainActivity) phone.launch();
        click(main, R.id.tab_shopping_cart);
        settle(main);
        phone.follow(phone.open(new Intent(app, NotifycationMessageActivity.class)));
        assertTrue(phone.follow(phone.open(new Intent(app, MineLocalStudyActivity.class))) instanceof MineLocalStudyActivity);
        // Opening these screens without a network must not kill the process.
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void lockedItemsOfferNoDownload() {
        logIn(register("13900001103", "secret1"), "13900001103");
        CourseDetailActivity course = openCourse();
        // Without start-study, the course stays locked and its rows hide the download control.
        View row = (View) texts(course, "第1讲 语文基础").get(0).getParent();
        assertEquals(View.GONE, row.findViewById(R.id.ly_download).getVisibility());
    }

    @Test
    public void mobileDataWaitsForYesAndAChangeToMobilePausesDownloads() {
        String url = startCourse("13900001104");
        // Mobile downloads are turned off before the first download starts on Wi-Fi.
        cn.taltatra.elearns.player.NetworkPolicy.getInstance().setAllowMobileDownload(app, false);
        network(ConnectivityManager.TYPE_WIFI);
        CourseDetailActivity course = openCourse();
        click(downloadButton(course, "第2讲 语文提高"));
        network(ConnectivityManager.TYPE_MOBILE);
        // The change to mobile data pauses the running download and shows a resume dialog.
        Await.until(() -> item(course, "第2讲 语文提高") != null
                && item(course, "第2讲 语文提高").getStatus() == DownloadableVideoItem.DownloadStatus.PAUSED);
        MaterialDialog resume = (MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(resume.isShowing());

        click(downloadButton(course, "第1讲 语文基础"));
        MaterialDialog ask = (MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // A download started on mobile data asks first and queues nothing until the positive
        // button is pressed.
        assertEquals(null, item(url));
        click(ask.getActionButton(DialogAction.POSITIVE));
        Await.until(() -> item(url) != null && item(url).getStatus() == DownloadableVideoItem.DownloadStatus.COMPLETED);
    }

    /** Start-study unlocks the free course 1 for this user; the address of its first lesson. */
    private String startCourse(String mobile) {
        logIn(register(mobile, "secret1"), mobile);
        IndexModel.requestStartStudy(1, 0).toBlocking().single();
        return server.baseUrl() + "/files/c1-1.mp4";
    }

    /** Course 1 with its catalog tab chosen. */
    private CourseDetailActivity openCourse() {
        CourseDetailActivity course = (CourseDetailActivity) phone.follow(phone.open(new Intent(app, CourseDetailActivity.class).putExtra("courseId", 1)));
        tap(((android.view.ViewGroup) course.findViewById(R.id.viewPager_indicator)).getChildAt(1));
        settle(course);
        return course;
    }

    private DownloadableVideoItem item(String url) {
        return DownloadRegistry.getVideoManager(app).getDownloadableVideoItemByUrl(url);
    }

    private DownloadableVideoItem item(CourseDetailActivity course, String lesson) {
        // The lesson title picks the URL: a title starting with the first lesson's prefix maps to
        // c1-1.mp4, and any other title maps to c1-2.mp3.
        return item(server.baseUrl() + "/files/c1-" + (lesson.startsWith("第1讲") ? "1.mp4" : "2.mp3"));
    }

    private static String size(long bytes) {
        return cn.taltatra.elearns.utils.FileSizeUtils.toReadableSize(bytes);
    }

    private static String fileSize(Activity activity, String lesson) {
        return ((TextView) rowOf(texts(activity, lesson).get(0)).findViewById(R.id.tv_file_size)).getText().toString();
    }

    private static View downloadButton(Activity activity, String lesson) {
        // The download control lives in the row that is the title's parent.
        return ((View) texts(activity, lesson).get(0).getParent()).findViewById(R.id.ly_download);
    }

    /**
     * Counts the adapter's empty-view items, so that the caller can subtract them from the item
     * count.
     */
    private static int emptyRows(RecyclerView list) {
        int empty = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            empty += list.getAdapter().getItemViewType(i) == com.chad.library.adapter.base.BaseQuickAdapter.EMPTY_VIEW ? 1 : 0;
        }
        return empty;
    }
}
