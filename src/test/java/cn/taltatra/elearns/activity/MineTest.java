/*
 * Robolectric tests for the mine side of the app: messages and push delivery, the mine tab with
 * its study and collection lists, settings with cache clearing and network switches, sharing a
 * course from the cart, and the crash handler. Most tests register and log in a new number and set
 * up server state through the model classes' blocking calls. They then drive screens through Phone
 * and check both the views and what the models read back afterwards. The sharing test signs a
 * Weixin account into UMShareAPI and signs it out in finally, so the account does not reach other
 * tests.
 */
package cn.taltatra.elearns.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.taltatra.elearns.AppTestBase;
import cn.taltatra.elearns.AppPaths;
import cn.taltatra.elearns.Await;
import cn.taltatra.elearns.Phone;
import cn.taltatra.elearns.bean.SearchRecentRecord;
import cn.taltatra.elearns.bean.model.CollectionModel;
import cn.taltatra.elearns.bean.model.IndexModel;
import cn.taltatra.elearns.bean.model.MessageModel;
import cn.taltatra.elearns.getui.ELearnsIntentService;
import cn.taltatra.elearns.player.NetworkPolicy;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.izhd.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.igexin.sdk.PushManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Messages, push, the mine tab, my study and collections, settings, share,
 * analytics and the crash log.
 */
@Config(qualifiers = "h2000dp")
public class MineTest extends AppTestBase {
    private final Phone phone = new Phone();

    @Test
    public void readingALetterLowersTheUnreadCount() {
        logIn(register("13900001501", "secret1"), "13900001501");
        // A new user starts with 3 unread letters. The count is read synchronously through
        // toBlocking().single().
        assertEquals(3, MessageModel.getPrivateLetterUnreadCount().toBlocking().single().data.getCount());
        TabMainActivity main = openMain();
        assertTrue(((android.widget.ImageView) main.findViewById(R.id.message_Iv)).getDrawable() != null);
        click(main, R.id.message_Rl);
        NotifycationMessageActivity messages = (NotifycationMessageActivity) phone.follow(main);
        // The 通知 tab is page 0 and the 私信 tab is page 1.
        tap(shown(messages, "通知"));
        assertEquals(0, messages.viewPager.getCurrentItem());
        tap(shown(messages, "私信"));
        assertEquals(1, messages.viewPager.getCurrentItem());
        settle(messages);
        // The click goes to the whole row holding the letter's title, not to the title text.
        click(rowOf(shown(messages, "课程上新")));
        PrivateLetterDetailActivity letter = (PrivateLetterDetailActivity) phone.follow(messages);
        assertTrue(shown(letter, "小学数学专题新增了计算练习课。") != null);
        // Opening one letter brings the unread count from 3 down to 2.
        assertEquals(2, MessageModel.getPrivateLetterUnreadCount().toBlocking().single().data.getCount());
    }

    @Test
    public void pushMessageReachesTheIntentServiceWhichAcknowledgesIt() {
        logIn(register("13900001502", "secret1"), "13900001502");
        PushManager.getInstance().registerPushIntentService(app, ELearnsIntentService.class);
        // Clearing the started services makes getNextStartedService return the service that
        // deliver starts.
        shadowOf(app).clearStartedServices();
        String payload = "{\"bizType\":1,\"sid\":\"s\",\"title\":\"t\",\"content\":\"c\"}";
        assertTrue(PushManager.getInstance().deliver(app, "task-1502", "msg-1", payload.getBytes(StandardCharsets.UTF_8)));
        Intent delivered = shadowOf(app).getNextStartedService();
        // The delivered intent is run through the service's create and then startCommand, as the
        // platform would run it.
        Robolectric.buildService(ELearnsIntentService.class, delivered).create().startCommand(0, 1);
        // The service must report back a feedback entry of the form task:message:code for
        // task-1502 and msg-1.
        assertTrue(PushManager.getInstance().getFeedbacks().contains("task-1502:msg-1:90001"));
    }

