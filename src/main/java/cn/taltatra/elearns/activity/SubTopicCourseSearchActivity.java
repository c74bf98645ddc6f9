/*
 * Search screen for one sub-topic's courses. start passes the subhead id as an int, and
 * findLoadingLayout hosts a SubTopicListFragment for it with true as the second argument.
 * initExtras wires the cancel button and the keyboard editor action to helper listeners.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.fragment.SubTopicListFragment;
import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

public class SubTopicCourseSearchActivity extends LoadingToolbarActivity {

    @BindView(R.id.edit_search)
    InputMyEditText editSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    /**
     * Kept in a package-private field so classes in this package can reach the fragment after it
     * is added.
     */
    SubTopicListFragment listFragment;

    public static void start(Context context, int subhead) {
        Intent starter = new Intent(context, SubTopicCourseSearchActivity.class);
        starter.putExtra("subheadId", subhead);
        context.startActivity(starter);
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subtopic_course_search;
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        // A missing extra yields id 0, which is passed to the fragment unchanged.
        listFragment = SubTopicListFragment.newInstance(getIntent().getIntExtra("subheadId", 0), true);
        getSupportFragmentManager().beginTransaction().add(R.id.ly_fragment, listFragment).commit();
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        tvCancle.setOnClickListener(new SubTopicCourseSearchCloseListener(this));
        editSearch.setOnEditorActionListener(new SubTopicCourseSearchEditorActionListener(this));

    }
}
