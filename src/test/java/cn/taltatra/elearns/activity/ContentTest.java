/*
 * Drives the popular-education list and detail screens, the special-topic pages and the
 * micro-class columns through a simulated phone against the test server, with a freshly registered
 * user in each test. Each test logs in, opens a screen by intent or by a tap, and uses
 * phone.follow to reach the activity the last action started, or the same activity when nothing
 * started. It then checks visibility, text and adapter counts. The helpers build the entry
 * intents, and courses counts real rows by leaving out the adapter's loading and empty views.
 */
package cn.taltatra.elearns.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.taltatra.elearns.AppTestBase;
import cn.taltatra.elearns.Await;
import cn.taltatra.elearns.Phone;
import cn.taltatra.elearns.bean.IndexClassifyBean;
import cn.taltatra.elearns.bean.model.HotEducationModel;
import cn.taltatra.izhd.R;

import com.alipay.sdk.app.PayTask;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Popular education, special topics and micro classes.
 */
@Config(qualifiers = "h2000dp")
public class ContentTest extends AppTestBase {
    /**
     * A new Phone comes with each test instance; its outside list collects the intents that leave
     * the app, such as the browser download checked below.
     */
    private final Phone phone = new Phone();

    @Test
    public void educationListOpensDetailsWhosePayBarFollowsTheServer() {
        // Each test registers a different mobile number, so purchases and collections made in one
        // test belong to a user no other test logs in as.
        logIn(register("13900001301", "secret1"), "13900001301");
        HotEducationActivity list = openEducations();
        View reload = list.findViewById(R.id.button_reset_load);
        // openEducations clears the network before the list opens, so the list starts on its
        // reload button rather than rows.
        assertTrue(seen(reload));
        network(ConnectivityManager.TYPE_WIFI);
        // The request count is taken before the tap, so the wait below only ends on a new request
        // to the list endpoint.
        long loads = calls("/popular/education");
        tap(reload);
        Await.until(() -> calls("/popular/education") > loads && shown(list, "天文观测讲座") != null);
        assertTrue(texts(list, app.getString(R.string.network_error_message)).isEmpty());
        View row = rowOf(shown(list, "天文观测讲座"));
        assertTrue(seen(row.findViewById(R.id.tv_price)) && seen(row.findViewById(R.id.tv_use_count)));
        tap(shown(list, "天文观测讲座"));
        // Opened from the list, this item's detail hides its bottom bar, while item 1 opened
        // directly shows it with the download label; the bar depends on each item's server data,
        // not on the screen.
        EducationDetailActivity noBar = (EducationDetailActivity) phone.follow(list);
        assertEquals(View.GONE, noBar.findViewById(R.id.ly_bottom).getVisibility());

        EducationDetailActivity free = openEducation(1);
        assertEquals(View.VISIBLE, free.findViewById(R.id.ly_bottom).getVisibility());
        assertEquals(app.getString(R.string.immediately_download), ((TextView) free.findViewById(R.id.btn_buy)).getText().toString());
    }

    @Test
    public void freeItemDownloadsInTheBrowserAndPaidItemOpensThePaySheet() throws java.io.IOException {
        logIn(register("13900001302", "secret1"), "13900001302");
        EducationDetailActivity free = openEducation(1);
        click(free, R.id.btn_buy);
        // The buy tap on a free item produces an ACTION_VIEW intent that lands in phone.outside
        // rather than opening an activity in the app.
        phone.follow(free);
        assertEquals(Intent.ACTION_VIEW, phone.outside.get(0).getAction());
        assertTrue(phone.outside.get(0).getDataString().startsWith(server.baseUrl() + "/files/"));
        // The URL is fetched to check that the server serves a file whose body contains the course
        // title.
        try (okhttp3.Response file = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(phone.outside.get(0).getDataString()).build()).execute()) {
            assertTrue(file.body().string().contains("少儿编程体验课"));
        }

