/*
 * Inflates a layout with the application context and no parent, so the view takes the
 * application's theme and has no layout params.
 */
package cn.taltatra.elearns.utils;

import android.support.annotation.LayoutRes;
import android.view.View;

import cn.taltatra.elearns.ELearnsApplication;

public class ViewInflater {
    public static View inflateView(@LayoutRes int id) {
        return android.view.View.inflate(ELearnsApplication.instance, id, null);
    }
}
