/*
 * Connects each @BindView field of a CourseDetailIntroFragment to its view in the inflated layout,
 * and nulls those fields again on unbind. The constructor must run before the fragment touches any
 * of these fields. After unbind the fragment must not use them.
 */
package cn.taltatra.elearns.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class CourseDetailIntroFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can find the fields to clear; null after the first unbind.
   */
  private CourseDetailIntroFragment target;

  @UiThread
  public CourseDetailIntroFragment_ViewBinding(CourseDetailIntroFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType looks up the id under source and casts the view to the
    // given class. It throws if the view is absent, and the quoted field name appears in that
    // error message.
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
    target.scoreRb = Utils.findRequiredViewAsType(source, R.id.score_Rb, "field 'scoreRb'", RatingBar.class);
    target.courseScore = Utils.findRequiredViewAsType(source, R.id.course_score, "field 'courseScore'", TextView.class);
    target.courseTag1 = Utils.findRequiredViewAsType(source, R.id.course_tag1, "field 'courseTag1'", TextView.class);
    target.courseTag2 = Utils.findRequiredViewAsType(source, R.id.course_tag2, "field 'courseTag2'", TextView.class);
    target.courseTag3 = Utils.findRequiredViewAsType(source, R.id.course_tag3, "field 'courseTag3'", TextView.class);
    target.coursePriceTxt = Utils.findRequiredViewAsType(source, R.id.course_price_Txt, "field 'coursePriceTxt'", TextView.class);
    target.courseIntro = Utils.findRequiredViewAsType(source, R.id.course_intro, "field 'courseIntro'", TextView.class);
    target.courseIntroText = Utils.findRequiredViewAsType(source, R.id.course_intro_text, "field 'courseIntroText'", TextView.class);
    target.courseIntroTextLl = Utils.findRequiredViewAsType(source, R.id.course_intro_text_Ll, "field 'courseIntroTextLl'", LinearLayout.class);
    target.courseForCrowd = Utils.findRequiredViewAsType(source, R.id.course_for_crowd, "field 'courseForCrowd'", TextView.class);
    target.forCrowdLl = Utils.findRequiredViewAsType(source, R.id.for_crowd_Ll, "field 'forCrowdLl'", LinearLayout.class);
    target.courseAuth = Utils.findRequiredViewAsType(source, R.id.course_auth, "field 'courseAuth'", TextView.class);
    target.authLl = Utils.findRequiredViewAsType(source, R.id.auth_Ll, "field 'authLl'", LinearLayout.class);
    target.courseScreenshotRv = Utils.findRequiredViewAsType(source, R.id.course_screenshot_Rv, "field 'courseScreenshotRv'", RecyclerView.class);
    target.screenshotLl = Utils.findRequiredViewAsType(source, R.id.screenshot_Ll, "field 'screenshotLl'", LinearLayout.class);
    // The price sign is bound last, but each lookup is independent, so the order of these lines
    // does not change the result.
    target.coursePriceSign = Utils.findRequiredViewAsType(source, R.id.course_price_sign, "field 'coursePriceSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated call hits the exception above
    // instead of nulling fields a second time.
    this.target = null;

    // Setting every bound field to null releases the views, so the fragment no longer holds
    // references into a destroyed layout.
    target.courseTitle = null;
    target.scoreRb = null;
    target.courseScore = null;
    target.courseTag1 = null;
    target.courseTag2 = null;
    target.courseTag3 = null;
    target.coursePriceTxt = null;
    target.courseIntro = null;
    target.courseIntroText = null;
    target.courseIntroTextLl = null;
    target.courseForCrowd = null;
    target.forCrowdLl = null;
    target.courseAuth = null;
    target.authLl = null;
    target.courseScreenshotRv = null;
    target.screenshotLl = null;
    target.coursePriceSign = null;
  }
}
