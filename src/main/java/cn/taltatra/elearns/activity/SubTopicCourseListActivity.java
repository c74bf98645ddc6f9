/*
 * Course list for one sub-topic. start passes the subhead bean, and findLoadingLayout reads it,
 * titles the toolbar and puts a search icon on the right-hand text view. It then adds a
 * SubTopicListFragment for the subhead id into ly_fragment.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.SpecialTopicMainResponse;
import cn.taltatra.elearns.fragment.SubTopicListFragment;
import cn.taltatra.izhd.R;

/**
 * 子专题课程列表
 */
public class SubTopicCourseListActivity extends LoadingToolbarActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * Package-private, so classes in this package can read the current subhead.
     */
    SpecialTopicMainResponse.DataBean.SubheadBean subhead;

    public static void start(Context context, SpecialTopicMainResponse.DataBean.SubheadBean subhead) {
        Intent starter = new Intent(context, SubTopicCourseListActivity.class);
        starter.putExtra("subheadBean", subhead);
        context.startActivity(starter);
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subtopic_course_list;
    }

    @Override
    protected void initExtras() {
        super.initExtras();

        // The search click listener is attached whether or not a subhead extra was passed.
        toolbarRight.setOnClickListener(new SubTopicCourseListSearchClickListener(this));
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();

        subhead = (SpecialTopicMainResponse.DataBean.SubheadBean) getIntent().getSerializableExtra("subheadBean");
        if (subhead == null) {
            // Without the extra the screen stays open with no title, icon or fragment, whereas
            // SpecialTopicActivity finishes in that case.
            return;
        }
        toolbarTitle.setText(subhead.getName());
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_search);
        // setCompoundDrawables needs bounds already set, so they are sized to the icon's intrinsic
        // width and height first.
        rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());
        toolbarRight.setCompoundDrawables(rightDrawable, null, null, null);

        // This screen passes false as the fragment's second argument, where the search screen
        // passes true.
        getSupportFragmentManager().beginTransaction().add(R.id.ly_fragment, SubTopicListFragment.newInstance(subhead.getId(), false)).commit();
    }
}
