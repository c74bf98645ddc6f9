/*
 * Renders a price TextView. Free items show the course-free string in color TC3, and others show
 * the given money text in color CF. setPriceLabelByCode treats status 0 as free and any other
 * status as paid.
 */
package cn.taltatra.elearns.utils;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import cn.taltatra.izhd.R;

public class PriceLabelUtils {

    public static void setPriceLabelByCode(@NonNull TextView view, int status, String money) {
        setPriceLabel(view, status == 0, money);
    }

    public static void setPriceLabel(@NonNull TextView view, boolean isFree, String money) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), isFree ? R.color.TC3 : R.color.CF));
        view.setText(isFree ? view.getContext().getString(R.string.course_free) : money);
    }
}
