/*
 * Builds the course introduction screen from one CourseDetailBean passed in through the fragment
 * arguments. findLayouts reads the bean, fills the title, rating and score, then shows up to three
 * tags and a free or paid price. It hides each optional block (full introduction, suitable
 * audience, author, screenshots) when its data is empty. When screenshots exist, it sets up a
 * two-column layout manager and a CourseScreenshotAdapter on the screenshot RecyclerView.
 */
package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.adapter.CourseScreenshotAdapter;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.bean.CourseDetailBean;
import cn.taltatra.elearns.bean.CourseScreenshotBean;
import cn.taltatra.elearns.utils.TextFormatUtils;
import cn.taltatra.izhd.R;

import java.util.List;

/**
 * @ClassName: CourseDetailIntroFragment
 * @Description: 课程详情内容
 */
public class CourseDetailIntroFragment extends BaseFragment {

    /**
     * 课程名称
     */
    @BindView(R.id.course_title)
    TextView courseTitle;
    /**
     * 课程平分
     */
    @BindView(R.id.score_Rb)
    RatingBar scoreRb;
    /**
     * 课程评分
     */
    @BindView(R.id.course_score)
    TextView courseScore;
    @BindView(R.id.course_tag1)
    TextView courseTag1;
    @BindView(R.id.course_tag2)
    TextView courseTag2;
    @BindView(R.id.course_tag3)
    TextView courseTag3;
    @BindView(R.id.course_price_sign)
    TextView coursePriceSign;
    @BindView(R.id.course_price_Txt)
    TextView coursePriceTxt;
    /**
     * 课程简介
     */
    @BindView(R.id.course_intro)
    TextView courseIntro;
    /**
     * 课程介绍正文
     */
    @BindView(R.id.course_intro_text)
    TextView courseIntroText;
    @BindView(R.id.course_intro_text_Ll)
    LinearLayout courseIntroTextLl;
    /**
     * 适合人群
     */
    @BindView(R.id.course_for_crowd)
    TextView courseForCrowd;
    @BindView(R.id.for_crowd_Ll)
    LinearLayout forCrowdLl;
    @BindView(R.id.course_auth)
    TextView courseAuth;
    @BindView(R.id.auth_Ll)
    LinearLayout authLl;
    /**
     * 课程截图预览
     */
    @BindView(R.id.course_screenshot_Rv)
    RecyclerView courseScreenshotRv;
    @BindView(R.id.screenshot_Ll)
    LinearLayout screenshotLl;

    /**
     * The bean is stored as a Serializable under the key "detail", which is the key findLayouts
     * reads back, so the two must stay in step.
     */
    public static CourseDetailIntroFragment newInstance(CourseDetailBean detail) {
        CourseDetailIntroFragment fragment = new CourseDetailIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", detail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_detail_intro;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        // The fields are used here, so this relies on the view binding having filled them before
        // findLayouts runs. A missing or null bean leaves the layout's default content in place.
        CourseDetailBean detail = (CourseDetailBean) getArguments().get("detail");
        if (null == detail) {
            return;
        }

        courseTitle.setText(detail.getName());
        scoreRb.setRating(detail.getStar());
        // The score is passed to TextFormatUtils.formatDecimal with 1 as the digit count, so the
        // text shows one decimal place.
        courseScore.setText(TextFormatUtils.formatDecimal(detail.getScore().doubleValue(), 1));

        List<String> tags = detail.getTags();
        // The three tag views work as fixed slots. With no tags all three are hidden, with one tag
        // only slot 1 shows, and with two tags slots 1 and 2 show.
        if (null == tags || tags.size() <= 0) {
            courseTag1.setVisibility(View.GONE);
            courseTag2.setVisibility(View.GONE);
            courseTag3.setVisibility(View.GONE);
        } else {
            if (tags.size() == 1) {
                courseTag1.setText(tags.get(0));
                courseTag1.setVisibility(View.VISIBLE);
                courseTag2.setVisibility(View.GONE);
                courseTag3.setVisibility(View.GONE);
            } else if (tags.size() == 2) {
                courseTag1.setText(tags.get(0));
                courseTag2.setText(tags.get(1));
                courseTag1.setVisibility(View.VISIBLE);
                courseTag2.setVisibility(View.VISIBLE);
                courseTag3.setVisibility(View.GONE);
            } else {
                courseTag1.setText(tags.get(0));
                courseTag2.setText(tags.get(1));
                courseTag3.setText(tags.get(2));
                courseTag1.setVisibility(View.VISIBLE);
                courseTag2.setVisibility(View.VISIBLE);
                courseTag3.setVisibility(View.VISIBLE);
            }
        }

        // A price type of 0 shows the free-course string in colour TC2 and hides the currency
        // sign. Any other value shows getPrice in colour CF with the sign visible.
        if (detail.getPriceType() == 0) {
            coursePriceTxt.setText(R.string.course_free);
            coursePriceTxt.setTextColor(getResources().getColor(R.color.TC2));
            coursePriceSign.setVisibility(View.GONE);
        } else {
            coursePriceTxt.setText(detail.getPrice());
            coursePriceTxt.setTextColor(getResources().getColor(R.color.CF));
            coursePriceSign.setVisibility(View.VISIBLE);
        }

        courseIntro.setText(detail.getDescribe());

        // The full-introduction block is hidden when the text is null or has length zero, because
        // that is what TextUtils.isEmpty tests for; its text is set only when it will be shown.
        // The audience and author blocks below follow the same rule.
        if (TextUtils.isEmpty(detail.getIntroduce())) {
            courseIntroTextLl.setVisibility(View.GONE);
        } else {
            courseIntroTextLl.setVisibility(View.VISIBLE);
            courseIntroText.setText(detail.getIntroduce());
        }

        if (TextUtils.isEmpty(detail.getFitPerson())) {
            forCrowdLl.setVisibility(View.GONE);
        } else {
            forCrowdLl.setVisibility(View.VISIBLE);
            courseForCrowd.setText(detail.getFitPerson());
        }

        if (TextUtils.isEmpty(detail.getAuthor())) {
            authLl.setVisibility(View.GONE);
        } else {
            authLl.setVisibility(View.VISIBLE);
            courseAuth.setText(detail.getAuthor());
        }

        List<CourseScreenshotBean> screenshots = detail.getScreenshotVoList();
        // The screenshot section stays hidden for a null or empty list. In that case no layout
        // manager or adapter is attached to the RecyclerView.
        if (null == screenshots || screenshots.size() <= 0) {
            screenshotLl.setVisibility(View.GONE);
        } else {
            screenshotLl.setVisibility(View.VISIBLE);
            // The manager is created with the fragment, the activity and 2, matching the
            // two-column screenshot grid; each item is inflated from the screenshot item layout.
            CourseIntroLayoutManager layoutManager = new CourseIntroLayoutManager(this, getActivity(), 2);
            courseScreenshotRv.setLayoutManager(layoutManager);
            courseScreenshotRv.setItemAnimator(new DefaultItemAnimator());
            CourseScreenshotAdapter screenshotAdapter = new CourseScreenshotAdapter(getActivity(), R.layout.fragment_course_detail_intro_screenshot_item, screenshots);
            courseScreenshotRv.setAdapter(screenshotAdapter);
        }
    }

    /**
     * Empty on purpose: all the view setup for this screen happens in findLayouts.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }
}
