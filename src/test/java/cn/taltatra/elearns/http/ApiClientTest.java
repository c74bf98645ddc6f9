/*
 * Calls the login and learning-stage model methods against the test server and checks the answers
 * the app sees. It covers registration with an issued code, login with right and wrong passwords,
 * and a call that needs credentials. It also checks the cookie handling of the HTTP clients.
 * Blocking calls use toBlocking().single(), while updatePeriod subscribes with an HttpSubscriber
 * and waits for one of its callbacks.
 */
package cn.taltatra.elearns.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import cn.taltatra.elearns.AppTestBase;
import cn.taltatra.elearns.Await;
import cn.taltatra.elearns.bean.RegisterResponse;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.bean.model.LoginModel;
import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.elearns.network.HttpClientManager;
import cn.taltatra.izhd.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

/**
 * Model calls go through RetrofitClient and the interceptors to the backend stand-in.
 */
public class ApiClientTest extends AppTestBase {
    @Test
    public void registersWithIssuedCodeThenLogsInWithItsPassword() {
        String mobile = "13900000401";
        assertTrue(LoginModel.requestAuthCode(mobile, "android").toBlocking().single().isSuccess());
        // server.lastCode returns the code the test server issued for this mobile, which
        // registration then uses.
        RegisterResponse registered = LoginModel.requestRegisterAccount(mobile, server.lastCode(mobile), "secret1",
                "client", "android").toBlocking().single();
        assertEquals(0, registered.getCode());

        RegisterResponse login = LoginModel.requestLogin(mobile, "secret1", "client", "android").toBlocking().single();
        assertEquals(0, login.getCode());
        // Each login gets a new sid, not the one from registration.
        assertNotEquals(registered.getSid(), login.getSid());

        RegisterResponse wrong = LoginModel.requestLogin(mobile, "secret2", "client", "android").toBlocking().single();
        assertNotEquals(0, wrong.getCode());
        assertEquals("密码错误", wrong.getErrorInfo());
    }

    @Test
    public void credentialsGoOnlyWhileLoggedInAndFailuresReachOnFailure() {
        // A user with no sid or token counts as logged out, so the call fails with 请先登录.
        app.setUserInfo(new UserInfo());
        assertEquals("请先登录", updatePeriod());

        String mobile = "13900000402";
        LoginModel.requestAuthCode(mobile, "android").toBlocking().single();
        RegisterResponse session = LoginModel.requestRegisterAccount(mobile, server.lastCode(mobile), "secret1",
                "client", "android").toBlocking().single();
        UserInfo user = new UserInfo();
        user.setSid(session.getSid());
        user.setToken(session.getToken());
        app.setUserInfo(user);
        assertEquals("ok", updatePeriod());

        // An empty token is treated the same as none.
        user.setToken("");
        assertEquals("请先登录", updatePeriod());

        user.setToken(session.getToken());
        // With no active network, the failure message is the app's network error string.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(app.getString(R.string.network_error_message), updatePeriod());
    }

    @Test
    public void aCookieSetByOnePathGoesWithTheHostsOtherPaths() throws Exception {
        MockWebServer web = new MockWebServer();
        web.start();
        // Both the shared default client and a newly built one are checked; each gets its own
        // cookie response and plain response queued.
        for (OkHttpClient client : new OkHttpClient[]{HttpClientManager.getDefaultClient(), HttpClientManager.buildClient()}) {
            web.enqueue(new MockResponse().addHeader("Set-Cookie", "session=abc"));
            web.enqueue(new MockResponse());
            client.newCall(new Request.Builder().url(web.url("/doLogin")).build()).execute().close();
            client.newCall(new Request.Builder().url(web.url("/member/index")).build()).execute().close();
            // Discards the /doLogin request, so the next request taken is /member/index, which
            // must carry the cookie set for that host.
            web.takeRequest();
            assertEquals("session=abc", web.takeRequest().getHeader("Cookie"));
        }
        web.shutdown();
    }

    /** "ok" on success, else the message HttpSubscriber hands to onFailure. */
    private static String updatePeriod() {
        // A one-slot array lets the anonymous subscriber write the outcome; null means no callback
        // has run yet.
        final String[] result = new String[1];
        LoginModel.UpdateLearningStages(2).compose(RxUtils.<String>responseTransformer())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        result[0] = "ok";
                    }

                    @Override
                    protected void onFailure(String message) {
                        result[0] = message;
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        // The answer may arrive on another thread, so the method returns only after a callback has
        // filled the slot.
        Await.until(() -> result[0] != null);
        return result[0];
    }
}
