/*
 * Exercises the classification tab and the screens reached from it: stage and grade selection, the
 * Shanghai catalog switch, the offline catalog cache, a grade's paged and filtered course list,
 * keyword search with its results and filters, and the recent-search history. Each test logs in a
 * fresh account, then reaches screens through the shared Phone, whose opened list grows in launch
 * order. Helpers find views by their exact shown text, so the tests depend on the Chinese labels
 * the screens and the test server produce. The h2000dp qualifier gives a tall screen, so more rows
 * are laid out at once.
 */
package cn.taltatra.elearns.fragment;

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
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.taltatra.elearns.AppTestBase;
import cn.taltatra.elearns.Await;
import cn.taltatra.elearns.Phone;
import cn.taltatra.elearns.activity.ClassifyDetailActivity;
import cn.taltatra.elearns.activity.CourseDetailActivity;
import cn.taltatra.elearns.activity.EducationDetailActivity;
import cn.taltatra.elearns.activity.OneToOneCourseActivity;
import cn.taltatra.elearns.activity.SearchActivity;
import cn.taltatra.elearns.activity.SearchResultActivity;
import cn.taltatra.elearns.activity.TabMainActivity;
import cn.taltatra.elearns.bean.ClassificationData;
import cn.taltatra.elearns.bean.SearchRecentRecord;
import cn.taltatra.elearns.bean.event.DataCityEvent;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.izhd.R;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.annotation.Config;

/**
 * The classification tab, the classified course list, keyword search and its results.
 */
@Config(qualifiers = "h2000dp")
public class ClassificationTest extends AppTestBase {
    /**
     * JUnit makes a new instance for each test method, so every test starts with a new Phone.
     */
    private final Phone phone = new Phone();

