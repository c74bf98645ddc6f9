/*
 * Drives the app as a phone would, keeping one Robolectric controller per activity and taking each
 * through pause, stop, restart, resume and destroy in the platform's order. open puts a new
 * activity on top. follow then polls the main looper, answering permission requests, keeping
 * intents that name no component, opening started activities and returning to the screen
 * underneath when the top one finishes, until two seconds pass with nothing new. opened keeps
 * every activity in start order, destroyed ones too, while stopped marks those currently stopped.
 */
package cn.taltatra.elearns;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's part: launches the manifest's launcher activity, answers permission requests as the
 * user would, runs the main looper and opens each activity the app starts, until the app waits.
 */
public final class Phone {
    /**
     * Static so that closeAll, called without an instance, reaches every Phone created since its
     * last call; it is emptied there.
     */
    private static final List<Phone> PHONES = new ArrayList<>();
    public final List<Activity> opened = new ArrayList<>();
    /** Intents for other apps (installer, settings, permission screen). */
    public final List<Intent> outside = new ArrayList<>();
    /** The user's answer to each permission request. */
    public boolean grantPermissions = true;
    /** Where a PNG of each screen goes, or null for none. */
    public File screens;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Request codes of activities started for a result, keyed by the started activity and removed
     * when it returns.
     */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    /**
     * Activities currently stopped; one leaves the list when it is restarted, and a finishing one
     * in it is ready to be destroyed.
     */
    private final List<Activity> stopped = new ArrayList<>();

    public Phone() {
        PHONES.add(this);
    }

    /** Ends every activity still alive, as the end of the app's process does after a test. */
    public static void closeAll() {
        for (Phone phone : PHONES) {
            for (Activity activity : phone.opened) {
                if (!activity.isDestroyed()) {
                    // An activity not yet stopped is paused and stopped first, so destroy follows
                    // a stop as on a device.
                    if (!phone.stopped.contains(activity)) {
                        phone.controllers.get(activity).pause().stop();
                    }
                    phone.controllers.get(activity).destroy();
                }
            }
        }
        PHONES.clear();
    }

    public Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(open(launcher));
    }

    /** Opens the activity on top of the others, which pause and stop as on a phone. */
    public Activity open(Intent intent) {
        try {
            // The intent must name a component; its class name selects the activity type to build.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Visible activities pause before the new one is built and stop only after it has
            // resumed, the order a device uses when a screen is covered.
            List<Activity> below = new ArrayList<>();
            for (Activity activity : opened) {
                if (!stopped.contains(activity) && !activity.isDestroyed()) {
                    controllers.get(activity).pause();
                    below.add(activity);
                }
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            controllers.put(activity, controller);
            for (Activity under : below) {
                controllers.get(under).stop();
                stopped.add(under);
            }
            // Runs before the new activity joins opened, so it only destroys older finished
            // screens that have just stopped.
            closeFinished();
            opened.add(activity);
            System.out.println("[start] " + type.getName());
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows the app from this activity until nothing happens for two seconds; the last screen. */
    public Activity follow(Activity current) {
        // The quiet window restarts after each step that changes screens or answers a permission;
        // each pass advances the looper 20 ms, then sleeps 20 ms so network threads can answer.
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 2000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // When a start for result comes in, its request code is attached to the activity
            // opened from the intent read on the same pass.
            ShadowActivity.IntentForResult forResult = shadowOf(current).getNextStartedActivityForResult();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                answer(current, next);
                quietSince = System.currentTimeMillis();
            } else if (next != null && next.getComponent() == null) {
                System.out.println("[start] outside the app: " + next.getAction());
                outside.add(next);
            } else if (next != null) {
                // The screen being left is captured before it is covered.
                screenshot(current);
                current = open(next);
                if (forResult != null) {
                    requestCodes.put(current, forResult.requestCode);
                }
                quietSince = System.currentTimeMillis();
            } else if (current.isFinishing() && back(current) != null) {
                current = returnTo(back(current), current);
                quietSince = System.currentTimeMillis();
            } else if (current.isFinishing() && !current.isDestroyed()) {
                controllers.get(current).pause().stop();
                stopped.add(current);
                closeFinished();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        screenshot(current);
        return current;
    }

    /** The screen under this one that is still open. */
    private Activity back(Activity top) {
        // Scans down from the entry below top, skipping finishing ones: for opened [A, B, C] with
        // B finishing, back(C) is A. A top not in the list gives index -1, the loop starts at -2,
        // and null is returned.
        for (int i = opened.indexOf(top) - 1; i >= 0; i--) {
            if (!opened.get(i).isFinishing()) {
                return opened.get(i);
            }
        }
        return null;
    }

    /**
     * The finished screen pauses, the one under it restarts and gets the result if it asked for
     * one, then resumes; the finished screen is destroyed.
     */
    private Activity returnTo(Activity back, Activity finished) {
        controllers.get(finished).pause();
        stopped.add(finished);
        ActivityController<? extends Activity> controller = controllers.get(back);
        controller.restart();
        // back counts as live again, so closeAll will pause and stop it before destroying it.
        stopped.remove(back);
        Integer requestCode = requestCodes.remove(finished);
        if (requestCode != null) {
            // onActivityResult is protected, so it is called by reflection with the finished
            // screen's result code and intent, before back resumes.
            ReflectionHelpers.callInstanceMethod(Activity.class, back, "onActivityResult",
                    ReflectionHelpers.ClassParameter.from(int.class, requestCode),
                    ReflectionHelpers.ClassParameter.from(int.class, shadowOf(finished).getResultCode()),
                    ReflectionHelpers.ClassParameter.from(Intent.class, shadowOf(finished).getResultIntent()));
        }
        controller.resume();
        controllers.get(finished).stop();
        // The finished screen is now finishing and stopped, so this call destroys it.
        closeFinished();
        System.out.println("[start] back to " + back.getClass().getName());
        return back;
    }

    /** Destroys the finished activities that are no longer shown. */
    private void closeFinished() {
        for (Activity activity : opened) {
            // A finishing screen still showing is left alone, and one already destroyed is not
            // destroyed twice; destroyed activities stay in opened so screenshot numbers keep
            // their places.
            if (activity.isFinishing() && stopped.contains(activity) && !activity.isDestroyed()) {
                controllers.get(activity).destroy();
            }
        }
    }

    /** The user's answer goes back as the system's permission screen returns it, which ends the request. */
    private void answer(Activity activity, Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        System.out.println("[start] permissions " + Arrays.toString(names) + (grantPermissions ? " granted" : " denied"));
        // Every requested permission gets the same answer; on a grant the application's shadow
        // also records them, so later permission checks agree with the result.
        int[] results = new int[names.length];
        Arrays.fill(results, grantPermissions ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grantPermissions) {
            shadowOf(app).grantPermissions(names);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    private void screenshot(Activity activity) {
        if (screens == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, which the decor view has before
        // layout, so each side is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        screens.mkdirs();
        // Numbered by the activity's place in opened, from 1: a LoginActivity opened third is
        // saved as 03-LoginActivity.png, and a later capture of it overwrites that file.
        File file = new File(screens, String.format("%02d-%s.png", opened.indexOf(activity) + 1, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
