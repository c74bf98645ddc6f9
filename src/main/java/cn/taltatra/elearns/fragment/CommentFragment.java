/*
 * A screen for writing a course comment, with a rating bar, a text field and a submit view.
 * newInstance stores the course id in the arguments and findLayouts reads it back. initExtras
 * links the rating bar to onRatingChanged and the submit view's clicks to CommentSubmitAction.
 */
package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.utils.DialogHelper;
import cn.taltatra.izhd.R;

import java.util.concurrent.TimeUnit;

public class CommentFragment extends BaseFragment implements RatingBar.OnRatingBarChangeListener {
    /**
     * Starts at 4 until the user moves the rating bar.
     */
    int rating = 4;
    int courseId;
    String replyText;
    DialogHelper commentHelper;

    @BindView(R.id.comment_ratingbar)
    RatingBar mCommentRatingbar;
    @BindView(R.id.edit_comment)
    EditText mEditComment;
    @BindView(R.id.tv_comment_repley)
    TextView mTvCommentRepley;

    public CommentFragment() {
    }

    public static CommentFragment newInstance(int courseId) {
        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId",courseId);
        commentFragment.setArguments(bundle);

        return commentFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        // Relies on the arguments set by newInstance; a missing courseId key reads as 0.
        courseId = getArguments().getInt("courseId");
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        mCommentRatingbar.setOnRatingBarChangeListener(this);
        // throttleFirst lets only the first click in each 200 ms window through, so a quick double
        // tap submits once. bindToLifecycle ends the subscription along with the fragment.
        com.jakewharton.rxbinding.view.RxView.clicks(mTvCommentRepley).throttleFirst(200L, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(new CommentSubmitAction(this));
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // The float rating is cut to an int, so 3.5 stars becomes 3.
        rating = (int) v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is requested for the comment field on every resume.
        DeviceUtils.showKeyboard(mEditComment);
    }
}