    @Test
    public void stagesShowTheirGradesAndShanghaiUsesItsOwnCatalog() {
        logIn(register("13900000901", "secret1"), "13900000901");
        TabMainActivity main = openClassification();
        // Tapping a stage must bring up its grades; 初二 is checked as one grade of 初中.
        tap(row(main, "初中"));
        assertTrue(row(main, "初二").isShown());

        // Turning on the shang_hai_city preference and posting DataCityEvent switches the tab to
        // the Shanghai catalog; idling the main looper runs whatever the event queued there before
        // the rows are looked up.
        PreferenceUtils.putBoolean(app, "shang_hai_city", true);
        EventBus.getDefault().post(new DataCityEvent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(row(main, "小学(上海)").isShown());
        // The switch selects the first stage again, so the stage tapped before can be picked.
        settle(main);
        tap(row(main, "初中(上海)"));
        assertTrue(row(main, "初二").isShown());
    }

    @Test
    public void catalogIsReadFromItsCacheWhenTheNetworkIsDown() {
        logIn(register("13900000902", "secret1"), "13900000902");
        openClassification();
        // A catalog with no Shanghai part still shows and picks its own stages.
        ClassificationData cached = DataSupport.findFirst(ClassificationData.class);
        JsonObject json = new JsonParser().parse(cached.getClassifyJson()).getAsJsonObject();
        json.getAsJsonObject("data").remove("catalog_shanghai");
        cached.setClassifyJson(json.toString());
        cached.save();
        // With no active network the second opening cannot fetch, so the rows checked next come
        // from the edited cache.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TabMainActivity main = openClassification();
        assertTrue(row(main, "高中").isShown() && row(main, "三年级").isShown());
        tap(row(main, "初中"));
        assertTrue(row(main, "初二").isShown());
    }

    @Test
    public void gradeOpensItsCoursesWhichFilterAndPage() {
        logIn(register("13900000903", "secret1"), "13900000903");
        TabMainActivity main = openClassification();
        tap(row(main, "三年级"));
        // Remembers how many queries the server has seen, so only the requests made by the detail
        // page are checked below.
        int asked = server.queries().size();
        ClassifyDetailActivity detail = (ClassifyDetailActivity) phone.follow(main);
        assertEquals("共 25 门课程", ((TextView) detail.findViewById(R.id.tv_course_count)).getText().toString());
        assertTrue(seen(rowOf(row(detail, "小学语文提高课")).findViewById(R.id.tv_price)));
        RecyclerView list = detail.findViewById(R.id.rv_list);
        // Scrolling to the last item makes the list ask for the next page; the wait ends once
        // itemsOf counts 25 rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Await.until(() -> itemsOf(list) == 25);
        List<String> pages = new ArrayList<>();
        // Reduces each catalog search to its page and grade, e.g.
        // /course/catalog/search?gradeId=102&pageNo=2 becomes "pageNo=2 gradeId=102". Each regex
        // must match the whole query, so a missing parameter leaves the query unchanged and fails
        // the comparison.
        for (String query : server.queries().subList(asked, server.queries().size())) {
            if (query.startsWith("/course/catalog/search?")) {
                pages.add(query.replaceAll(".*[?&](pageNo=\\d+).*", "$1") + " " + query.replaceAll(".*[?&](gradeId=\\d+).*", "$1"));
            }
        }
        assertEquals(java.util.Arrays.asList("pageNo=1 gradeId=102", "pageNo=2 gradeId=102"), pages);

        // Choosing 付费 in the second filter must relabel the filter and reload the count, down to 2
        // courses.
        tap(detail.findViewById(R.id.cb_filter_two));
        tap(menuItem(detail, "付费"));
        phone.follow(detail);
        assertEquals("付费", ((TextView) detail.findViewById(R.id.cb_filter_two)).getText().toString());
        assertEquals("共 2 门课程", ((TextView) detail.findViewById(R.id.tv_course_count)).getText().toString());
    }

    @Test
    public void keywordSearchShowsAllThreeKindsOfResults() {
        logIn(register("13900000904", "secret1"), "13900000904");
        openClassification();
        SearchActivity search = openSearch();
        // Before anything is typed, the search page already lists 英语单词.
        assertTrue(row(search, "英语单词").isShown());
        // The keyword is submitted through the keyboard's search action, which must open the
        // results page.
        type(search, R.id.edit_search, "数学");
        ((TextView) search.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity results = (SearchResultActivity) phone.follow(search);

        // Each result kind opens its own screen: a course opens CourseDetailActivity, a one-to-one
        // result opens OneToOneCourseActivity, and the 编程 search below opens an education page.
        tap(row(results, "小学数学基础课"));
        assertTrue(phone.follow(results) instanceof CourseDetailActivity);
        // Finishes the detail page just opened, then follows the activity now last in opened,
        // before the next result is tapped.
        phone.opened.get(phone.opened.size() - 1).finish();
        phone.follow(phone.opened.get(phone.opened.size() - 1));
        tap(row(results, "数学一对一辅导"));
        assertTrue(phone.follow(results) instanceof OneToOneCourseActivity);
        phone.opened.get(phone.opened.size() - 1).finish();
        phone.follow(phone.opened.get(phone.opened.size() - 1));
        // The 免费 filter keeps the free course and drops the one-to-one result from view.
        tap(results.findViewById(R.id.cb_filter_two));
        tap(menuItem(results, "免费"));
        phone.follow(results);
        assertTrue(row(results, "小学数学基础课").isShown());
        assertEquals(null, shown(results, "数学一对一辅导"));

        search = openSearch();
        type(search, R.id.edit_search, "编程");
        ((TextView) search.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        results = (SearchResultActivity) phone.follow(search);
        tap(row(results, "少儿编程体验课"));
        assertTrue(phone.follow(results) instanceof EducationDetailActivity);
    }

    @Test
    public void recentSearchesKeepSixNewestFirstAndDeleteClearsThem() {
        logIn(register("13900000905", "secret1"), "13900000905");
        SearchActivity search = openSearch();
        long searches = calls("/course/search");
        // A keyword of spaces only is not searched: the page stays open and no recent record is
        // saved.
        type(search, R.id.edit_search, "  ");
        ((TextView) search.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(search.isFinishing());
        assertEquals(0, DataSupport.count(SearchRecentRecord.class));

        // Seven searches, each submitted and followed, must each reach /course/search once.
        for (String word : new String[]{"一", "二", "三", "四", "五", "六", "七"}) {
            search = openSearch();
            type(search, R.id.edit_search, word);
            ((TextView) search.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            phone.follow(search);
        }
        assertEquals(searches + 7, calls("/course/search"));
        search = openSearch();
        View history = row(search, "历史搜索");
        List<String> shown = new ArrayList<>();
        ViewGroupTexts.collect(search.findViewById(R.id.flexbox_key), shown);
        // The history shows six words, newest first, so the oldest, 一, is left out.
        assertEquals(java.util.Arrays.asList("七", "六", "五", "四", "三", "二"), shown);

        // Delete must leave no SearchRecentRecord in the database.
        tap(search.findViewById(R.id.tv_delete));
        assertEquals(0, DataSupport.count(SearchRecentRecord.class));
        assertFalse(history.isShown() && row(search, "七").isShown());
    }

    /**
     * Opens the main tabs, switches to the classification tab and calls settle before returning,
     * so callers can look up rows at once.
     */
    private TabMainActivity openClassification() {
        TabMainActivity main = (TabMainActivity) phone.follow(phone.open(new Intent(app, TabMainActivity.class)));
        click(main, R.id.tab_classification);
        settle(main);
        return main;
    }

    private SearchActivity openSearch() {
        return (SearchActivity) phone.follow(phone.open(new Intent(app, SearchActivity.class)));
    }

    /**
     * Counts adapter positions whose view type is 1 and leaves every other type out, so the wait
     * above counts only those rows.
     */
    private static int itemsOf(RecyclerView list) {
        int count = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            count += list.getAdapter().getItemViewType(i) == 1 ? 1 : 0;
        }
        return count;
    }

    /** The entry of the open filter menu with this name. */
    private static View menuItem(Activity activity, String name) {
        ArrayList<View> found = new ArrayList<>();
        // Searches only inside menuLayout and returns the first match. findViewsWithText matches
        // text that contains the name, ignoring case, and an empty result throws
        // IndexOutOfBoundsException.
        activity.findViewById(R.id.menuLayout).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The shown view with exactly this text. */
    static View row(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text containing the query, so looking up 初中 also finds
        // 初中(上海); the exact comparison and the isShown test pick the one visible row. A missing
        // row fails the test with the text in its message.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** The texts of a group's text views, in order. */
    static class ViewGroupTexts {
        /**
         * Walks the tree depth first, adding each text view's text in child order; a view that is
         * neither a text view nor a group adds nothing.
         */
        static void collect(View view, List<String> texts) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            } else if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    collect(((android.view.ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
    }
}
