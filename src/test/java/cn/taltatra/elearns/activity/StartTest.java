/*
 * Drives app launches through Phone and checks which screens, dialogs and services each start path
 * produces. A first start goes through the welcome pager to login. A logged-in start starts two
 * push services and then opens the advert page over the main tabs. A denied storage permission
 * stops at a dialog. Each test writes its preferences or saved user before Phone.launch, because
 * the start path branches on them.
 */
package cn.taltatra.elearns.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.taltatra.elearns.AppTestBase;
import cn.taltatra.elearns.Phone;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.getui.ELearnsIntentService;
import cn.taltatra.elearns.getui.GTPushService;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.izhd.R;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher's permission chain, push set-up, start-page advert and welcome guide.
 */
public class StartTest extends AppTestBase {
    @Test
    public void firstStartSavesTheAgreementAndShowsTheGuideThenLogin() {
        Phone phone = new Phone();
        WelcomeActivity welcome = (WelcomeActivity) phone.launch();
        // Unlike the denied case below, a first start leaves no dialog open.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        ((ViewPager) welcome.findViewById(R.id.vp_welcome)).setCurrentItem(2, false);
        View enter = welcome.findViewById(R.id.tv_click_in);
        assertTrue(enter.isShown());
        tap(enter);

        assertTrue(phone.follow(welcome) instanceof LoginActivity);
        // The read uses a default of true, so false can only come from a value the tap stored.
        assertFalse(PreferenceUtils.getBoolean2(app, "isShowWelcome", true));
        app.setDeviceId(null);
        assertEquals(server.baseUrl() + "/h5/protocol.html", app.getStoredDeviceId());
    }

    @Test
    public void loggedInStartInitialisesPushThenEntersTheAdvertPage() {
        PreferenceUtils.putBoolean(app, "isShowWelcome", false);
        PreferenceUtils.putBoolean(app, "is_login", true);
        UserInfo user = new UserInfo();
        user.setMobile("13900000501");
        user.save();
        app.setUserInfo(null);

        Phone phone = new Phone();
        StartActivity start = (StartActivity) phone.launch();
        // getNextStartedService removes the service it returns, so these two calls check that
        // GTPushService is started before ELearnsIntentService.
        assertEquals(GTPushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(ELearnsIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(start.ivAdvert.isShown());
        assertTrue(start.mTvClickSkip.isShown());
        assertTrue(start.mTvClickIn.isShown());
        tap(start.mTvClickIn);

        phone.follow(start);
        // Entering puts TabMainActivity at index 1 and the advert page above it at index 2, whose
        // url extra is built from the test server's base URL.
        assertTrue(phone.opened.get(1) instanceof TabMainActivity);
        Intent page = phone.opened.get(2).getIntent();
        assertEquals(server.baseUrl() + "/h5/advert.html", page.getStringExtra("url"));
    }

    @Test
    public void deniedStoragePermissionShowsTheSettingsDialogAndStops() {
        Phone phone = new Phone();
        phone.grantPermissions = false;
        Activity start = phone.launch();

        // Only the launched StartActivity is opened, so the denial halts the chain before any next
        // screen.
        assertEquals(1, phone.opened.size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.permission_external_storage_tip),
                ((MaterialDialog) dialog).getContentView().getText().toString());
        // No service was started either, so push set-up comes after the permission check.
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(start instanceof StartActivity);
    }
}
