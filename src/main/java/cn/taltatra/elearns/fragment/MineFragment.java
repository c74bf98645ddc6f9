/*
 * Shows the user's profile tab: an avatar, a nickname and entries that open account, order,
 * message, local study, study and collection lists, education, settings and agreement screens.
 * findLayouts starts the account-info request, whose result goes to MemberInfoSubscriber. initView
 * styles the toolbar and registers with the default EventBus, and onDestroy unregisters it.
 * updateUserInfo and onMessageEvent both refresh the avatar and nickname from the UserInfo held by
 * the application; updateUserInfo also writes new values back to it.
 */
package cn.taltatra.elearns.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.activity.AccountInfoActivity;
import cn.taltatra.elearns.activity.MineEducationActivity;
import cn.taltatra.elearns.activity.MineLocalStudyActivity;
import cn.taltatra.elearns.activity.MineStudyCollectionActivity;
import cn.taltatra.elearns.activity.NotifycationMessageActivity;
import cn.taltatra.elearns.activity.OneToOneOrdersActivity;
import cn.taltatra.elearns.activity.SettingActivity;
import cn.taltatra.elearns.activity.WebViewActivity;
import cn.taltatra.elearns.base.BaseLoadingFragment;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.bean.event.UpdateUserInfoEvent;
import cn.taltatra.elearns.bean.model.MineModel;
import cn.taltatra.elearns.utils.AvatarTransformation;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseLoadingFragment {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.ac_toolbar_toolbar)
    Toolbar mAcToolbarToolbar;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    private EventBus eventBus;
    /**
     * Shared only by the study and collection cases of onClick, and rebuilt on each such click.
     */
    private Intent listIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Title and right-hand text are blanked, so the right slot shows only its icon.
        mToolbarTitle.setText("");
        mToolbarRight.setText("");
        mAcToolbarToolbar.setBackgroundColor(ContextCompat.getColor(ELearnsApplication.getInstance(), R.color.TC3));
        mToolbarRight.setVisibility(View.VISIBLE);
        Drawable right = getResources().getDrawable(R.mipmap.icon_mine_password);
        // setCompoundDrawables draws nothing unless bounds are set, so the icon's intrinsic
        // minimum size is applied first.
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        mToolbarRight.setCompoundDrawables(null, null, right, null);
        // Registered here and released in onDestroy, so onMessageEvent is delivered only between
        // those two points.
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    private void loadAvatar(String avatar) {
        // Skips the load while the host activity is finishing, so no image request starts for a
        // closing screen.
        if (getBaseActivity().isFinishing()) {
            return;
        }
        DrawableTypeRequest<String> tmp = com.bumptech.glide.Glide.with(this)
                .load(avatar);
        // The same icon serves as the placeholder while loading and as the fallback on error.
        tmp.placeholder(R.mipmap.icon_login_avatar);
        tmp.transform(new AvatarTransformation(ELearnsApplication.getInstance()));
        tmp.error(R.mipmap.icon_login_avatar);
        tmp.diskCacheStrategy(DiskCacheStrategy.ALL);
        tmp.into(mIvAvatar);
    }

    /**
     * A null or empty argument leaves that field unchanged. The label first shows the mobile
     * number and is then replaced by a new nickname if one is given. For example, (null, "Tom")
     * shows Tom, and (null, null) shows the mobile number. The application's UserInfo must be
     * non-null.
     */
    public void updateUserInfo(String newAvatar, String newNickName) {
        UserInfo userInfo = ELearnsApplication.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(newAvatar)) {
            userInfo.setAvatar(newAvatar);
            loadAvatar(newAvatar);
        }
        mTvNickName.setText(userInfo.getMobile());
        if (!TextUtils.isEmpty(newNickName)) {
            userInfo.setNickName(newNickName);
            mTvNickName.setText(newNickName);
        }
        // The changed object is passed back through update and setUserInfo, so later getUserInfo
        // calls return the edited avatar and nickname.
        userInfo.update(userInfo.getId());
        ELearnsApplication.getInstance().setUserInfo(userInfo);
    }

    @Override
    protected void findLayouts() {
        // Only starts the network request; view setup happens in initView.
        createLoadingPager();
    }

    @OnClick({R.id.toolbar_right, R.id.lv_avatar, R.id.rl_mine_oto, R.id.rl_mine_message, R.id.rl_mine_local, R.id.rl_mine_information, R.id.tv_mine_study, R.id.tv_mine_collection, R.id.rl_mine_education, R.id.rl_mine_setting, R.id.rl_mine_agreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right:
            case R.id.lv_avatar:
                Intent avatarIntent = new Intent(getActivity(), AccountInfoActivity.class);
                startActivity(avatarIntent);
                break;
            case R.id.rl_mine_setting:
                Intent settingIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(settingIntent);
                break;
            case R.id.rl_mine_information:
                Intent accountIntent = new Intent(getActivity(), AccountInfoActivity.class);
                startActivity(accountIntent);
                break;
            case R.id.rl_mine_education:
                Intent educationInfoIntent = new Intent(getContext(), MineEducationActivity.class);
                startActivityAnimated(educationInfoIntent);
                break;
            case R.id.rl_mine_oto:
                Intent otoIntent = new Intent(getContext(), OneToOneOrdersActivity.class);
                startActivityAnimated(otoIntent);
                break;
            case R.id.rl_mine_message:
                Intent notifycationIntent = new Intent(getContext(), NotifycationMessageActivity.class);
                startActivityAnimated(notifycationIntent);
                break;
            case R.id.rl_mine_local:
                Intent localIntent = new Intent(getActivity(), MineLocalStudyActivity.class);
                startActivity(localIntent);
                break;
            case R.id.tv_mine_study:
                // Study and collection open the same activity, told apart by the "type" extra (3
                // for study, 4 for collection) and a title.
                listIntent = new Intent(getActivity(), MineStudyCollectionActivity.class);
                listIntent.putExtra("title", "我的学习");
                listIntent.putExtra("type", 3);
                startActivity(listIntent);
                break;
            case R.id.tv_mine_collection:
                listIntent = new Intent(getActivity(), MineStudyCollectionActivity.class);
                listIntent.putExtra("title", "我的收藏");
                listIntent.putExtra("type", 4);
                startActivity(listIntent);
                break;
            case R.id.rl_mine_agreement:
                Intent urlIntent = new Intent(getActivity(), WebViewActivity.class);
                urlIntent.putExtra("title", "用户协议");
                urlIntent.putExtra("url", ELearnsApplication.getInstance().getStoredDeviceId());
                startActivity(urlIntent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check plus reset makes a repeated onDestroy skip a second unregister.
        if (eventBus != null) {
            eventBus.unregister(this);
            eventBus = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateUserInfoEvent event) {
        UserInfo userInfo = ELearnsApplication.getInstance().getUserInfo();
        if (event.type == UpdateUserInfoEvent.TYPE_AVATAR) {
            loadAvatar(userInfo.getAvatar());
        } else {
            mTvNickName.setText(userInfo.getNickName());
        }
    }

    public void createLoadingPager() {
        // The request runs on io, its result is delivered on the main thread and tied to the
        // fragment's lifecycle, and it is handed to MemberInfoSubscriber.
        MineModel.requestMineAccountInfo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new MemberInfoSubscriber(this));
    }
}
