/*
 * Exercises the cart and the Alipay, WeChat and bank-page payments through a Phone, each test with
 * its own registered account. Orders stay unpaid unless a test tells the server to pay the next
 * one, and for Alipay also tells the pay task to answer paid. WeChat's reply is built as an intent
 * to the pay entry activity. Every test runs on a screen 2000dp tall, giving the lists room to lay
 * out more rows for the view lookups.
 */
package cn.taltatra.elearns.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.taltatra.elearns.AppTestBase;
import cn.taltatra.elearns.Await;
import cn.taltatra.elearns.Phone;
import cn.taltatra.elearns.bean.model.ShoppingCartModel;
import cn.taltatra.elearns.pay.WeChatPayManager;
import cn.taltatra.elearns.wxapi.WXPayEntryActivity;
import cn.taltatra.izhd.R;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart, orders and the three pay ways, with billing that answers unpaid unless a
 * test marks the order paid.
 */
@Config(qualifiers = "h2000dp")
public class CartTest extends AppTestBase {
    private final Phone phone = new Phone();

    @Test
    public void cartListsAddedCoursesTotalsTheSelectionAndRemoves() {
        logIn(register("13900001201", "secret1"), "13900001201");
        // Courses 2 and 3 are added from their own detail screens; follow runs each until it is
        // quiet before the next opens.
        for (int id : new int[]{2, 3}) {
            CourseDetailActivity course = openCourse(id);
            click(course, R.id.course_add_Btn);
            phone.follow(course);
        }
        TabMainActivity main = openCart();
        TextView total = main.findViewById(R.id.total_price_Txt);
        // The total with nothing selected, compared at the end with the total after selecting.
        String none = total.getText().toString();
        View first = row(main, "小学语文提高课");
        assertTrue(seen(first.findViewById(R.id.course_price_Txt)));
        assertTrue(((ImageView) first.findViewById(R.id.item_select)).getDrawable() != null);
        tap(first.findViewById(R.id.item_select));
        // The totals trace the selection: the first course alone gives 39.00, adding the second
        // gives 88.00 (39 + 49), and deselecting the first leaves 49.00.
        assertEquals("\uffe539.00", total.getText().toString());
        settle(main);
        tap(row(main, "小学语文专题课").findViewById(R.id.item_select));
        assertEquals("\uffe588.00", total.getText().toString());
        settle(main);
        tap(row(main, "小学语文提高课").findViewById(R.id.item_select));
        assertEquals("\uffe549.00", total.getText().toString());
        assertFalse(none.equals(total.getText().toString()));
        settle(main);

        tap(row(main, "小学语文专题课").findViewById(R.id.course_delete));
        // Deleting asks for confirmation in a popup, whose delete item is clicked.
        TextView delete = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete);
        click(delete);
        phone.follow(main);
        assertTrue(texts(main, "小学语文专题课").isEmpty());
        // The server's cart, read through the model, now holds one course, so the delete reached
        // the server and not only the list.
        assertEquals(1, ShoppingCartModel.requestShoppingCartList().toBlocking().single().getCourses().size());
    }

    @Test
    public void cancelledAlipayLeavesTheCourseLocked() {
        logIn(register("13900001202", "secret1"), "13900001202");
        CourseDetailActivity course = openCourse(2);
        payWith(course, R.id.ali_pay_Txt);
        Await.until(() -> ShadowToast.getLatestToast() != null);
        phone.follow(course);
        // Only the detail screen was ever opened, so the cancelled payment opened no result
        // screen, and a freshly opened detail still shows the buy button.
        assertEquals(1, phone.opened.size());
        assertEquals(View.VISIBLE, openCourse(2).findViewById(R.id.course_buy_Btn).getVisibility());
    }

    @Test
    public void paidAlipayOrderUnlocksTheCourseAndShowsTheResult() {
        logIn(register("13900001203", "secret1"), "13900001203");
        CourseDetailActivity course = openCourse(2);
        // Both the server's next order and the Alipay answer are set to paid before paying.
        server.payNextOrder();
        PayTask.answerNextPaid();
        PayResultActivity result = (PayResultActivity) payWith(course, R.id.ali_pay_Txt);
        assertEquals(app.getString(R.string.pay_success), ((TextView) result.findViewById(R.id.result_title)).getText().toString());
        // The detail screen under the result refreshes later; once its buy button is gone, the
        // study button offers the comment action.
        Await.until(() -> course.findViewById(R.id.course_buy_Btn).getVisibility() == View.GONE);
        assertEquals(app.getString(R.string.course_comment), ((TextView) course.findViewById(R.id.course_study_Btn)).getText().toString());

        click(result, R.id.result_Btn1);
        assertTrue(phone.follow(result) instanceof MineStudyCollectionActivity);
    }

    @Test
    public void weChatPayWithoutTheAppAsksToInstallIt() {
        logIn(register("13900001204", "secret1"), "13900001204");
        CourseDetailActivity course = openCourse(3);
        click(course, R.id.course_buy_Btn);
        phone.follow(course);
        View weChat = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.wechat_pay_Txt);
        click(weChat);
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        // With no WeChat package installed, choosing WeChat only shows a toast and leaves its
        // radio button unchecked.
        assertFalse(((android.widget.RadioButton) weChat).isChecked());
    }

    @Test
    public void weChatAnswerOpensTheResultAndAPaidOneRefreshes() {
        logIn(register("13900001206", "secret1"), "13900001206");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // After a package under WeChat's name is installed, the same choice goes on to one unified
        // order request.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        CourseDetailActivity course = openCourse(3);
        payWith(course, R.id.wechat_pay_Txt);
        assertEquals(1, calls("/pay/weixin/unifiedOrder"));
        // Detail requests so far; a paid answer must lead to at least one more as the course
        // screen refreshes.
        long details = calls("/course/detail");

        PayResultActivity paid = (PayResultActivity) phone.follow(phone.open(weChatAnswer(BaseResp.ErrCode.ERR_OK)));
        assertEquals(app.getString(R.string.pay_success), ((TextView) paid.findViewById(R.id.result_title)).getText().toString());
        Await.until(() -> calls("/course/detail") > details);
        PayResultActivity cancelled = (PayResultActivity) phone.follow(phone.open(weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL)));
        assertEquals(app.getString(R.string.pay_failed), ((TextView) cancelled.findViewById(R.id.result_title)).getText().toString());
    }

    /** What WeChat sends the app's pay entry when a payment ends, in the form the SDK reads. */
    private Intent weChatAnswer(int errCode) {
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes the response fields, errCode among them, into the extras the entry
        // activity reads.
        answer.toBundle(extras);
        String content = "weixin://sendresp?appid=" + WeChatPayManager.APP_ID;
        int version = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        // The content, SDK version and package put in the extras are the same values passed to the
        // checksum call.
        return new Intent(app, WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"));
    }

    @Test
    public void bankPageSaysUnpaidUntilTheOrderIsPaid() {
        logIn(register("13900001205", "secret1"), "13900001205");
        CourseDetailActivity course = openCourse(3);
        PayWebViewActivity bank = (PayWebViewActivity) payWith(course, R.id.yiwangtong_pay_Txt);
        WebView page = bank.findViewById(R.id.webView);
        // The bank page is loaded as HTML data rather than a URL, and for an unpaid order the page
        // says so.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("未支付"));
        assertEquals("text/html", shadowOf(page).getLastLoadDataWithBaseURL().mimeType);

        server.payNextOrder();
        bank = (PayWebViewActivity) payWith(openCourse(3), R.id.yiwangtong_pay_Txt);
        page = bank.findViewById(R.id.webView);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // (?s) lets the pattern span lines, and the group takes what follows url= up to the next
        // double quote, so ...url=ABC"... yields ABC; with no match the page is left whole.
        String next = html.replaceAll("(?s).*url=([^\"]+)\".*", "$1");
        // Reports the page as starting on that URL, then presses back, and the paid order leads to
        // the result screen.
        shadowOf(page).getWebViewClient().onPageStarted(page, next, null);
        bank.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(phone.follow(bank) instanceof PayResultActivity);
    }

    /** Buys now from the detail screen with this pay way; the screen that follows. */
    private Activity payWith(CourseDetailActivity course, int payWay) {
        click(course, R.id.course_buy_Btn);
        phone.follow(course);
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(payWay));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.comfirm_pay_Txt));
        return phone.follow(course);
    }

    private CourseDetailActivity openCourse(int id) {
        return (CourseDetailActivity) phone.follow(phone.open(new Intent(app, CourseDetailActivity.class).putExtra("courseId", id)));
    }

    private TabMainActivity openCart() {
        TabMainActivity main = (TabMainActivity) phone.follow(phone.open(new Intent(app, TabMainActivity.class)));
        // Switches the tabs to the cart and settles the screen before any total or row is read.
        click(main, R.id.tab_shopping_cart);
        settle(main);
        return main;
    }

    /** The cart row showing this course. */
    private static View row(Activity activity, String title) {
        // Climbs from the first view showing the title to the ancestor whose parent is the
        // RecyclerView, the row's item view; the title must sit inside such a list.
        View view = texts(activity, title).get(0);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

}