        EducationDetailActivity paid = openEducation(2);
        click(paid, R.id.btn_buy);
        // A paid item opens a popup pay sheet instead of a link.
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
    }

    @Test
    public void boughtAndCollectedItemsAreListedWithTheirUseWay() {
        logIn(register("13900001303", "secret1"), "13900001303");
        EducationDetailActivity paid = openEducation(2);
        click(paid, R.id.btn_collection);
        Await.until(() -> paid.findViewById(R.id.btn_collection).isSelected());
        click(paid, R.id.btn_buy);
        // The server's next order and the stubbed Alipay task are both set to succeed before the
        // confirm tap, so the flow reaches PayResultActivity.
        server.payNextOrder();
        PayTask.answerNextPaid();
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ali_pay_Txt));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.comfirm_pay_Txt));
        PayResultActivity result = (PayResultActivity) phone.follow(paid);
        server.payNextOrder();
        // A second paid order is made straight through the model and blocked on, so the bought
        // list holds two items.
        HotEducationModel.orderHotEducation(3).toBlocking().single();

        click(result, R.id.result_Btn1);
        MineEducationActivity mine = (MineEducationActivity) phone.follow(result);
        View withUseWay = rowOf(shown(mine, "科学实验套装"));
        assertTrue(seen(withUseWay.findViewById(R.id.tv_use_way)) && seen(withUseWay.findViewById(R.id.tv_expire)));
        assertTrue(seen(withUseWay.findViewById(R.id.tv_code)) && ((TextView) withUseWay.findViewById(R.id.tv_code)).getText().length() > 0);
        // The other item's row hides its use-way field.
        assertFalse(rowOf(shown(mine, "天文观测讲座")).findViewById(R.id.tv_use_way).isShown());

        // Only the collection fragment is checked: the item collected earlier must appear there
        // exactly once.
        for (android.support.v4.app.Fragment page : mine.getSupportFragmentManager().getFragments()) {
            if (page instanceof cn.taltatra.elearns.fragment.EducationCollectionFragment) {
                ArrayList<View> collected = new ArrayList<>();
                page.getView().findViewsWithText(collected, "科学实验套装", View.FIND_VIEWS_WITH_TEXT);
                assertEquals(1, collected.size());
            }
        }
    }

    @Test
    public void topicBannerOpensTheTopicAndItsSubTopicPagesAndSearches() {
        logIn(register("13900001304", "secret1"), "13900001304");
        TabMainActivity main = (TabMainActivity) phone.follow(phone.open(new Intent(app, TabMainActivity.class)));
        ViewGroup topicBanner = main.findViewById(R.id.banner_subject);
        // The tap goes two levels into the banner's view tree, to the first child of its first
        // child.
        click(((ViewGroup) topicBanner.getChildAt(0)).getChildAt(0));
        SpecialTopicActivity topic = (SpecialTopicActivity) phone.follow(main);
        assertTrue(shown(topic, "小学数学提高课") != null);
        tap(shown(topic, "计算"));
        SubTopicCourseListActivity sub = (SubTopicCourseListActivity) phone.follow(topic);
        assertEquals(5, ((RecyclerView) sub.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        assertTrue(seen(rowOf(shown(sub, "小学数学提高课")).findViewById(R.id.tv_price)));

        click(sub, R.id.toolbar_right);
        SubTopicCourseSearchActivity search = (SubTopicCourseSearchActivity) phone.follow(sub);
        type(search, R.id.edit_search, "微课");
        ((TextView) search.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.follow(search);
        assertEquals(3, ((RecyclerView) search.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void microClassesPageToTheirEndAndOtherColumnsAreNotOpen() {
        logIn(register("13900001305", "secret1"), "13900001305");
        MicroClassActivity micro = openColumn(4);
        RecyclerView list = micro.findViewById(R.id.rv_list);
        // The first page must hold at least 20 items before scrolling to the last one asks for
        // more.
        Await.until(() -> list.getAdapter().getItemCount() >= 20);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Await.until(() -> courses(list) == 29);
        // A second scroll to the end, followed by follow, checks that no further page arrives, so
        // the count stays at 29.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.follow(micro);
        assertEquals(29, courses(list));
        assertEquals(View.GONE, micro.findViewById(R.id.ly_no_open).getVisibility());

        // Both columns are built with open set to 1, so only the type differs, and type 6 shows
        // the not-open layout.
        assertEquals(View.VISIBLE, openColumn(6).findViewById(R.id.ly_no_open).getVisibility());
    }

    /** The popular-education list, opened from the home entry while the phone is offline. */
    private HotEducationActivity openEducations() {
        // The network is cleared only after the home screen has opened, so the home entry is shown
        // but the list it opens has no connection.
        TabMainActivity main = (TabMainActivity) phone.follow(phone.open(new Intent(app, TabMainActivity.class)));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The entry's parent is clicked because the visible text sits inside the clickable tile.
        click((View) shown(main, "科普教育").getParent());
        return (HotEducationActivity) phone.follow(main);
    }

    private EducationDetailActivity openEducation(int id) {
        return (EducationDetailActivity) phone.follow(phone.open(new Intent(app, EducationDetailActivity.class).putExtra("education_id", id)));
    }

    private MicroClassActivity openColumn(int type) {
        // The column's fields are set by reflection: type picks the column, title and open are the
        // same for every call, and the bean goes into the intent under "classify_bean".
        IndexClassifyBean column = new IndexClassifyBean();
        ReflectionHelpers.setField(column, "type", type);
        ReflectionHelpers.setField(column, "title", "微课");
        ReflectionHelpers.setField(column, "open", 1);
        return (MicroClassActivity) phone.follow(phone.open(new Intent(app, MicroClassActivity.class).putExtra("classify_bean", column)));
    }

    /**
     * Counts only real course rows. For example, 29 courses followed by a loading footer give an
     * item count of 30 and a result of 29.
     */
    private static int courses(RecyclerView list) {
        int count = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int type = list.getAdapter().getItemViewType(i);
            count += type == com.chad.library.adapter.base.BaseQuickAdapter.LOADING_VIEW
                    || type == com.chad.library.adapter.base.BaseQuickAdapter.EMPTY_VIEW ? 0 : 1;
        }
        return count;
    }

}
