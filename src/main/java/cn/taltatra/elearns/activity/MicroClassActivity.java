/*
 * Screen for a micro-class category, passed as a serialized IndexClassifyBean under the extra key
 * built by start. When the loading layout is set up, it reads the bean and shows its title. For
 * types 2 and 4 it adds a search icon to the toolbar, puts a MicroClassListFragment into
 * ly_fragment and hides the not-open placeholder. Any other type, or a missing bean, leaves the
 * placeholder visible. The toolbar's right view always gets MicroClassSearchClickListener.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.IndexClassifyBean;
import cn.taltatra.elearns.fragment.MicroClassListFragment;
import cn.taltatra.izhd.R;

public class MicroClassActivity extends LoadingToolbarActivity{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.ly_no_open)
    LinearLayout lyNoOpen;

    IndexClassifyBean classifyBean;

    public static void start(Context context, IndexClassifyBean classifyBean) {
        Intent intent = new Intent(context, MicroClassActivity.class);
        intent.putExtra("classify_bean", classifyBean);
        context.startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_micro_class;
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        classifyBean = (IndexClassifyBean) getIntent().getSerializableExtra("classify_bean");
        if(classifyBean != null){

            toolbarTitle.setText(classifyBean.getTitle());
            if(classifyBean.getType() == 2 || classifyBean.getType() == 4){
                Drawable right = getResources().getDrawable(R.mipmap.icon_search);
                // setCompoundDrawables needs explicit bounds; the intrinsic size draws the icon at
                // its natural dimensions, placed in the left slot.
                right.setBounds(0,0,right.getIntrinsicWidth(),right.getIntrinsicHeight());
                toolbarRight.setCompoundDrawables(right,null,null,null);

                // The second newInstance argument is false here, while MicroClassSearchActivity
                // passes true for the same fragment.
                getSupportFragmentManager().beginTransaction().add(R.id.ly_fragment,MicroClassListFragment.newInstance(classifyBean.getType(),false)).commit();
                lyNoOpen.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        toolbarRight.setOnClickListener(new MicroClassSearchClickListener(this));
    }

}
