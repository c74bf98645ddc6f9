/*
 * Robolectric tests for one-to-one tutoring: searching the list and opening a course's consult
 * page, choosing a package through its plan, grade and hour option groups, ordering with a contact
 * phone and its code and then paying, and paging through my orders. The course field holds the
 * course screen opened by openPackages or by the search test, because clicks in the package dialog
 * are followed from that screen. Option groups in the dialog are read and clicked by their visible
 * text through textOf, which returns the first text found in a depth-first walk.
 */
package cn.taltatra.elearns.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.taltatra.elearns.AppTestBase;
import cn.taltatra.elearns.Await;
import cn.taltatra.elearns.Phone;
import cn.taltatra.elearns.bean.model.ServiceComboDetailModel;
import cn.taltatra.izhd.R;

import com.alipay.sdk.app.PayTask;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * One-to-one courses, packages, ordering with a contact phone, and my orders.
 */
@Config(qualifiers = "h2000dp")
public class OneToOneTest extends AppTestBase {
    private final Phone phone = new Phone();
    /**
     * Set by openPackages and by the search test. option clicks are followed from this screen, so
     * it must be set before they run.
     */
    private OneToOneCourseActivity course;

    @Test
    public void listSearchesAndOpensTheCourseWithItsConsultPage() {
        logIn(register("13900001401", "secret1"), "13900001401");
        OneToOneListActivity list = (OneToOneListActivity) phone.follow(phone.open(new Intent(app, OneToOneListActivity.class)));
        assertTrue(shown(list, "数学一对一辅导") != null);
        click(list, R.id.toolbar_right);
        OneToOneSearchActivity search = (OneToOneSearchActivity) phone.follow(list);
        // Typing alone does not search. The IME search action on the field starts it, and
        // afterwards only the 物理 course is listed.
        type(search, R.id.edit_search, "物理");
        ((TextView) search.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.follow(search);
        assertTrue(shown(search, "物理一对一辅导") != null);
        assertEquals(null, shown(search, "数学一对一辅导"));

        tap(shown(search, "物理一对一辅导"));
        course = (OneToOneCourseActivity) phone.follow(search);
        click(course, R.id.btn_consult);
        WebViewActivity consult = (WebViewActivity) phone.follow(course);
        assertEquals(server.baseUrl() + "/h5/consult.html", consult.getIntent().getStringExtra("url"));
    }

    @Test
    public void packageGradesFollowThePlanAndHoursTheGrade() {
        logIn(register("13900001402", "secret1"), "13900001402");
        Dialog dialog = openPackages();
        // Before any plan is clicked, the grade group lists 一年级 and 三年级. Choosing 考前冲刺方案 narrows
        // it to 六年级.
        assertEquals(listOf("一年级", "三年级"), options(dialog, R.id.class_flex));
        click(option(dialog, R.id.learning_plan_flex, "考前冲刺方案"));
        // The course screen is followed after each option click, before the next group is read.
        phone.follow(course);
        assertEquals(listOf("六年级"), options(dialog, R.id.class_flex));

        click(option(dialog, R.id.learning_plan_flex, "同步提高方案"));
        phone.follow(course);
        click(option(dialog, R.id.class_flex, "一年级"));
        phone.follow(course);
        // With 同步提高方案 and 一年级 chosen, the hour group offers 10 and 20. Choosing 20 shows a price
        // of 3800.0.
        assertEquals(listOf("10", "20"), options(dialog, R.id.class_hour_flex));
        click(option(dialog, R.id.class_hour_flex, "20"));
        assertEquals("3800.0", ((TextView) dialog.findViewById(R.id.price_tv)).getText().toString());
    }

    @Test
    public void orderNeedsAValidPhoneAndTheIssuedCodeThenPays() {
        logIn(register("13900001403", "secret1"), "13900001403");
        Dialog dialog = openPackages();
        click(option(dialog, R.id.learning_plan_flex, "同步提高方案"));
        phone.follow(course);
        click(option(dialog, R.id.class_flex, "一年级"));
        phone.follow(course);
        click(option(dialog, R.id.class_hour_flex, "10"));
        click(dialog.findViewById(R.id.confirm_bt));
        EditPhoneActivity edit = (EditPhoneActivity) phone.follow(course);
        // "1234" is too short to be a phone number, so asking for a code only shows the
        // phone-error toast.
        type(edit, R.id.edit_phone_number, "1234");
        click(edit, R.id.tv_get_code);
        assertEquals(app.getString(R.string.login_phone_error), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edit_phone_number, "13900001413");
        click(edit, R.id.tv_get_code);
        // The code is issued in the background, so the test waits until the server has one for the
        // number.
        Await.until(() -> server.lastCode("13900001413") != null);
        // Picks a code that is sure to be wrong: if the server issued 000000 the test types
        // 111111, otherwise it types 000000.
        type(edit, R.id.edit_code, "000000".equals(server.lastCode("13900001413")) ? "111111" : "000000");
        click(edit, R.id.button_comfirm);
        phone.follow(edit);
        assertEquals("验证码错误", toastText());

        type(edit, R.id.edit_code, server.lastCode("13900001413"));
        // Both the server and PayTask are set to report the next order as paid, so the payment
        // completes.
        server.payNextOrder();
        PayTask.answerNextPaid();
        click(edit, R.id.button_comfirm);
        phone.follow(edit);
        // The pay popup is used twice: first to pick Alipay, then to confirm the payment.
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ali_pay_Txt));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.comfirm_pay_Txt));
        PayResultActivity result = (PayResultActivity) phone.follow(edit);
        click(result, R.id.result_Btn1);
        OneToOneOrdersActivity orders = (OneToOneOrdersActivity) phone.follow(result);
        // The paid order is found by its 10课时 row, which must show the amount, the contact and the
        // consult link.
        View order = rowOf(shown(orders, "10课时"));
        assertTrue(seen(order.findViewById(R.id.tv_pay_amount)) && seen(order.findViewById(R.id.tv_contact))
                && seen(order.findViewById(R.id.tv_online_consult)));
        tap(order.findViewById(R.id.tv_see_course));
        assertTrue(phone.follow(orders) instanceof OneToOneCourseActivity);
    }

    @Test
    public void ordersArePagedToTheirEnd() {
        logIn(register("13900001404", "secret1"), "13900001404");
        // Each of the 21 orders needs a fresh code: request one, mark the order to be paid, then
        // pre-order with that code. The last argument alternates 1 and 2 (i=0 gives 1, i=1 gives
        // 2).
        for (int i = 0; i < 21; i++) {
            ServiceComboDetailModel.requestOtoServiceCode("13900001414").toBlocking().single();
            server.payNextOrder();
            ServiceComboDetailModel.requestPreOrder("1", "13900001414", server.lastCode("13900001414"), 1 + i % 2).toBlocking().single();
        }
        OneToOneOrdersActivity orders = (OneToOneOrdersActivity) phone.follow(phone.open(new Intent(app, OneToOneOrdersActivity.class)));
        RecyclerView list = orders.findViewById(R.id.rv_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling to the end loads more. The test waits for all 21 rows, then scrolls and
        // follows again to check that none are added.
        Await.until(() -> rows(list) == 21);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.follow(orders);
        assertEquals(21, rows(list));
    }

    /** The text of the latest toast, plain or with an icon view. */
    private static String toastText() {
        // getTextOfLatestToast is null for a toast built from a custom view. In that case the
        // first text inside the toast's view is used.
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        ArrayList<View> texts = new ArrayList<>();
        ShadowToast.getLatestToast().getView().findViewsWithText(texts, "", View.FIND_VIEWS_WITH_TEXT);
        return textOf(ShadowToast.getLatestToast().getView());
    }

    /** The package dialog of course 1, opened from its course screen. */
    private Dialog openPackages() {
        // Course 1 is the 数学一对一辅导 row. The dialog is read after following the course screen, so
        // the package dialog is the last one shown.
        Intent intent = new Intent(app, OneToOneListActivity.class);
        OneToOneListActivity list = (OneToOneListActivity) phone.follow(phone.open(intent));
        tap(shown(list, "数学一对一辅导"));
        course = (OneToOneCourseActivity) phone.follow(list);
        click(course, R.id.btn_buy);
        phone.follow(course);
        return ShadowDialog.getLatestDialog();
    }

    private static List<String> listOf(String... items) {
        return java.util.Arrays.asList(items);
    }

    /**
     * Returns one name per option, in child order, taken from the flexbox inside the given group.
     * A child with no text gives null.
     */
    private static List<String> options(Dialog dialog, int group) {
        List<String> names = new ArrayList<>();
        ArrayList<View> found = new ArrayList<>();
        ViewGroup flex = dialog.findViewById(group).findViewById(R.id.select_package_flexbox);
        for (int i = 0; i < flex.getChildCount(); i++) {
            found.clear();
            flex.getChildAt(i).findViewsWithText(found, "", View.FIND_VIEWS_WITH_TEXT);
            names.add(textOf(flex.getChildAt(i)));
        }
        return names;
    }

    /**
     * Depth-first: a TextView gives its own text, even if empty. A view that is not a group gives
     * null, and a group gives its first child text that is not null.
     */
    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            String text = textOf(group.getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /**
     * Returns the first option whose text equals name. It throws an AssertionError naming the
     * option, so a missing choice fails with a readable message.
     */
    private static View option(Dialog dialog, int group, String name) {
        ViewGroup flex = dialog.findViewById(group).findViewById(R.id.select_package_flexbox);
        for (int i = 0; i < flex.getChildCount(); i++) {
            if (name.equals(textOf(flex.getChildAt(i)))) {
                return flex.getChildAt(i);
            }
        }
        throw new AssertionError("no option " + name);
    }

    /**
     * Counts the adapter's data rather than the laid-out children, so rows scrolled off screen are
     * counted too.
     */
    private static int rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size();
    }

}
