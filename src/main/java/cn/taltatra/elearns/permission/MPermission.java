/*
 * Fluent helper. The with method binds an activity, and addRequestCode and permissions set the
 * state that request reads. The request method keeps only the permissions not yet held, then
 * either calls the granted handler at once or asks the system for them. The activity must pass its
 * own permission result to the static onRequestPermissionsResult, which routes the outcome through
 * invoke by reflection over the activity's public methods.
 */
package cn.taltatra.elearns.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限: 已有全部权限时直接调用标注了OnMPermissionGranted(requestCode)的方法,
 * 否则请求权限, 结果交给onRequestPermissionsResult, 再调用对应的Granted或Denied方法.
 */
public class MPermission {
    private final Activity activity;
    /**
     * Defaults to 0 when addRequestCode is not called. A handler is found only if its annotation
     * carries the same code.
     */
    private int requestCode;
    /**
     * Empty by default, so a request with no permissions goes straight to the granted handler.
     */
    private String[] permissions = new String[0];

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Only missing permissions are requested, so a partly granted set asks for just the
            // rest.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            invoke(activity, OnMPermissionGranted.class, requestCode);
        } else {
            // The outcome arrives later through the activity's own permission callback, not here.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array starts and stays false, so it counts as denied. For example,
        // results of granted and then denied end false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        invoke(activity, granted ? OnMPermissionGranted.class : OnMPermissionDenied.class, requestCode);
    }

    private static void invoke(Activity activity, Class<? extends Annotation> annotation, int requestCode) {
        // getMethods returns only public methods, inherited ones included, so a handler must be
        // public. Because invoke passes no arguments, a handler must also take none.
        for (Method method : activity.getClass().getMethods()) {
            Annotation found = method.getAnnotation(annotation);
            // Reads the code from whichever of the two annotations was found. A method with
            // neither gives -1 and is skipped because found is null.
            int code = found instanceof OnMPermissionGranted ? ((OnMPermissionGranted) found).value()
                    : found instanceof OnMPermissionDenied ? ((OnMPermissionDenied) found).value() : -1;
            if (found != null && code == requestCode) {
                try {
                    method.invoke(activity);
                } catch (ReflectiveOperationException e) {
                    // Reflective access or invocation failures are rethrown unchecked, with the
                    // cause kept.
                    throw new IllegalStateException(e);
                }
                // Stops at the first matching method. If none matches, nothing is called.
                return;
            }
        }
    }
}
