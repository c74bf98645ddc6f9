/*
 * Runs one start of the application under Robolectric and checks three things in turn. The running
 * application is exactly the manifest's class, with the crash handler as the default. A broadcast
 * for a connected mobile network reaches the network policy singleton. A user saved through the
 * bean lands in the userinfo table and comes back from the application.
 */
package cn.taltatra.elearns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.player.NetworkPolicy;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The application named in the manifest starts, installs its crash log handler, listens for
 * connectivity changes and reads the logged-in user from the ElearnsDB database.
 */
public class ApplicationTest extends AppTestBase {

    @Test
    public void startsFromManifestWatchesNetworkAndReadsUserFromDatabase() {
        assertSame(ELearnsApplication.class, RuntimeEnvironment.getApplication().getClass());
        // Nothing in the test installs the handler, so it must already be the default once the
        // application exists.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashLogHandler);

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is only queued on the main looper; idling it runs the receiver before the
        // policy is asked, which would otherwise still report the earlier state.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NetworkPolicy.getInstance().isMobileNetwork());

        UserInfo saved = new UserInfo();
        saved.setSid("sid-7");
        saved.setMobile("13800000007");
        assertTrue(saved.save());
        SQLiteDatabase db = app.openOrCreateDatabase("ElearnsDB", Context.MODE_PRIVATE, null);
        Cursor cursor = db.rawQuery("select sid from userinfo where mobile = ?", new String[]{"13800000007"});
        assertTrue(cursor.moveToFirst());
        assertEquals("sid-7", cursor.getString(0));
        cursor.close();

        // With the user set to null, the getters below still return the saved sid and mobile, so
        // getUserInfo has to come back to the stored row.
        app.setUserInfo(null);
        assertEquals("sid-7", app.getUserInfo().getSid());
        assertEquals("13800000007", app.getUserInfo().getMobile());
        assertFalse(app.getUserInfo().isBindMobile());
    }
}
