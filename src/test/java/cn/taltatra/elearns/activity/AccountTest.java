/*
 * Drives the account screens through a Phone, typing and clicking as a user would, then checks
 * which screen the app ends on, what the test base's server recorded and what was stored locally.
 * Tests that need an SMS code wait until the server has issued one for the number and then type
 * it. Several tests confirm the outcome by logging in through the model directly and expecting
 * code 0. Each test uses its own phone number.
 */
package cn.taltatra.elearns.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.taltatra.elearns.AppTestBase;
import cn.taltatra.elearns.Await;
import cn.taltatra.elearns.Phone;
import cn.taltatra.elearns.bean.RegisterResponse;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.bean.model.LoginModel;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.izhd.R;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in, registering, third-party login, password and phone, the
 * account screen and logging out, each from the screen a user reaches it from.
 */
public class AccountTest extends AppTestBase {
    /**
     * JUnit builds a new test object for each test method, so every test starts with a fresh Phone
     * and no screens.
     */
    private final Phone phone = new Phone();

    @After
    public void signOutOfPlatforms() {
        // Signs the WeChat platform in with null after every test, as the third-party test signs
        // it in with an account map.
        UMShareAPI.signIn(SHARE_MEDIA.WEIXIN, null);
    }

    @Test
    public void passwordLoginOpensTheMainTabs() {
        register("13900000601", "secret1");
        LoginActivity login = openLogin();
        type(login, R.id.edit_phone_number, "13900000601");
        type(login, R.id.edit_password, "secret1");
        click(login, R.id.button_login);

        assertTrue(phone.follow(login) instanceof TabMainActivity);
        // Each flag is read with the opposite of the expected value as its default, so a missing
        // key fails the check.
        assertTrue(PreferenceUtils.getBoolean2(app, "is_login", false));
        assertFalse(PreferenceUtils.getBoolean2(app, "is_other_login", true));
        assertEquals("13900000601", DataSupport.findFirst(UserInfo.class).getMobile());
    }

    @Test
    public void registeringWithTheSmsCodeOpensTheFirstRunChain() {
        LoginActivity login = openLogin();
        // The register link switches the same LoginActivity to registration, so the fields below
        // are typed on login.
        click(login, R.id.tv_register);
        type(login, R.id.edit_phone_number, "13900000602");
        click(login, R.id.tv_get_code);
        // Waits until the server has issued a code for this number, since the request completes
        // only after the click returns.
        Await.until(() -> server.lastCode("13900000602") != null);
        type(login, R.id.edit_code, server.lastCode("13900000602"));
        type(login, R.id.edit_password, "secret1");
        click(login, R.id.button_login);

        assertTrue(phone.follow(login) instanceof ChooseLearningStagesActivity);
        // toBlocking().single() waits for the one answer; code 0 shows the account exists with
        // this password.
        assertEquals(0, LoginModel.requestLogin("13900000602", "secret1", "", "").toBlocking().single().getCode());
    }

    @Test
    public void firstThirdPartyLoginOpensTheFirstRunChainAndALaterOneTheMainTabs() {
        Map<String, String> account = new HashMap<>();
        account.put("uid", "wx-603");
        account.put("name", "微信用户");
        account.put("iconurl", server.baseUrl() + "/img/wx-603.png");
        UMShareAPI.signIn(SHARE_MEDIA.WEIXIN, account);

        LoginActivity login = openLogin();
        click(login, R.id.tv_weixin_login);
        // The first login with uid wx-603 creates the account and opens the first-run chain; the
        // second, with the same uid, lands on the main tabs and clears the third-party flag.
        assertTrue(phone.follow(login) instanceof ChooseLearningStagesActivity);
        assertTrue(PreferenceUtils.getBoolean2(app, "is_other_login", false));

        login = openLogin();
        click(login, R.id.tv_weixin_login);
        assertTrue(phone.follow(login) instanceof TabMainActivity);
        assertFalse(PreferenceUtils.getBoolean2(app, "is_other_login", true));
    }

