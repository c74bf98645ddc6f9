package cn.taltatra.elearns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.VideoView;
import android.widget.TextView;

import cn.taltatra.elearns.bean.RegisterResponse;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.bean.model.LoginModel;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.elearns.utils.StorageUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.server.BackendServer;

/**
 * Each test gets a new application from the manifest, with the backend stand-in running. The
 * application keeps itself in a static field, as one process does; it is cleared after each test
 * so that the next test's application takes its place.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static final Path SDCARD = Paths.get("target", "sdcard-" + ProcessHandle.current().pid()).toAbsolutePath();
    protected final ELearnsApplication app = (ELearnsApplication) RuntimeEnvironment.getApplication();
    protected BackendServer server;

    /**
     * The app keeps its storage paths in static fields, as one process does, so every test shares
     * one external storage directory; it starts empty.
     */
    @BeforeClass
    public static void shareExternalStorage() throws IOException {
        if (!Files.exists(SDCARD)) {
            Files.createDirectories(SDCARD);
        }
        ShadowEnvironment.setExternalStorageDirectory(SDCARD);
        StorageUtils.rootDir.length();
    }

    @Before
    public void startServer() throws IOException {
        // A late answer to the previous test may have asked for the application in between.
        ELearnsApplication.instance = app;
        ShadowEnvironment.setExternalStorageDirectory(SDCARD);
        server = BackendServer.shared();
    }

    @After
    public void forgetApplication() {
        Phone.closeAll();
        ELearnsApplication.instance = null;
    }

    /** An account made through the app's own register call, with the code the server issued. */
    protected RegisterResponse register(String mobile, String password) {
        LoginModel.requestAuthCode(mobile, "").toBlocking().single();
        RegisterResponse session = LoginModel.requestRegisterAccount(mobile, server.lastCode(mobile), password, "", "")
                .toBlocking().single();
        assertEquals(mobile + ": " + session.getErrorInfo(), 0, session.getCode());
        return session;
    }

    /** Stores the session as LoginActivity does after a login. */
    protected void logIn(RegisterResponse session, String mobile) {
        UserInfo user = new UserInfo();
        user.setSid(session.getSid());
        user.setToken(session.getToken());
        user.setMobile(mobile);
        user.setBindMobile(mobile != null);
        user.save();
        app.setUserInfo(user);
        PreferenceUtils.putBoolean(app, "is_login", true);
    }

    /** The shown views whose text holds this text, each with a size a reader can see. */
    protected static ArrayList<View> texts(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !seen(view));
        return found;
    }

    /** Whether a reader sees this view: shown and neither 0 px wide nor tall. */
    protected static boolean seen(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** The first shown view whose text holds this text, or null. */
    protected static View shown(Activity activity, String text) {
        ArrayList<View> found = texts(activity, text);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The list row that holds this view. */
    protected static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The address the player inside this view was given, or null. */
    protected static String playing(View view) {
        if (view instanceof VideoView) {
            return shadowOf((VideoView) view).getVideoURIString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String address = playing(((ViewGroup) view).getChildAt(i));
                if (address != null) {
                    return address;
                }
            }
        }
        return null;
    }

    /** The dialog on screen that holds this view, or null. */
    protected static Dialog shownDialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The phone joins a network of this type and tells the app, as the system does. */
    protected void network(int type) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many times the app has called this path on the server so far. */
    protected long calls(String path) {
        return server.requests().stream().filter(path::equals).count();
    }

    /**
     * Lets animated scrolls (a pager turning to a tab) finish: frames are drawn while the clock
     * runs for a second, as the screen would.
     */
    protected static void settle(Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /**
     * Where a finger presses this view in its window, once laid out; fails for a view that a finger
     * could not press: not shown, 0 px wide or tall, or with its middle outside the window.
     */
    protected static int[] pressable(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        int[] location = new int[2];
        view.getLocationInWindow(location);
        View window = view.getRootView();
        assertTrue(view + " is not shown or has no size", seen(view));
        location[0] += view.getWidth() / 2;
        location[1] += view.getHeight() / 2;
        assertTrue(view + " is outside its window", location[0] >= 0 && location[0] < window.getWidth()
                && location[1] >= 0 && location[1] < window.getHeight());
        return location;
    }

    /** A finger's tap on the middle of this view, through the window it is shown in. */
    protected static void tap(View view) {
        press(view, 0);
    }

    /** A finger held on the middle of this view until it counts as a long press. */
    protected static void longPress(View view) {
        press(view, ViewConfiguration.getLongPressTimeout() + 200);
    }

    /** A finger put down on the middle of this view, held for this long and lifted. */
    private static void press(View view, long holdMillis) {
        int[] location = pressable(view);
        float x = location[0];
        float y = location[1];
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        window.dispatchTouchEvent(MotionEvent.obtain(now, Math.max(now + 50, SystemClock.uptimeMillis()), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        pressable(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
