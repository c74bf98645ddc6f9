/*
 * Exercises the course detail screen, covering which action buttons show for free and paid
 * courses, locked catalog rows, start-study unlocking and playback, the mobile-data consent
 * dialog, the document reader, collecting, paged comments and rated comments. Several tests unlock
 * a course directly with IndexModel.requestStartStudy, blocking on it, and then open the screen
 * through openCourse, which switches to the catalog tab and settles before returning. Switching
 * the network type through network(...) drives both the player's consent prompt and the comment
 * pager's failure and retry.
 */
package cn.taltatra.elearns.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.taltatra.elearns.AppTestBase;
import cn.taltatra.elearns.Await;
import cn.taltatra.elearns.Phone;
import cn.taltatra.elearns.bean.RegisterResponse;
import cn.taltatra.elearns.bean.model.CommentModel;
import cn.taltatra.elearns.bean.model.IndexModel;
import cn.taltatra.elearns.player.DocReaderActivity;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.izhd.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The course detail screen, free unlock, playing, documents, collecting and comments.
 */
@Config(qualifiers = "h2000dp")
public class CourseDetailTest extends AppTestBase {
    private final Phone phone = new Phone();

    @Test
    public void buttonsFollowPriceTypeAndPurchase() {
        logIn(register("13900001001", "secret1"), "13900001001");
        // Course 2 is paid: the buy and add buttons show and the study button is hidden.
        CourseDetailActivity paid = openCourse(2);
        assertEquals(View.VISIBLE, paid.findViewById(R.id.course_buy_Btn).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.course_add_Btn).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.course_study_Btn).getVisibility());
        assertTrue(shown(paid, "第2讲 语文提高") != null);
        click(paid, R.id.course_add_Btn);
        phone.follow(paid);
        // After the add-to-cart tap, a freshly opened screen for the same course shows the add
        // button disabled.
        assertFalse(openCourse(2).findViewById(R.id.course_add_Btn).isEnabled());

        CourseDetailActivity free = openCourse(1);
        assertEquals(View.VISIBLE, free.findViewById(R.id.course_study_Btn).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.course_buy_Btn).getVisibility());
    }

    @Test
    public void lockedItemsNeitherPlayNorOpen() {
        logIn(register("13900001002", "secret1"), "13900001002");
        CourseDetailActivity free = openCourse(1);
        // Course 1 has not been started, so its lock gives the start tip; on the paid course 2 the
        // lock gives the purchase tip.
        tapLock(free);
        assertEquals(app.getString(R.string.video_lock_tip), ShadowToast.getTextOfLatestToast());
        CourseDetailActivity paid = openCourse(2);
        tapLock(paid);
        assertEquals(app.getString(R.string.purchase_course_tip), ShadowToast.getTextOfLatestToast());
        // No media source is loaded after a locked tap.
        assertNull(playing(paid.findViewById(R.id.video_player)));
        View lesson = (View) shown(paid, "第3讲 语文专题").getParent();
        assertFalse(lesson.isEnabled());
        click(lesson);
        // follow returning the same activity shows that the disabled row opened no screen.
        assertTrue(phone.follow(paid) == paid);
    }

    @Test
    public void startingAFreeCourseUnlocksItAndPlaysTheFirstMedia() {
        logIn(register("13900001003", "secret1"), "13900001003");
        // Wi-Fi is set so that playback starts without the mobile-data prompt.
        wifi();
        CourseDetailActivity free = openCourse(1);
        click(free, R.id.course_study_Btn);
        Await.until(() -> playing(free.findViewById(R.id.video_player)) != null);
        assertEquals(server.baseUrl() + "/files/c1-1.mp4", playing(free.findViewById(R.id.video_player)));
        // Once started, the study button turns into the comment button.
        assertEquals(app.getString(R.string.course_comment), ((TextView) free.findViewById(R.id.course_study_Btn)).getText().toString());
    }

    @Test
    public void catalogRowPlaysItsMediaAndMobileDataWaitsForConsent() {
        RegisterResponse session = register("13900001004", "secret1");
        logIn(session, "13900001004");
        IndexModel.requestStartStudy(1, 0).toBlocking().single();
        // Turning off mobile study makes any playback change on mobile data wait for the consent
        // dialog.
        PreferenceUtils.putBoolean(app, "allow_mobile_network_study", false);
        wifi();
        CourseDetailActivity course = openCourse(1);
        View player = course.findViewById(R.id.video_player);
        click((View) shown(course, "第2讲 语文提高").getParent());
        // On Wi-Fi, the second lesson's mp3 plays at once.
        assertEquals(server.baseUrl() + "/files/c1-2.mp3", playing(player));
        settle(course);

        mobile();
        // The switch to mobile data raises the consent dialog, found by its positive button id;
        // the negative button dismisses it.
        click(((MaterialDialog) shownDialogWith(R.id.md_buttonDefaultPositive)).getActionButton(DialogAction.NEGATIVE));
        settle(course);
        assertNull(shownDialogWith(R.id.md_buttonDefaultPositive));
        click((View) shown(course, "第4讲 语文精讲").getParent());
        // On mobile data, the fourth lesson keeps the old source until consent is given, and the
        // dialog shows again.
        assertEquals(server.baseUrl() + "/files/c1-2.mp3", playing(player));
        MaterialDialog warning = (MaterialDialog) shownDialogWith(R.id.md_buttonDefaultPositive);
        click(warning.getActionButton(DialogAction.POSITIVE));
        assertEquals(server.baseUrl() + "/files/c1-4.mp4", playing(player));
    }

    @Test
    public void documentRowOpensTheReader() {
        RegisterResponse session = register("13900001005", "secret1");
        logIn(session, "13900001005");
        IndexModel.requestStartStudy(1, 0).toBlocking().single();
        CourseDetailActivity course = openCourse(1);
        click((View) shown(course, "第3讲 语文专题").getParent());
        DocReaderActivity reader = (DocReaderActivity) phone.follow(course);
        // The document row opens the reader, which shows the file name in brackets.
        Await.until(() -> !texts(reader, "《c1-3.txt》").isEmpty());
    }

    @Test
    public void collectThenUncollect() throws InterruptedException {
        logIn(register("13900001006", "secret1"), "13900001006");
        CourseDetailActivity course = openCourse(3);
        View collect = course.findViewById(R.id.course_collection_Btn);
        click(collect);
        // The selected state is also checked on a freshly opened screen, so it reflects the server
        // and not only the button.
        Await.until(collect::isSelected);
        assertTrue(openCourse(3).findViewById(R.id.course_collection_Btn).isSelected());
        Thread.sleep(2100);
        click(collect);
        Await.until(() -> !collect.isSelected());
        assertFalse(openCourse(3).findViewById(R.id.course_collection_Btn).isSelected());
    }

    @Test
    public void commentsArePagedNewestFirst() {
        // Twenty-one users each start course 7 and post a 5-star comment numbered after them; for
        // example, i = 1 gives the number 13700001101 and the comment text ending in 1.
        for (int i = 1; i <= 21; i++) {
            logIn(register("137000011" + String.format("%02d", i), "secret1"), "137000011" + String.format("%02d", i));
            IndexModel.requestStartStudy(7, 0).toBlocking().single();
            CommentModel.requestReplyComment(7, "评论" + i, 5).toBlocking().single();
        }
        CourseDetailActivity course = openCourse(7);
        ((ViewPager) course.findViewById(R.id.course_detail_viewPager)).setCurrentItem(2, false);
        phone.follow(course);
        RecyclerView list = course.findViewById(R.id.comment_recycleView);
        // Newest first: the top row is the last comment written, number 21.
        assertEquals("评论21", ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_content)).getText().toString());
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no network, scrolling to the end asks for the next page, which fails and shows the
        // network error toast.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Await.until(() -> app.getString(R.string.network_error_message).equals(ShadowToast.getTextOfLatestToast()));
        // Back online, the next scroll asks for the failed page again.
        network(ConnectivityManager.TYPE_WIFI);
        // Scrolling back to the top and settling comes before scrolling to the end again, so that
        // the later scroll asks for more.
        list.scrollToPosition(0);
        settle(course);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Comment 1, the oldest, appears only on the later page.
        Await.until(() -> !texts(course, "评论1").isEmpty());
    }

    @Test
    public void boughtCourseTakesARatedComment() {
        logIn(register("13900001007", "secret1"), "13900001007");
        // Course 4 is started first, so its study button opens the comment screen.
        IndexModel.requestStartStudy(4, 0).toBlocking().single();
        CourseDetailActivity course = openCourse(4);
        click(course, R.id.course_study_Btn);
        CommentActivity comment = (CommentActivity) phone.follow(course);
        click(comment, R.id.tv_comment_repley);
        phone.follow(comment);
        // Sending with no text gives a toast and keeps the screen open.
        assertEquals("请填写评价和评分", ShadowToast.getTextOfLatestToast());
        assertFalse(comment.isFinishing());

        RatingBar stars = comment.findViewById(R.id.comment_ratingbar);
        // The bar starts at 4 stars, and the tap below changes it to 3.
        assertEquals(4, stars.getRating(), 0);
        tap(stars);
        assertEquals(3, stars.getRating(), 0);
        type(comment, R.id.edit_comment, "讲得清楚");
        click(comment, R.id.tv_comment_repley);
        assertTrue(phone.follow(comment) == course);
        // Sending returns to the course screen, and the server stores the new rating of 3 on the
        // first comment in the list.
        assertEquals(3, CommentModel.getCommentList(4, 1, 0).toBlocking().single().data.getCommentVoList().get(0).getStar());
    }

    /** The course screen with its catalog tab chosen, as a user opens it. */
    private CourseDetailActivity openCourse(int id) {
        CourseDetailActivity course = (CourseDetailActivity) phone.follow(phone.open(new Intent(app, CourseDetailActivity.class).putExtra("courseId", id)));
        // Child 1 of the pager indicator is the catalog tab; settling lets its rows lay out before
        // tests look them up.
        tap(((ViewGroup) course.findViewById(R.id.viewPager_indicator)).getChildAt(1));
        settle(course);
        return course;
    }

    private void tapLock(CourseDetailActivity course) {
        click(course, R.id.iv_lock);
        // Waits until some toast exists, so the test can read the lock's message.
        Await.until(() -> ShadowToast.getLatestToast() != null);
    }

    private void wifi() {
        network(ConnectivityManager.TYPE_WIFI);
    }

    private void mobile() {
        network(ConnectivityManager.TYPE_MOBILE);
    }

}