    @Test
    public void badPhoneAndMissingCodeAreRefusedBeforeAnyRequestAndTheCodeButtonCountsDown() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_register);
        TextView getCode = login.findViewById(R.id.tv_get_code);
        // This count must be unchanged after the empty number, the malformed number and the
        // password, so validation stopped each before any request.
        int requests = server.requests().size();
        click(login, R.id.tv_get_code);
        type(login, R.id.edit_phone_number, "12345678901");
        click(login, R.id.tv_get_code);
        assertEquals(app.getString(R.string.login_phone_error), ShadowToast.getTextOfLatestToast());
        type(login, R.id.edit_password, "secret1");
        assertFalse(login.findViewById(R.id.button_login).isEnabled());
        assertEquals(requests, server.requests().size());

        type(login, R.id.edit_phone_number, "13900000604");
        click(login, R.id.tv_get_code);
        // The countdown writes into the hint and empties the text; the hint showing 59 proves it
        // has started.
        Await.until(() -> "59秒".contentEquals(getCode.getHint()));
        assertEquals("", getCode.getText().toString());
        // Sixty-one seconds of looper time run the countdown that started at 59 to its end, after
        // which the button text is restored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", getCode.getText().toString());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        register("13900000605", "secret1");
        LoginActivity login = openLogin();
        click(login, R.id.tv_forget_password);
        // FindPasswrodActivity resets the password here; the bind test below also reaches it from
        // the account screen.
        FindPasswrodActivity find = (FindPasswrodActivity) phone.follow(login);
        type(find, R.id.edit_phone_number, "13900000605");
        click(find, R.id.tv_get_code);
        Await.until(() -> server.lastCode("13900000605") != null);
        type(find, R.id.edit_code, server.lastCode("13900000605"));
        type(find, R.id.edit_password, "secret2");
        click(find, R.id.button_comfirm);

        assertTrue(phone.follow(find) instanceof LoginActivity);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LoginModel.requestLogin("13900000605", "secret2", "", "").toBlocking().single().getCode());
    }

    @Test
    public void accountWithoutPhoneBindsOneFromTheAccountScreen() {
        RegisterResponse session = LoginModel.requestOtherLogin(1, "wx-606", "微信用户", "", "").toBlocking().single();
        // The third-party session has no phone, so it is logged in with null as its number and the
        // account screen shows an empty phone.
        logIn(session, null);
        AccountInfoActivity account = openAccount();
        assertEquals("", ((TextView) account.findViewById(R.id.tv_phone_account)).getText().toString());
        click(account, R.id.rl_phone_account);
        FindPasswrodActivity bind = (FindPasswrodActivity) phone.follow(account);
        type(bind, R.id.edit_phone_number, "13900000606");
        click(bind, R.id.tv_get_code);
        Await.until(() -> server.lastCode("13900000606") != null);
        type(bind, R.id.edit_code, server.lastCode("13900000606"));
        type(bind, R.id.edit_password, "secret1");
        click(bind, R.id.button_comfirm);

        // Identity proves the phone returned to the same account screen rather than opening a new
        // one, and that screen now shows the bound number.
        assertTrue(phone.follow(bind) == account);
        assertTrue(ShadowToast.showedToast("绑定成功"));
        assertTrue(app.getUserInfo().isBindMobile());
        assertEquals("13900000606", ((TextView) account.findViewById(R.id.tv_phone_account)).getText().toString());
        assertEquals(0, LoginModel.requestLogin("13900000606", "secret1", "", "").toBlocking().single().getCode());
    }

    @Test
    public void boundPhoneIsChangedWithACodeSentToTheNewNumber() {
        logIn(register("13900000607", "secret1"), "13900000607");
        AccountInfoActivity account = openAccount();
        click(account, R.id.rl_phone_account);
        // With a phone bound, the same row opens BindPhoneActivity showing the current number; the
        // first confirm moves on to entering the new one.
        BindPhoneActivity change = (BindPhoneActivity) phone.follow(account);
        assertEquals("13900000607", ((TextView) change.findViewById(R.id.tv_number)).getText().toString());
        click(change, R.id.button_comfirm);
        type(change, R.id.edit_phone_number, "13900000617");
        click(change, R.id.tv_get_code);
        Await.until(() -> server.lastCode("13900000617") != null);
        type(change, R.id.edit_code, server.lastCode("13900000617"));
        click(change, R.id.button_comfirm);

        assertTrue(phone.follow(change) == account);
        assertEquals("13900000617", app.getUserInfo().getMobile());
        assertEquals(0, LoginModel.requestLogin("13900000617", "secret1", "", "").toBlocking().single().getCode());
    }

    @Test
    public void accountScreenShowsTheServersMaskedPhoneAndName() {
        logIn(register("13900000608", "secret1"), "13900000608");
        AccountInfoActivity account = openAccount();
        // The server's masked form keeps the first three and last four digits of 13900000608.
        assertEquals("139****0608", ((TextView) account.findViewById(R.id.tv_phone_account)).getText().toString());
        assertEquals("用户0608", ((TextView) account.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("用户0608", app.getUserInfo().getNickName());
    }

    @Test
    public void logOutClearsTheUserAndReturnsToLogin() {
        logIn(register("13900000609", "secret1"), "13900000609");
        AccountInfoActivity account = openAccount();
        long logouts = calls("/loginout");
        click(account, R.id.tv_login_out);
        shadowOf(Looper.getMainLooper()).idle();
        // The logout click opens a popup window; idling shows it, and its confirming item is
        // tapped.
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_out));

        assertTrue(phone.follow(account) instanceof LoginActivity);
        assertNull(DataSupport.findFirst(UserInfo.class));
        assertFalse(PreferenceUtils.getBoolean2(app, "is_login", true));
        assertEquals(logouts + 1, calls("/loginout"));
    }

    /**
     * Both helpers open the screen through the phone and follow it, so any screen it starts on its
     * own opens too.
     */
    private LoginActivity openLogin() {
        return (LoginActivity) phone.follow(phone.open(new Intent(app, LoginActivity.class)));
    }

    private AccountInfoActivity openAccount() {
        return (AccountInfoActivity) phone.follow(phone.open(new Intent(app, AccountInfoActivity.class)));
    }
}
