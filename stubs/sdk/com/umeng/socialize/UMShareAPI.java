package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng share 6.x (not served); sign-in services are not rebuilt. No platform app is
 * on this device unless an account was signed in on it with signIn (only a test or the start
 * does that): a platform-info request then answers with that account, otherwise it is
 * cancelled, as when the platform's app is absent.
 */
public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> ACCOUNTS = new EnumMap<>(SHARE_MEDIA.class);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public static void signIn(SHARE_MEDIA platform, Map<String, String> account) {
        if (account == null) {
            ACCOUNTS.remove(platform);
        } else {
            ACCOUNTS.put(platform, new HashMap<>(account));
        }
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return ACCOUNTS.containsKey(platform);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> account = ACCOUNTS.get(platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (account != null) {
                    listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(account));
                } else {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
