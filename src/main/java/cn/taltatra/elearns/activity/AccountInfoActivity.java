/*
 * Shows and edits the signed-in user's profile. Each row click opens another screen with
 * startActivityForResult, and onActivityResult writes the returned value into the matching text
 * view. The avatar goes through two screens, the picker (1001) and then the crop screen (1003),
 * before uploadAvatar sends the file through MineModel. Loading account details, uploading the
 * avatar and binding a third-party account all run as Rx calls on the io scheduler, deliver their
 * results on the main thread and are bound to the activity lifecycle. userInfo and imgSelConfig
 * are set in findLoadingLayout, so the click and result handlers that use them depend on that step
 * having run.
 */
package cn.taltatra.elearns.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.BaseFragment;
import cn.taltatra.elearns.base.ToolBarActivity;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.bean.event.UpdateUserInfoEvent;
import cn.taltatra.elearns.bean.model.MineModel;
import cn.taltatra.elearns.imgselectlib.ImgSelActivity;
import cn.taltatra.elearns.imgselectlib.ImgSelConfig;
import cn.taltatra.elearns.socialize.OAuthDialog;
import cn.taltatra.elearns.utils.AccountHelper;
import cn.taltatra.elearns.utils.AvatarTransformation;
import cn.taltatra.elearns.utils.ImageCacheUtils;
import cn.taltatra.elearns.utils.ImageSelectHelper;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.elearns.view.Popupwindow;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人信息界面
 *
 */

public class AccountInfoActivity extends ToolBarActivity implements Popupwindow.WindowCallBack {

