/*
 * Connects CourseDetailActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it on the activity. Five of these views (toolbar_right,
 * course_Img, course_add_Btn, course_buy_Btn and course_study_Btn) get debouncing click listeners
 * that all call target.onClick. unbind reverses this: it nulls the activity's view fields,
 * detaches the listeners through its own saved references, then lets the superclass unbind. A
 * second unbind throws IllegalStateException because target is already cleared.
 */
package cn.taltatra.elearns.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.taltatra.elearns.base.ToolBarActivity_ViewBinding;
import cn.taltatra.elearns.player.widget.VideoPlayView;
import cn.taltatra.elearns.view.ViewPagerIndicator;
import cn.taltatra.izhd.R;

public class CourseDetailActivity_ViewBinding extends ToolBarActivity_ViewBinding {
  private CourseDetailActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View viewToolbarRight;

  private View viewCourseImg;

  private View viewCourseBuy;

  private View viewCourseAdd;

  private View viewCourseStudy;

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    // The superclass binds the views it declares before this class binds the course-detail views.
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    viewToolbarRight = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled. Each
    // accepted click reaches the single onClick switch, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.courseDetailRl = Utils.findRequiredViewAsType(source, R.id.course_detail_Rl, "field 'courseDetailRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.course_Img, "field 'courseImg' and method 'onClick'");
    target.courseImg = Utils.castView(view, R.id.course_Img, "field 'courseImg'", ImageView.class);
    viewCourseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPager_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
    target.courseDetailViewPager = Utils.findRequiredViewAsType(source, R.id.course_detail_viewPager, "field 'courseDetailViewPager'", ViewPager.class);
    target.courseCollectionBtn = Utils.findRequiredViewAsType(source, R.id.course_collection_Btn, "field 'courseCollectionBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_add_Btn, "field 'courseAddBtn' and method 'onClick'");
    target.courseAddBtn = Utils.castView(view, R.id.course_add_Btn, "field 'courseAddBtn'", Button.class);
    viewCourseAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_buy_Btn, "field 'courseBuyBtn' and method 'onClick'");
    target.courseBuyBtn = Utils.castView(view, R.id.course_buy_Btn, "field 'courseBuyBtn'", Button.class);
    viewCourseBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_study_Btn, "field 'courseStudyBtn' and method 'onClick'");
    target.courseStudyBtn = Utils.castView(view, R.id.course_study_Btn, "field 'courseStudyBtn'", Button.class);
    viewCourseStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain view bindings with no click handling here. Listeners for ivLock, videoPlayer and
    // buttonResetLoad are set in the activity's initExtras.
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoPlayView.class);
    target.lyTopContent = Utils.findRequiredViewAsType(source, R.id.ly_top_content, "field 'lyTopContent'", ViewGroup.class);
    target.buttonResetLoad = Utils.findRequiredViewAsType(source, R.id.button_reset_load, "field 'buttonResetLoad'", Button.class);
  }

  @Override
  public void unbind() {
    CourseDetailActivity target = this.target;
    // Clearing target first makes a repeated call fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRight = null;
    target.courseDetailRl = null;
    target.courseImg = null;
    target.viewPagerIndicator = null;
    target.courseDetailViewPager = null;
    target.courseCollectionBtn = null;
    target.courseAddBtn = null;
    target.courseBuyBtn = null;
    target.courseStudyBtn = null;
    target.ivLock = null;
    target.videoPlayer = null;
    target.lyTopContent = null;
    target.buttonResetLoad = null;

    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewCourseImg.setOnClickListener(null);
    viewCourseImg = null;
    viewCourseAdd.setOnClickListener(null);
    viewCourseAdd = null;
    viewCourseBuy.setOnClickListener(null);
    viewCourseBuy = null;
    viewCourseStudy.setOnClickListener(null);
    viewCourseStudy = null;

    // The superclass releases its own views last, after this class has released the course-detail
    // views.
    super.unbind();
  }
}
