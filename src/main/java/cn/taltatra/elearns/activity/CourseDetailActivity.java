/*
 * Shows one course's detail screen. It reads a course id from the launching intent, requests the
 * course detail and share data, then builds four tab fragments, the buy, cart and study buttons,
 * and a flat list of playable attachments from the detail. Playback goes through playAttachment,
 * which is reached from VideoItemEvent posts on the EventBus. Before playing, a mobile-network
 * check can stop playback and show a confirmation dialog that is shared with the network-change
 * handler. Responses are handed to small callback classes built with this activity. courseDetail
 * is never assigned in this class, so the views refresh only after it has been set from outside.
 * EventBus registration in findLayouts is paired with unregistration in onDestroy.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.adapter.CoursePagerAdapter;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.base.ToolBarActivity;
import cn.taltatra.elearns.bean.CourseAttachmentBean;
import cn.taltatra.elearns.bean.CourseCatalogBean;
import cn.taltatra.elearns.bean.CourseDetailBean;
import cn.taltatra.elearns.bean.ShareBean;
import cn.taltatra.elearns.bean.event.CourseDetailFragmentRefresh;
import cn.taltatra.elearns.bean.event.CourseDetailRefresh;
import cn.taltatra.elearns.bean.event.NetworkChangeEvent;
import cn.taltatra.elearns.bean.event.VideoItemEvent;
import cn.taltatra.elearns.bean.model.CollectionModel;
import cn.taltatra.elearns.bean.model.IndexModel;
import cn.taltatra.elearns.bean.model.PayModel;
import cn.taltatra.elearns.bean.model.ShoppingCartModel;
import cn.taltatra.elearns.fragment.CourseDetailAboutFragment;
import cn.taltatra.elearns.fragment.CourseDetailCommentFragment;
import cn.taltatra.elearns.fragment.CourseDetailDirectoryFragment;
import cn.taltatra.elearns.fragment.CourseDetailIntroFragment;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.elearns.pay.PayWayPopupWindow;
import cn.taltatra.elearns.player.AttachmentHelper;
import cn.taltatra.elearns.player.NetworkPolicy;
import cn.taltatra.elearns.player.PlayRecordRepository;
import cn.taltatra.elearns.player.widget.VideoPlayView;
import cn.taltatra.elearns.utils.ActivityUtils;
import cn.taltatra.elearns.utils.PayHelper;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.elearns.view.ViewPagerIndicator;
import cn.taltatra.izhd.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

public class CourseDetailActivity extends ToolBarActivity
        implements ViewPager.OnPageChangeListener {

    /**
     * Tab fragments and their titles. Both lists are created only when the intent carries a
     * positive course id, and refreshCourseViews relies on that having happened.
     */
    private List<Fragment> fragments;
    private List<String> moduleTitles;

    private int courseId;

    /**
     * Follows courseDetail.isBuyed() after each refresh. It decides whether the study button opens
     * comments or starts study.
     */
    boolean isBought;
    /**
     * When set, the next refresh that finds playable attachments clears it and posts
     * CourseAttachmentRunnable on the buy button after 500 ms.
     */
    boolean autoBuyPending;
    /**
     * Whether the current attachment resolved to a local file. A local file skips both
     * mobile-network checks.
     */
    private boolean hasLocalFile;

    CourseDetailBean courseDetail;

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.course_detail_Rl)
    LinearLayout courseDetailRl;
    @BindView(R.id.course_Img)
    ImageView courseImg;
    @BindView(R.id.viewPager_indicator)
    ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.course_detail_viewPager)
    ViewPager courseDetailViewPager;
    @BindView(R.id.course_collection_Btn)
    TextView courseCollectionBtn;
    @BindView(R.id.course_add_Btn)
    Button courseAddBtn;
    @BindView(R.id.course_buy_Btn)
    Button courseBuyBtn;
    @BindView(R.id.course_study_Btn)
    Button courseStudyBtn;
    @BindView(R.id.video_player)
    VideoPlayView videoPlayer;
    @BindView(R.id.ly_top_content)
    ViewGroup lyTopContent;
    @BindView(R.id.iv_lock)
    ImageView ivLock;
    @BindView(R.id.button_reset_load) Button buttonResetLoad;

    private CoursePagerAdapter pagerAdapter;

    /**
     * Follows the detail's collected flag after each refresh, and toggleCollection sends it as it
     * stands.
     */
    boolean isCollected;
    PayWayPopupWindow payHelper;
    /**
     * Holds the result of videoPlayer.pause() from the network-change check. While it is true,
     * onResume does not resume playback; returning to network type 1 resumes playback and clears
     * it.
     */
    boolean wasPausedByUser;
    /**
     * Shared by both network checks. A dialog still on screen is reused; otherwise it is rebuilt.
     */
    private MaterialDialog networkDialog;

    ShareBean shareData;
    /**
     * Index in attachments of the last attachment played through a VideoItemEvent. It is left
     * unchanged when no play URL matches.
     */
    int currentIndex;

    /**
     * Mobile-data permission captured once when the screen loads. Playback on mobile data is
     * blocked only when both this and the live NetworkPolicy value are false.
     */
    boolean mobileDataAllowed;

    /**
     * Set in onResume and cleared in onPause, so network-change events that arrive while paused
     * neither pause the player nor show the dialog.
     */
    private boolean isResumed;

    /**
     * Passes the course id as the "courseId" extra. An id of 0 or less makes findLoadingLayout
     * skip every request.
     */
    public static void start(Context context, int courseId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }


    /**
     * The attachment last passed to playAttachment. It is kept even when playback was blocked, so
     * later network checks and analytics reporting still see it.
     */
    CourseAttachmentBean currentAttachment;
    /**
     * Ordered list of playable media attachments, rebuilt from the catalog by applyCourseDetail on
     * each refresh.
     */
    List<CourseAttachmentBean> attachments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {

    }

    @Override
    protected BaseFragment getFirstFragment() {
        return null;
    }

    /**
     * Releases the player after the finish request; onDestroy also stops it.
     */
    @Override
    public void finish() {
        super.finish();
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        // Default lock state before any detail arrives. applyCourseDetail replaces the tag with
        // the course's locked flag.
        ivLock.setTag(true);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        setTitleRes(R.string.course_detail);
        Intent intent = getIntent();
        // A missing extra gives 0, which fails the check below, so fragments stays null and
        // neither the detail nor the share request is sent.
        courseId = intent.getIntExtra("courseId", 0);
        mobileDataAllowed = NetworkPolicy.getInstance().isAllowMobileStudy();
        if (courseId > 0) {
            fragments = new ArrayList<>();
            moduleTitles = new ArrayList<>();
            String[] modules = getResources().getStringArray(R.array.course_detail_module);
            Collections.addAll(moduleTitles, modules);

            // The first load passes true; the CourseDetailRefresh handler reloads the same detail
            // with false.
            scheduleFinish(true);
            loadShareData(courseId);
        }

    }

    /**
     * Requests the course detail, bound so it ends when the activity is destroyed.
     * CourseDetailCompleteAction runs on subscription with the closeAfter flag, and
     * CourseDetailCallback receives the response.
     */
    public void scheduleFinish(boolean closeAfter) {
        IndexModel.requestCourseDetail(courseId)
                .compose(RxUtils.responseTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(new CourseDetailCompleteAction(this, closeAfter))
                .subscribe(new CourseDetailCallback(this));
    }

    private void loadShareData(int businessId) {
        IndexModel.requestShareData("courseDetail", businessId)
                .compose(RxUtils.responseTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ShareDataCallback(this));
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        courseDetailViewPager.addOnPageChangeListener(this);

        // Each of the three click streams takes only the first click in any two-second window, so
        // a double tap on collect, for example, sends one request.
        com.jakewharton.rxbinding.view.RxView.clicks(courseCollectionBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(new CourseDetailRefreshAction2(this));

        com.jakewharton.rxbinding.view.RxView.clicks(courseBuyBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(new CourseDetailPayAction(this));

        com.jakewharton.rxbinding.view.RxView.clicks(ivLock)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new CourseDetailLockAction(this));

        videoPlayer.setOnVideoViewListener(new CourseVideoPlayListener(this)
        );
        buttonResetLoad.setOnClickListener(new CourseDetailClickListener2(this));
    }

    /**
     * Only the study and add-to-cart ids are handled here. The other bound ids, including the buy
     * button, fall through to default.
     */
    @OnClick({R.id.toolbar_right, R.id.course_Img, R.id.course_add_Btn, R.id.course_buy_Btn, R.id.course_study_Btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.course_study_Btn:
                if (isBought) {
                    // 已购
                    // 发表评论
                    Intent intent = new Intent(this, CommentActivity.class);
                    intent.putExtra("courseId", courseId);
                    startActivity(intent);
                } else {
                    // 未购
                    // 开始学习
                    startStudy();
                }
                break;
            case R.id.course_add_Btn:
                addToCart();
                break;
            default:
                break;
        }
    }

    /**
     * Plays the attachment from a TYPE_PLAY event, then finds its position in attachments by
     * comparing play URLs. The first match wins, so two attachments with the same URL resolve to
     * the lower index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playVideoItem(VideoItemEvent event) {
        if (event.isType(VideoItemEvent.TYPE_PLAY)) {
            CourseAttachmentBean video = event.getVideoAttachment();
            playAttachment(video);

            int size = attachments.size();
            for (int i = 0; i < size; i++) {
                CourseAttachmentBean attachment = attachments.get(i);
                if (attachment.getPlayUrl().equals(video.getPlayUrl())) {
                    currentIndex = i;
                    break;
                }
            }
        }
    }

    /**
     * Resolves the local path first so that hasLocalFile is current before the network check, and
     * looks up the saved play position by user sid and attachment id. If the check blocks
     * playback, the method returns with the lock image and player left as they were. Otherwise it
     * hides the lock, shows the player, uses the thumbnail as the cover only for audio, starts at
     * the saved position, posts TYPE_REFRESH_LIST for the attachment and reports analytics.
     */
    void playAttachment(@NonNull CourseAttachmentBean attachment) {
        currentAttachment = attachment;
        AttachmentHelper.updateLocalPath(attachment);
        hasLocalFile = attachment.isHasLocalFile();
        int position = PlayRecordRepository.getPlayPosition(ELearnsApplication.getInstance().getUserInfo().getSid(),
                attachment.getAttachmentId());
        if (checkMobileNetworkBeforePlay()) {
            return;
        }
        ivLock.setVisibility(View.GONE);
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setVideoTitle(attachment.getTitle());
        videoPlayer.setCoverUrl(attachment.isAudio() ? attachment.getThumbnailUrl() : null);
        videoPlayer.play(attachment.getPlayPath(), position);
        EventBus.getDefault().post(new VideoItemEvent(VideoItemEvent.TYPE_REFRESH_LIST, attachment));
        reportVideoEvent();
    }

    /**
     * Sends the course id with the current isCollected value; CourseCollectionCallback handles the
     * result.
     */
    final void toggleCollection() {
        CollectionModel.requestCollection(courseId, isCollected)
                .compose(RxUtils.responseTransformer())
                .compose(bindToLifecycle())
                .subscribe(new CourseCollectionCallback(this));
    }

    /**
     * Rebuilds attachments from the two-level catalog. For each child entry only its first
     * attachment is considered, and it is kept only if it is media. Parents without children and
     * children without attachments are skipped. Audio entries get the course picture as their
     * thumbnail, which playAttachment later uses as the player cover. The lock icon is hidden when
     * nothing playable was found, and its image and tag follow courseDetail.isLocked().
     */
    private void applyCourseDetail(CourseDetailBean courseDetail) {
        if (courseDetail == null) {
            return;
        }
        attachments.clear();
        List<CourseCatalogBean> catalogs = courseDetail.getCourseCatalogVoList();
        if (catalogs != null) {
            for (CourseCatalogBean parent : catalogs) {
                List<CourseCatalogBean> subs = parent.getSubList();
                if (subs == null) {
                    continue;
                }
                for (CourseCatalogBean sub : subs) {
                    if (sub.getAttachmentVo() != null && !sub.getAttachmentVo().isEmpty()) {
                        CourseAttachmentBean ca = sub.getAttachmentVo().get(0);
                        if (ca != null && ca.isMedia()) {
                            if (ca.isAudio()) {
                                ca.setThumbnailUrl(courseDetail.getPicUrl());
                            }
                            attachments.add(ca);
                        }
                    }
                }
            }
        }
        ivLock.setVisibility(attachments.isEmpty() ? View.GONE : View.VISIBLE);
        ivLock.setImageResource(courseDetail.isLocked() ? R.mipmap.icon_video_lock
                : R.mipmap.icon_video_unlock);
        ivLock.setTag(courseDetail.isLocked());
    }

    /**
     * On the first call, when there are no fragments yet, it loads the cover image and creates the
     * intro, directory, comment and about tabs. Later calls post CourseDetailFragmentRefresh
     * instead, so the existing tabs update from the new detail without being rebuilt.
     */
    final void refreshCourseViews() {
        if (courseDetail == null) {
            return;
        }
        if (fragments.isEmpty()) {
            DrawableTypeRequest ri = Glide.with(this)
                    .load(courseDetail.getPicUrl());
            ri.placeholder(R.mipmap.icon_loading);
            ri.error(R.mipmap.icon_loading);
            ri.into(courseImg);

            fragments.add(CourseDetailIntroFragment.newInstance(courseDetail));
            fragments.add(CourseDetailDirectoryFragment.newInstance(courseDetail));
            fragments.add(CourseDetailCommentFragment.newInstance(courseId));
            fragments.add(new CourseDetailAboutFragment());
            pagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), fragments);

            viewPagerIndicator.setTabItemTitles(moduleTitles);
            courseDetailViewPager.setAdapter(pagerAdapter);
            viewPagerIndicator.setViewPager(courseDetailViewPager, 0);
        } else {
            EventBus.getDefault().post(new CourseDetailFragmentRefresh(courseDetail));
        }

        isCollected = courseDetail.isCollected();
        updateCollectionButton(isCollected);

        // Free courses (price type 0) and bought courses show only the study button, whose text
        // becomes the comment label once bought. Other courses show add-to-cart and buy, and the
        // add button is disabled and retitled once the course is in the cart.
        isBought = courseDetail.isBuyed();
        if (courseDetail.getPriceType() == 0 || isBought) {
            courseStudyBtn.setVisibility(View.VISIBLE);
            if (isBought) {
                courseStudyBtn.setText(R.string.course_comment);
            }
            courseAddBtn.setVisibility(View.GONE);
            courseBuyBtn.setVisibility(View.GONE);
        } else {
            courseStudyBtn.setVisibility(View.GONE);
            courseAddBtn.setVisibility(View.VISIBLE);
            courseBuyBtn.setVisibility(View.VISIBLE);

            boolean added = courseDetail.isAdded();
            courseAddBtn.setEnabled(!added);
            courseAddBtn.setText(added ? R.string.course_add_cart_tip : R.string.course_add_cart);
        }
        // Must run before the pending-buy check below, because that check reads the rebuilt
        // attachments list.
        applyCourseDetail(courseDetail);
        if (autoBuyPending && !attachments.isEmpty()) {
            autoBuyPending = false;
            courseBuyBtn.postDelayed(new CourseAttachmentRunnable(this), 500);
        }
    }

    void updateCollectionButton(boolean isCollected) {
        courseCollectionBtn.setSelected(isCollected);
        courseCollectionBtn.setText(getString(isCollected ? R.string.shopping_cart_collection_already
                : R.string.shopping_cart_collection));
    }

    /**
     * Does nothing until courseDetail is set. It sends the course id and price type, runs
     * CourseDetailRefreshAction on subscription and hands the response to CourseStudySubscriber.
     */
    private void startStudy() {
        if (courseDetail == null) {
            return;
        }
        IndexModel.requestStartStudy(courseId, courseDetail.getPriceType())
                .compose(RxUtils.responseTransformer())
                .compose(bindToLifecycle())
                .doOnSubscribe(new CourseDetailRefreshAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new CourseStudySubscriber(this));
    }

    /**
     * Stops playback, clears the pay popup's animations, cancels any pending pay request and
     * unregisters from EventBus, matching the registration in findLayouts.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.stop();
        }
        if (payHelper != null) {
            payHelper.clearAnimations();
            payHelper = null;
        }
        PayHelper.cancelPayRequest();

        EventBus.getDefault().unregister(this);
    }

    private void addToCart() {
        ShoppingCartModel.requestAddShoppingCart(courseId)
                .compose(RxUtils.responseTransformer())
                .compose(bindToLifecycle())
                .subscribe(new CourseDetailSubscriber(this));
    }

    /**
     * Requires courseDetail to be set, since its id is read without a null check. It sets the pay
     * result code to 100, sends the course id as a string together with 1, and passes payType on
     * to CoursePreOrderSubscriber.
     */
    void buyCourse(int payType) {
        PayResultActivity.setResultCode(100);
        PayModel.requestPreOrder(String.valueOf(courseDetail.getId()), 1)
                .compose(RxUtils.responseTransformer())
                .compose(bindToLifecycle())
                .doOnSubscribe(new CourseDetailRefreshAction(this))
                .subscribe(new CoursePreOrderSubscriber(this, payType));
    }

    /**
     * Skipped until both courseDetail and currentAttachment exist. The price type is sent under
     * the "course_is_free" key.
     */
    private void reportVideoEvent() {
        if (courseDetail == null || currentAttachment == null) {
            return;
        }
        Map<String, String> attr = new HashMap<>();
        attr.put("course_title", courseDetail.getName());
        attr.put("course_score", String.valueOf(courseDetail.getScore()));
        attr.put("course_is_free", String.valueOf(courseDetail.getPriceType()));
        attr.put("course_for_people", courseDetail.getFitPerson());
        attr.put("video_title", currentAttachment.getTitle());
        MobclickAgent.onEvent(this, "video", attr);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    /**
     * Resumes playback only if the network-change check has not left it paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        if (videoPlayer != null && !wasPausedByUser) {
            videoPlayer.resume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        videoPlayer.onOrientationChanged(newConfig.orientation);
    }

    /**
     * In full-screen landscape, back leaves full screen and consumes the key, so the activity
     * stays open. In any other orientation, back is handled normally.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                setFullScreen(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Full screen switches to sensor landscape, hides the toolbar and lets the top content fill
     * its parent. Leaving full screen returns to portrait, shows the toolbar and restores a 170 dp
     * height converted to pixels, for example 340 px at density 2.0.
     */
    void setFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            ActivityUtils.updateSystemUi(this);
            toolbar.setVisibility(View.GONE);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            lyTopContent.setLayoutParams(layoutParams);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ActivityUtils.updateSystemUi(this);
            toolbar.setVisibility(View.VISIBLE);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    170, getResources().getDisplayMetrics());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
            lyTopContent.setLayoutParams(layoutParams);
        }
    }

    /**
     * Runs on each network change. It returns early when nothing has been played, when the
     * attachment is local, or when the screen is not resumed.
     */
    final void checkMobileNetwork() {
        if (currentAttachment == null || hasLocalFile || !isResumed) {
            return;
        }
        int networkType = NetworkPolicy.getInstance().getNetworkType();
        boolean allowMobilePlay = NetworkPolicy.getInstance().isAllowMobileStudy();
        // ==1代表是wifi状态
        if (networkType == 1) {
            // On network type 1, playback paused by this check resumes and any open warning dialog
            // is dismissed.
            if (videoPlayer != null && wasPausedByUser) {
                videoPlayer.resume();
                wasPausedByUser = false;
            }
            if (networkDialog != null && networkDialog.isShowing()) {
                networkDialog.dismiss();
            }
        } else if (networkType == 2) {//为2代表移动网络
            // On type 2, playback is paused and the warning shown unless mobile use is allowed,
            // either at load time or now; if it is allowed, only a toast appears. Any other
            // network type changes nothing.
            if (!mobileDataAllowed && !allowMobilePlay) {
                if (videoPlayer != null) {
                    wasPausedByUser = videoPlayer.pause();
                }
                // Both checks share the dialog; one that is not on screen is built again, so its
                // continue button does this check's action.
                if (networkDialog == null || !networkDialog.isShowing()) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    builder.content(R.string.warn_study_mobile_network);
                    builder.negativeText(R.string.cancel);
                    builder.positiveText(R.string.continue_play);
                    builder.onPositive(new CourseDetailDialogCallback(this));
                    networkDialog = builder.build();
                }
                if (!networkDialog.isShowing()) {
                    networkDialog.show();
                }
            } else {
                ToastUtils.showShortToast(this, getString(R.string.tip_study_mobile_network));
            }
        }
    }

    /**
     * Returns true when playback must not start. That happens only for a non-local attachment on
     * network type 2 with mobile use disallowed both at load time and now. In that case the player
     * is stopped rather than paused, and the dialog's continue button is wired to
     * CourseDetailRefreshListener. Type 1, other types and allowed mobile use all return false;
     * allowed mobile use also shows a toast.
     */
    private boolean checkMobileNetworkBeforePlay() {
        if (hasLocalFile) {
            return false;
        }
        int networkType = NetworkPolicy.getInstance().getNetworkType();
        boolean allowMobilePlay = NetworkPolicy.getInstance().isAllowMobileStudy();
        if (networkType == 1) {
            return false;
        } else if (networkType == 2) {//为2代表移动网络
            if (!mobileDataAllowed && !allowMobilePlay) {
                if (videoPlayer != null) {
                    videoPlayer.stop();
                }
                if (networkDialog == null || !networkDialog.isShowing()) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    builder.content(R.string.warn_study_mobile_network);
                    builder.negativeText(R.string.cancel);
                    builder.positiveText(R.string.continue_play);
                    builder.onPositive(new CourseDetailRefreshListener(this));
                    networkDialog = builder.build();
                }
                if (!networkDialog.isShowing()) {
                    networkDialog.show();
                }
                return true;
            } else {
                ToastUtils.showShortToast(this, getString(R.string.tip_study_mobile_network));
            }
        }
        return false;
    }

    /**
     * Both subscribers run on the main thread, so they can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNetWork(NetworkChangeEvent event) {
        checkMobileNetwork();
    }

    /**
     * Reloads the course detail, passing false where the first load passed true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CourseDetailRefresh event) {
        scheduleFinish(false);
    }
}
