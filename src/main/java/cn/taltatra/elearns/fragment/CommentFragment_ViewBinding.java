/*
 * Binds CommentFragment's rating bar, comment field and submit text view, looking each one up by
 * id and type in the root view passed to the constructor. unbind sets all three fields back to
 * null.
 */
package cn.taltatra.elearns.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.taltatra.izhd.R;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType checks each view's type, and the description string names the field
    // it fills.
    target.mCommentRatingbar = Utils.findRequiredViewAsType(source, R.id.comment_ratingbar, "field 'mCommentRatingbar'", RatingBar.class);
    target.mEditComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'mEditComment'", EditText.class);
    target.mTvCommentRepley = Utils.findRequiredViewAsType(source, R.id.tv_comment_repley, "field 'mTvCommentRepley'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // After the first unbind target is null, so a second call throws IllegalStateException instead
    // of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentRatingbar = null;
    target.mEditComment = null;
    target.mTvCommentRepley = null;
  }
}
