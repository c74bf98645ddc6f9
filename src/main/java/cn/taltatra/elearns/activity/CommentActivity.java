/*
 * A toolbar screen with a close icon that hosts a CommentFragment for the course id in the
 * launching Intent. The base class asks getFirstFragment for that fragment, and the comment title
 * string is set after the base onCreate has run.
 */
package cn.taltatra.elearns.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.base.ToolBarActivity;
import cn.taltatra.elearns.fragment.CommentFragment;
import cn.taltatra.izhd.R;

public class CommentActivity extends ToolBarActivity {

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.mipmap.icon_close);
        initToolbar(true, toolbar);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        Intent intent = getIntent();
        // When the "courseId" extra is missing, -1 is passed on to CommentFragment unchanged.
        int courseId = intent.getIntExtra("courseId", -1);
        return CommentFragment.newInstance(courseId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.comment_title);
    }

}
