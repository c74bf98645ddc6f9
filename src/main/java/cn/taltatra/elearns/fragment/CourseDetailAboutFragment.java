/*
 * Course detail "about" tab that only inflates fragment_course_detail_about; initView binds
 * nothing, so the layout is shown as it is.
 */
package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.view.View;

import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.izhd.R;

public class CourseDetailAboutFragment extends BaseFragment {

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_detail_about;
    }
}