    @BindView(R.id.iv_mine_avatar)
    ImageView mIvMineAvatar;
    @BindView(R.id.tv_phone_account)
    TextView mTvPhoneAccount;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_other_account)
    TextView mTvOtherAccount;
    @BindView(R.id.tv_learning_stage)
    TextView mTvLearningStage;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.iv_other_bind_right)
    ImageView iv_other_bind_right;

    @BindView(R.id.rl_mine_avatar)
    RelativeLayout rl_mine_avatar;
    /**
     * Picker settings built once in findLoadingLayout and passed to ImgSelActivity on every avatar
     * click.
     */
    private ImgSelConfig imgSelConfig;
    /**
     * Holds the intent last launched from onClick; each row click replaces it.
     */
    private Intent pendingIntent;
    /**
     * Logout confirmation, built on first use and released in onDestroy.
     */
    private Popupwindow logoutPopup;
    private AccountHelper logoutHelper;
    /**
     * Third-party login dialog, created on first use and reused afterwards; its listener is
     * replaced before each show.
     */
    private OAuthDialog shareDialog;
    /**
     * Cached application user; the phone row reads its mobile, and the phone result handler edits
     * and saves it.
     */
    UserInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accont_info;
    }

    /**
     * Left empty, so this screen adds no toolbar setup of its own.
     */
    @Override
    protected void setupToolbar(Toolbar toolBar) {
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        setTitleText("个人信息");
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        imgSelConfig = ImageSelectHelper.createConfig(ELearnsApplication.getInstance(), false, true);
        userInfo = ELearnsApplication.getInstance().getUserInfo();
        loadAccountInfo();
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // No first fragment; the screen is built entirely from its own layout.
        return null;
    }


    /**
     * Results that come back without a data intent are ignored, and every case also requires
     * RESULT_OK, so a cancelled screen leaves the rows unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            switch (requestCode) {
                case 102:
                    //修改昵称成功
                    if (resultCode == RESULT_OK) {
                        String name = data.getStringExtra("name");
                        mTvNickName.setText(name);
                        // Only the nickname change is broadcast through EventBus, so other screens
                        // can react to it; the stage and city results update this screen alone.
                        EventBus.getDefault().post(new UpdateUserInfoEvent(UpdateUserInfoEvent.TYPE_NAME));
                    }
                    break;
                case 100:
                    //编辑学段成功
                    if (resultCode == RESULT_OK) {
                        String stage = data.getStringExtra("period");
                        mTvLearningStage.setText(stage);
                    }
                    break;
                case 101:
                    //编辑城市成功
                    if (resultCode == RESULT_OK) {
                        String city = data.getStringExtra("city");
                        mTvCity.setText(city);
                    }
                    break;

                // Both phone routes, bind (103) and change (104), return the new number under the
                // key "number" and are handled the same way.
                case 103:
                case 104:
                    if (resultCode == RESULT_OK) {
                        String number = data.getStringExtra("number");

                        // An empty number is ignored, so a RESULT_OK that carries no number leaves
                        // the stored user untouched.
                        if (!TextUtils.isEmpty(number)) {
                            mTvPhoneAccount.setText(number);

                            userInfo.setMobile(number);
                            userInfo.setBindMobile(true);
                            // Saves the new mobile under the user's id after marking the account
                            // as phone-bound.
                            userInfo.update(userInfo.getId());
                            ToastUtils.showIconToastText(this, R.mipmap.toast_ok, "手机账号绑定成功");
                        }
                    }
                    //修改手机账号成功
                    break;
                case 1001:
                    if (resultCode == RESULT_OK) {
                        List<String> imgPathList = data.getStringArrayListExtra("result");
                        // Only the first path in the result list goes on to cropping.
                        if (imgPathList != null && imgPathList.size() > 0) {
                            String avatarPath = imgPathList.get(0);
                            cropAvatar(avatarPath);
                        }
                    }
                    break;
                case 1003:
                    if (resultCode == RESULT_OK) {
                        // Path of the crop screen's output; the upload starts only if that file
                        // exists, and otherwise a save-failed toast is shown.
                        String cropImagePath = data.getStringExtra("cropImagePath");
                        if (!TextUtils.isEmpty(cropImagePath)) {
                            File avatar = new File(cropImagePath);
                            if (avatar.exists()) {
                                uploadAvatar(avatar);
                            } else {
                                ToastUtils.showShortToast(this, "保存失败");
                            }
                        }
                    }
                    break;
            }

        }
    }

    /**
     * One handler serves all seven rows; each row launches its own request code, which
     * onActivityResult then matches.
     */
    @OnClick({R.id.rl_mine_avatar, R.id.rl_phone_account, R.id.rl_nick_name, R.id.rl_other_account, R.id.rl_learning_stage, R.id.rl_city, R.id.tv_login_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_mine_avatar:
                ImgSelActivity.start(this, imgSelConfig, 1001);
                break;
            case R.id.rl_phone_account:
                // An empty phone row means no number is shown, so the flow opens with request 103;
                // otherwise BindPhoneActivity receives the current mobile and replies under 104.
                if (TextUtils.isEmpty(mTvPhoneAccount.getText().toString())) {
                    pendingIntent = new Intent(this, FindPasswrodActivity.class);
                    pendingIntent.putExtra("AccountInfoActivity", true);

                    startActivityForResult(pendingIntent, 103);
                } else {
                    pendingIntent = new Intent(this, BindPhoneActivity.class);
                    pendingIntent.putExtra("number", userInfo.getMobile());

                    startActivityForResult(pendingIntent, 104);
                }
                break;
            case R.id.rl_nick_name:
                pendingIntent = new Intent(this, EditUserInfoActivity.class);
                pendingIntent.putExtra("AccountInfoActivity", true);

                startActivityForResult(pendingIntent, 102);
                break;
            case R.id.rl_other_account:
                // The arrow's visibility is the only check made here: while it is GONE, the row
                // does nothing.
                if (iv_other_bind_right.getVisibility() == View.GONE) {
                    return;
                }
                if (shareDialog == null) {
                    shareDialog = new OAuthDialog(this);
                }
                // A new listener bound to this activity is set before every show of the reused
                // dialog.
                shareDialog.setListener(new AccountInfoShareListener(this));
                shareDialog.show();
                break;

            case R.id.rl_learning_stage:
                pendingIntent = new Intent(this, ChooseLearningStagesActivity.class);
                pendingIntent.putExtra("AccountInfoActivity", true);
                // Sends the stage text currently shown, so the chooser receives the current
                // choice.
                pendingIntent.putExtra("Period", mTvLearningStage.getText().toString());
                startActivityForResult(pendingIntent, 100);

                break;
            case R.id.rl_city:
                pendingIntent = new Intent(this, ChooseCityActivity.class);
                pendingIntent.putExtra("AccountInfoActivity", true);
                startActivityForResult(pendingIntent, 101);
                break;
            case R.id.tv_login_out:
                // The popup is built once, anchored to the avatar row with this activity as its
                // callback; later clicks only show it again.
                if (logoutPopup == null) {
                    logoutPopup = new Popupwindow(rl_mine_avatar);
                    logoutPopup.setWindowCallBack(this);
                    logoutPopup.findView(1);

                }

                logoutPopup.showPopup();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the logout popup and clears ImageCacheUtils' cache when the screen is
        // destroyed.
        if (logoutPopup != null) {
            logoutPopup.onDestroy();
            logoutPopup = null;
        }
        ImageCacheUtils.clearCache();
    }

    /**
     * Loads url into the avatar view through Glide, using the same icon while loading and on
     * error, shaping the image with AvatarTransformation and caching with DiskCacheStrategy.ALL,
     * which keeps both the source and the transformed image. It returns early while the activity
     * is finishing, so no request starts for a closing screen.
     */
    final void loadAvatar(String url) {
        if (isFinishing()) {
            return;
        }
        DrawableTypeRequest<String> thumbnailRequest = Glide
                .with(this)
                .load(url);
        thumbnailRequest.placeholder(R.mipmap.icon_login_avatar);
        thumbnailRequest.transform(new BitmapTransformation[]{
                new AvatarTransformation(ELearnsApplication.getInstance())});
        thumbnailRequest.error(R.mipmap.icon_login_avatar);
        thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
        thumbnailRequest.into(mIvMineAvatar);
    }

    /**
     * Second step of the avatar flow: the picked path goes to CropImageActivity, whose result
     * comes back under 1003.
     */
    public void cropAvatar(String path) {
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.putExtra("path", path);
        startActivityForResult(intent, 1003);
    }

    /**
     * Uploads the cropped file. AvatarUploadAction runs on subscribe, AvatarUploadCallback
     * receives the result together with the file, and bindToLifecycle stops delivery once the
     * activity's lifecycle ends the binding.
     */
    public void uploadAvatar(File avatar) {
        MineModel.getUpdateAvatar(avatar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .doOnSubscribe(new AvatarUploadAction(this))
                .subscribe(new AvatarUploadCallback(this, avatar));
    }

    @Override
    public void onLoginout() {

        logoutHelper = new AccountHelper(this);
        logoutHelper.requestLogout();
    }

    /**
     * Fetches account details off the main thread. AccountInfoRefreshAction runs on subscribe, and
     * AccountInfoCallback handles the result on the main thread.
     */
    public void loadAccountInfo() {
        MineModel.requestAccountInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .doOnSubscribe(new AccountInfoRefreshAction(this))
                .subscribe(new AccountInfoCallback(this));

    }

    /**
     * Passes the third-party account's type, nickname, open id and access token to
     * MineModel.bindOther; ThirdpartyBindSubscriber receives the outcome.
     */
    public void bindOtherAccount(int type, String nikName, String openId, String accessToken) {

        MineModel.bindOther(type, nikName, openId, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .doOnSubscribe(new AccountInfoLoadAction(this))
                .subscribe(new ThirdpartyBindSubscriber(this));
    }
}