    @Test
    public void mineTabShowsTheMembersNameAndOpensTheirStudyList() {
        logIn(register("13900001503", "secret1"), "13900001503");
        // Starting study on 21 courses fills the study list, and the test scrolls to its end until
        // all 21 are loaded.
        int[] free = {1, 4, 7, 10, 13, 16, 19, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35};
        for (int id : free) {
            IndexModel.requestStartStudy(id, 0).toBlocking().single();
        }
        TabMainActivity main = openMain();
        click(main, R.id.tab_mine);
        settle(main);
        // The nickname is 用户 plus the last four digits of the phone number: 13900001503 gives
        // 用户1503.
        assertEquals("用户1503", ((TextView) main.findViewById(R.id.tv_nick_name)).getText().toString());
        click(main, R.id.tv_mine_study);
        MineStudyCollectionActivity study = (MineStudyCollectionActivity) phone.follow(main);
        RecyclerView list = study.findViewById(R.id.recyclerView);
        // Scrolling to the last row asks the list to load more. The test then waits until the
        // adapter holds 21 items.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Await.until(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 21);
        // Scrolling again and following checks that no further rows come in beyond the 21.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.follow(study);
        assertEquals(21, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void collectionIsCancelledByLongPress() {
        logIn(register("13900001504", "secret1"), "13900001504");
        // Collects course 5 on the server so the collection list has one row.
        CollectionModel.requestCollection(5, false).toBlocking().single();
        TabMainActivity main = openMain();
        click(main, R.id.tab_mine);
        settle(main);
        click(main, R.id.tv_mine_collection);
        MineStudyCollectionActivity collections = (MineStudyCollectionActivity) phone.follow(main);
        View row = rowOf(shown(collections, "小学数学提高课"));
        longPress(row);
        // A long press opens a MaterialDialog menu, and its item 0 cancels the collection.
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        tap(menu.getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        phone.follow(collections);
        assertEquals(null, shown(collections, "小学数学提高课"));
        // The row must be gone from the screen and from the server's first page of collections.
        assertEquals(0, CollectionModel.requestCollectionList(1, 20).toBlocking().single().getCourses().size());
    }

    @Test
    public void clearingTheCacheEmptiesItAndTheSwitchesFeedTheGates() {
        logIn(register("13900001505", "secret1"), "13900001505");
        new SearchRecentRecord().setName("数学");
        SearchRecentRecord record = new SearchRecentRecord();
        record.setName("数学");
        // The saved search record gives the cache something to clear. Clearing must leave no
        // records and show "0.00M".
        record.save();
        SettingActivity settings = openSettings();
        click(settings, R.id.rl_clear_cache);
        phone.follow(settings);
        assertEquals(0, org.litepal.crud.DataSupport.count(SearchRecentRecord.class));
        assertEquals("0.00M", ((TextView) settings.findViewById(R.id.tv_cache)).getText().toString());
        // Layout check: the cache size must start to the right of the "清除缓存" label.
        assertTrue(settings.findViewById(R.id.tv_cache).getLeft() >= shown(settings, "清除缓存").getRight());

        ((CompoundButton) settings.findViewById(R.id.switch_btn_study)).setChecked(true);
        ((CompoundButton) settings.findViewById(R.id.switch_btn_download)).setChecked(false);
        // Flipping the switches updates NetworkPolicy and the stored preference at once, and a new
        // settings screen reads both switch states back.
        assertTrue(NetworkPolicy.getInstance().isAllowMobileStudy());
        assertFalse(NetworkPolicy.getInstance().isAllowMobileDownload());
        assertTrue(PreferenceUtils.getBoolean2(app, "allow_mobile_network_study", false));
        SettingActivity again = openSettings();
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_btn_study)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.switch_btn_download)).isChecked());
        assertEquals(cn.taltatra.elearns.utils.DeviceUtils.getVersionName(),
                ((TextView) again.findViewById(R.id.app_version)).getText().toString());
        // The version text must sit to the right of the "检查更新" label.
        assertTrue(again.findViewById(R.id.app_version).getLeft() >= shown(again, "检查更新").getRight());
        click(again, R.id.rl_about);
        assertTrue(phone.follow(again) instanceof AboutActivity);
    }

    @Test
    public void courseIsSharedFromTheCartToASignedInPlatform() {
        logIn(register("13900001506", "secret1"), "13900001506");
        Map<String, String> account = new HashMap<>();
        account.put("uid", "wx-1506");
        UMShareAPI.signIn(SHARE_MEDIA.WEIXIN, account);
        try {
            // The detail screen of course 2 is the first screen this test opens, so it is
            // phone.opened.get(0). Its add button puts the course in the cart.
            phone.follow(phone.open(new Intent(app, CourseDetailActivity.class).putExtra("courseId", 2)));
            click(phone.opened.get(0), R.id.course_add_Btn);
            phone.follow(phone.opened.get(0));
            TabMainActivity main = openMain();
            click(main, R.id.tab_shopping_cart);
            settle(main);
            tap(rowOf(shown(main, "小学语文提高课")).findViewById(R.id.course_share));
            phone.follow(main);
            android.widget.GridView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.gv_menu);
            // Platforms are laid out in a row: item 3 starts to the right of where item 0 ends.
            assertTrue(platforms.getChildAt(3).getLeft() > platforms.getChildAt(0).getRight());
            // Item 0 is tapped while a Weixin account is signed in, and sharing must end with the
            // success toast.
            tap(platforms.getChildAt(0));
            phone.follow(main);
            assertEquals(app.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        } finally {
            UMShareAPI.signIn(SHARE_MEDIA.WEIXIN, null);
        }
    }

    @Test
    public void crashIsWrittenToTheLog() throws Exception {
        // Calls the default uncaught handler directly on the current thread instead of throwing,
        // so the test keeps running while the handler writes its log.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom-1507"));
        File[] logs = new File(AppPaths.CRASH_LOG_DIR).listFiles();
        boolean found = false;
        for (File log : logs) {
            // The test passes if any log file in the crash directory contains the message.
            found |= new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("boom-1507");
        }
        assertTrue(found);
    }

    private TabMainActivity openMain() {
        return (TabMainActivity) phone.follow(phone.open(new Intent(app, TabMainActivity.class)));
    }

    private SettingActivity openSettings() {
        return (SettingActivity) phone.follow(phone.open(new Intent(app, SettingActivity.class)));
    }

}
