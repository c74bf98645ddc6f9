/*
 * Robolectric tests that drive the app's main tab screen through a Phone helper. Each test
 * registers and logs in its own number, opens TabMainActivity with openMain, then clicks, taps or
 * sends keys and checks views, the logged-in UserInfo or the server's call counts. The screen a
 * click leads to is taken from phone.follow and cast to the expected activity, so a wrong
 * destination fails on the cast. The update tests publish a newer version and set it back to 1.0
 * in a finally block, so the change ends with the test even when an assertion fails. The helpers
 * at the end find the home feed, feed entries by their visible text, and the bind-phone dialog.
 */
package cn.taltatra.elearns.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.taltatra.elearns.AppPaths;
import cn.taltatra.elearns.AppTestBase;
import cn.taltatra.elearns.Await;
import cn.taltatra.elearns.Phone;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.izhd.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The main tabs, the home page's period switcher, feed and entries, in-app H5
 * pages and the app update.
 */
@Config(qualifiers = "h2000dp")
public class MainTabsTest extends AppTestBase {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own Phone.
     */
    private final Phone phone = new Phone();

    @Test
    public void tabsSwitchAndDoubleBackExits() {
        logIn(register("13900000701", "secret1"), "13900000701");
        TabMainActivity main = openMain();
        ImageView mine = main.findViewById(R.id.tab_mine_icon);
        assertTrue(seen(mine) && mine.getDrawable() != null && !mine.isSelected());
        // The mine tab is page 3 of the home pager. Selecting it also selects the mine indicator
        // and clears the one under the index tab.
        click(main, R.id.tab_mine);
        assertTrue(mine.isSelected());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.homepage_viewpager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.id_indicator_mine).isSelected());
        assertFalse(main.findViewById(R.id.id_indicator_index).isSelected());

        // Two back presses are sent one after the other. The first must leave main running and the
        // second must finish it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void bindPhoneGateShowsOnlyWithoutMobileAndUnbound() {
        logIn(register("13900000702", "secret1"), "13900000702");
        openMain();
        // A freshly registered user has a mobile, so no dialog with a confirm button is up.
        assertEquals(null, bindGate());

        // The UserInfo held by app is changed in place. openMain is called again after each change
        // so a new main reads the changed flags.
        UserInfo user = app.getUserInfo();
        user.setMobile(null);
        user.setBindMobile(true);
        openMain();
        assertEquals(null, bindGate());

        // The gate shows only when both conditions hold: the mobile is null and bindMobile is
        // false.
        user.setBindMobile(false);
        TabMainActivity main = openMain();
        TextView prompt = bindGate().findViewById(R.id.dialog_context);
        assertTrue(seen(prompt) && prompt.getText().length() > 0);
        // Confirming the gate opens FindPasswrodActivity in bind mode rather than in its password
        // mode.
        click(bindGate().findViewById(R.id.dialog_sure));
        FindPasswrodActivity bind = (FindPasswrodActivity) phone.follow(main);
        assertTrue(bind.bindMode);
    }

    @Test
    public void periodSwitcherShowsTheChosenPeriodsSubjects() {
        logIn(register("13900000703", "secret1"), "13900000703");
        TabMainActivity main = openMain();
        TextView period = main.findViewById(R.id.grade_select_Txt);
        assertEquals("小学", period.getText().toString());
        // Clicking the period label opens a popup window. Row 1 of its list is 初中, which sets
        // period id 2 and reloads the subject pager so its page 2 is titled 物理.
        click(period);
        ListView periods = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_popupwindow_add);
        tap(periods.getChildAt(1));

        assertEquals("初中", period.getText().toString());
        assertEquals(2, app.getUserInfo().getPeriodId());
        ViewPager subjects = main.findViewById(R.id.index_Viewpager);
        assertEquals("物理", subjects.getAdapter().getPageTitle(2).toString());
    }

    @Test
    public void feedShowsScoreForFreeCoursesAndPriceForOthers() {
        logIn(register("13900000704", "secret1"), "13900000704");
        TabMainActivity main = openMain();
        RecyclerView feed = firstFeed(main);
        boolean sawFree = false;
        boolean sawPaid = false;
        for (int i = 0; i < feed.getChildCount(); i++) {
            View item = feed.getChildAt(i);
            TextView price = item.findViewById(R.id.course_price);
            // Items with no price view, such as banners and entry rows, are skipped.
            if (price == null) {
                continue;
            }
            View score = item.findViewById(R.id.score_Ll);
            // A visible price marks a paid course: its score block must be gone and its price must
            // start with "¥ ". Otherwise the course is free and shows a score of one digit, a dot
            // and one digit, such as 4.5.
            if (price.getVisibility() == View.VISIBLE) {
                sawPaid = true;
                assertEquals(View.GONE, score.getVisibility());
                assertTrue(price.getText().toString().startsWith("¥ "));
            } else {
                sawFree = true;
                assertEquals(View.VISIBLE, score.getVisibility());
                assertTrue(((TextView) item.findViewById(R.id.course_score)).getText().toString().matches("\\d\\.\\d"));
            }
        }
        // Both kinds must turn up among the laid-out rows, so the loop cannot pass just because it
        // found none of one kind.
        assertTrue(sawFree && sawPaid);
    }

    @Test
    public void categoryEntriesOpenTheirScreens() {
        logIn(register("13900000705", "secret1"), "13900000705");
        TabMainActivity main = openMain();
        click(entry(main, "科普教育"));
        assertTrue(phone.follow(main) instanceof HotEducationActivity);
        // phone.opened lists screens in the order they were opened, so index 1 is the education
        // screen and index 2 is the one-to-one list. Each is finished and followed so control
        // returns to main before the next click.
        phone.opened.get(1).finish();
        phone.follow(phone.opened.get(1));

        click(entry(main, "一对一"));
        assertTrue(phone.follow(main) instanceof OneToOneListActivity);
        phone.opened.get(2).finish();
        phone.follow(phone.opened.get(2));

        // Tapping the banner opens the detail screen of course 2.
        tap(firstFeed(main).findViewById(R.id.banner_viewpager));
        CourseDetailActivity course = (CourseDetailActivity) phone.follow(main);
        assertEquals(2, course.getIntent().getIntExtra("courseId", 0));
    }

    @Test
    public void deepLinkedTabGivesWayToTheUsersChoice() {
        logIn(register("13900000710", "secret1"), "13900000710");
        // The tabIndex extra of 3 makes main start on the mine page.
        TabMainActivity main = (TabMainActivity) phone.follow(phone.open(new Intent(app, TabMainActivity.class).putExtra("tabIndex", 3)));
        ViewPager pager = main.findViewById(R.id.homepage_viewpager);
        assertEquals(3, pager.getCurrentItem());
        // The user then picks the index tab and goes to a child screen and back. The pager must
        // stay on 0 even though main's intent still carries tabIndex 3.
        click(main, R.id.tab_index);
        settle(main);
        click(entry(main, "科普教育"));
        phone.follow(main).finish();
        phone.follow(phone.opened.get(1));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void upToDateCheckDeletesOldUpdateFiles() throws java.io.IOException {
        // An update file for 0.9, a version below the current one, is placed where update files
        // are kept. mkdirs comes first so that createNewFile does not fail on a missing directory.
        File old = new File(String.format(AppPaths.APK_PATH, "0.9"));
        old.getParentFile().mkdirs();
        old.createNewFile();
        logIn(register("13900000709", "secret1"), "13900000709");
        openMain();
        // Opening main with no newer version published must delete the file.
        assertFalse(old.exists());
    }

    @Test
    public void h5PageRegistersTheMobileOrAsksToBindOne() {
        logIn(register("13900000706", "secret1"), "13900000706");
        // checkMobile 1 asks the page to check the user's mobile before it loads.
        Intent page = new Intent(app, WebViewActivity.class).putExtra("url", server.baseUrl() + "/h5/news.html")
                .putExtra("checkMobile", 1);
        // The count is read before the page opens, so the +1 below counts only this page's
        // registration.
        long registrations = calls("/guoxue/registorGuoxueUser");
        WebViewActivity web = (WebViewActivity) phone.follow(phone.open(page));
        assertEquals(registrations + 1, calls("/guoxue/registorGuoxueUser"));
        assertEquals(server.baseUrl() + "/h5/news.html", shadowOf((WebView) web.webView).getLastLoadedUrl());
        assertFalse(web.isFinishing());

        // In the second half there is no mobile and no binding, so the gate dialog shows.
        // Cancelling it must close the web screen instead of loading the page.
        app.getUserInfo().setMobile(null);
        app.getUserInfo().setBindMobile(false);
        web = (WebViewActivity) phone.follow(phone.open(page));
        click(bindGate().findViewById(R.id.dialog_cancel));
        assertTrue(web.isFinishing());
    }

    @Test
    public void newVersionIsDownloadedAndHandedToTheInstaller() {
        // 1.1 is published as a non-forced update, so its dialog can be cancelled.
        server.publishVersion("1.1", false);
        try {
            logIn(register("13900000707", "secret1"), "13900000707");
            TabMainActivity main = openMain();
            Dialog update = shownDialogWith(R.id.dialog_update_btn);
            assertTrue(shadowOf(update).isCancelable());
            click(update.findViewById(R.id.dialog_update_btn));
            // The download runs in the background, so the test waits until main has led somewhere
            // and an intent has left the app.
            Await.until(() -> phone.follow(main) != null && !phone.outside.isEmpty());

            Intent install = phone.outside.get(0);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The URI is passed as the failure message so that a mismatch shows the actual path.
            assertTrue(install.getData().toString(), install.getData().toString().endsWith("elearns(V1.1).apk"));
        } finally {
            server.publishVersion("1.0", false);
        }
    }

    @Test
    public void forcedUpdateClosesTheAppWhenDismissed() {
        // 1.2 is forced, so the dialog cannot be cancelled, and closing it must finish main.
        server.publishVersion("1.2", true);
        try {
            logIn(register("13900000708", "secret1"), "13900000708");
            TabMainActivity main = openMain();
            Dialog update = shownDialogWith(R.id.dialog_update_btn);
            assertFalse(shadowOf(update).isCancelable());
            click(update.findViewById(R.id.dialog_close));
            assertTrue(main.isFinishing());
        } finally {
            server.publishVersion("1.0", false);
        }
    }

    private TabMainActivity openMain() {
        return (TabMainActivity) phone.follow(phone.open(new Intent(app, TabMainActivity.class)));
    }

    /**
     * Finds the shown dialog by its confirm button id. It yields null when no such dialog is up,
     * which the bind-gate test checks for.
     */
    private static Dialog bindGate() {
        return shownDialogWith(R.id.dialog_sure);
    }

    /**
     * Takes the recycler view inside the first child of the subject pager.
     */
    private static RecyclerView firstFeed(TabMainActivity main) {
        ViewGroup pages = main.findViewById(R.id.index_Viewpager);
        return (RecyclerView) pages.getChildAt(0).findViewById(R.id.recycler_view);
    }

    /**
     * Collects the views in the first feed whose text matches title and returns the parent of the
     * first match, so a click lands on the entry container rather than on its label. The cast
     * works because found is an ArrayList. With no match, get(0) throws.
     */
    private static View entry(TabMainActivity main, String title) {
        List<View> found = new ArrayList<>();
        firstFeed(main).findViewsWithText((ArrayList<View>) found, title, View.FIND_VIEWS_WITH_TEXT);
        return (View) found.get(0).getParent();
    }
}
