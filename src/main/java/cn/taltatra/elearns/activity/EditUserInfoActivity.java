/*
 * Lets the user set a nickname and, in one mode, an avatar. The boolean extra
 * "AccountInfoActivity" picks the mode in findLoadingLayout. When true, the avatar row is hidden,
 * the left toolbar button is relabelled and back works. When false, an image-picker config is
 * built, a skip button leads to TabMainActivity and back is swallowed. An avatar change runs from
 * the avatar row through the camera permission and the picker to onActivityResult and
 * uploadAvatar. The complete button sends the trimmed name with avatarUrl through submitUserInfo.
 */
package cn.taltatra.elearns.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.bean.model.LoginModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.elearns.imgselectlib.ImgSelActivity;
import cn.taltatra.elearns.imgselectlib.ImgSelConfig;
import cn.taltatra.elearns.permission.MPermission;
import cn.taltatra.elearns.permission.OnMPermissionDenied;
import cn.taltatra.elearns.permission.OnMPermissionGranted;
import cn.taltatra.elearns.utils.AvatarTransformation;
import cn.taltatra.elearns.utils.ImageCacheUtils;
import cn.taltatra.elearns.utils.ImageSelectHelper;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.List;

public class EditUserInfoActivity extends LoadingToolbarActivity
        implements TextWatcher
{
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.lv_replase_avatar)
    LinearLayout lvReplase_avatar;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.edit_name)
    InputMyEditText mEditName;
    @BindView(R.id.button_complete)
    Button mButtonComplete;
    private UserInfo userInfo;
    private boolean isOtherLogin;
    String avatarUrl;
    String avatarPath;
    boolean isFromAccountInfo;
    /**
     * Built only in the non-account mode; the avatar row that leads to its use is hidden in the
     * other mode.
     */
    private ImgSelConfig imgSelConfig;

    public EditUserInfoActivity()
    {
    }

    /**
     * Loads s into the avatar view through AvatarTransformation, showing the login avatar icon
     * while loading and on error. Nothing is loaded once the activity is finishing.
     */
    final void showAvatar(String s)
    {
        if(!isFinishing())
        {
            DrawableTypeRequest<String> request = com.bumptech.glide.Glide.with(this).load(s);
            request.placeholder(R.mipmap.icon_login_avatar);
            request.transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[] {
                    new AvatarTransformation(this)
            });
            request.error(R.mipmap.icon_login_avatar);
            // ALL keeps both the source image and the transformed image in Glide's disk cache.
            request.diskCacheStrategy(DiskCacheStrategy.ALL);
            request.into(mIvAvatar);
        }
    }

    private void requestCameraPermission()
    {
        // Code 120 must match the values on onBasicPermissionSucces and onBasicPermissionFailed,
        // which receive the outcome.
        MPermission.with(this).addRequestCode(120).permissions(new String[] {
                "android.permission.CAMERA"
        }).request();
    }

    /**
     * Empty arguments leave the existing avatar or nickname unchanged. The record is then updated
     * under its own id and handed back to the application object, so userInfo must already have
     * been loaded in findLoadingLayout.
     */
    public void updateUserInfo(String s, String s1)
    {
        if(!TextUtils.isEmpty(s))
            userInfo.setAvatar(s);
        if(!TextUtils.isEmpty(s1))
            userInfo.setNickName(s1);
        userInfo.update(userInfo.getId());
        ELearnsApplication.getInstance().setUserInfo(userInfo);
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // Complete is enabled only when the trimmed name is non-empty, so a name of "  " keeps it
        // disabled.
        mButtonComplete.setEnabled(false);
        String s = mEditName.getText().toString().trim();
        if(!TextUtils.isEmpty(s))
            mButtonComplete.setEnabled(true);
    }

    public void uploadAvatar(File file)
    {
        // The upload runs on the io scheduler and reaches the subscriber on the main thread, where
        // views can be touched. Unlike submitUserInfo, no responseTransformer is applied.
        LoginModel.uploadAvatar(file).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(bindToLifecycle()).doOnSubscribe(new UploadAvatarAction(this)).subscribe(new EditUserInfoUploadSubscriber(this));
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    protected int getContainerId()
    {
        return 0;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void findLayouts()
    {
        super.findLayouts();
    }

    @Override
    protected void findLoadingLayout()
    {
        super.findLoadingLayout();
        isFromAccountInfo = getIntent().getBooleanExtra("AccountInfoActivity", false);
        if(isFromAccountInfo)
        {
            setTitleText("\u4FEE\u6539\u6635\u79F0");
            lvReplase_avatar.setVisibility(8);
            setLeftButtonText("\u53D6\u6D88");
        } else
        {
            imgSelConfig = ImageSelectHelper.createConfig(this, false, true);
            setTitleText("\u586B\u5199\u4E2A\u4EBA\u4FE1\u606F");
            mToolbarRight.setVisibility(0);
            mToolbarRight.setText("\u8DF3\u8FC7");
        }
        userInfo = ELearnsApplication.getInstance().getUserInfo();
        // The avatar is fetched from the server at start only when this preference is true.
        isOtherLogin = PreferenceUtils.getBoolean2(this, "is_other_login", false);
        if(isOtherLogin)
            fetchAvatar();
    }

    @Override
    protected void initExtras()
    {
        super.initExtras();
        mEditName.addTextChangedListener(this);
    }

    public void submitUserInfo()
    {
        // Sends the trimmed name, avatarUrl and the mode flag. EditUserInfoNetworkAction2 runs at
        // subscription and EditUserInfoNameSubscriber handles the result.
        LoginModel.addUserinfo(mEditName.getText().toString().trim(), avatarUrl, isFromAccountInfo).compose(RxUtils.responseTransformer()).compose(bindToLifecycle()).doOnSubscribe(new EditUserInfoNetworkAction2(this)).subscribe(new EditUserInfoNameSubscriber(this));
    }

    @Override
    protected void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        // 100 is the request code given to ImgSelActivity.start, and -1 is Activity.RESULT_OK.
        // Only the first returned path is kept and uploaded.
        if(i == 100 && j == -1 && intent != null)
        {
            List results = intent.getStringArrayListExtra("result");
            if(results != null && results.size() > 0)
            {
                avatarPath = (String)results.get(0);
                uploadAvatar(new File(avatarPath));
            }
        }
    }

    @OnMPermissionDenied(value = 120)
    public void onBasicPermissionFailed()
    {
        showPermissionDialog(getString(R.string.permission_camera_tip), false);
    }

    @OnMPermissionGranted(value = 120)
    public void onBasicPermissionSucces()
    {
        // Opens the picker with request code 100, which onActivityResult checks for.
        ImgSelActivity.start(this, imgSelConfig, 100);
    }

    @OnClick({
            R.id.toolbar_right, R.id.lv_replase_avatar, R.id.button_complete
    })
    public void onClick(View view)
    {
        switch(view.getId())
        {
            default:
                return;

            case R.id.button_complete:
                submitUserInfo();
                return;

            case R.id.lv_replase_avatar:
                requestCameraPermission();
                return;

            case R.id.toolbar_right:
                // Skip goes straight to the main tab screen and finishes this one without sending
                // the name.
                startActivity(new Intent(this, TabMainActivity.class));
                finish();
                return;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ImageCacheUtils.clearCache();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // 4 is KeyEvent.KEYCODE_BACK. In the first-fill mode back is consumed, so it does not
        // close this screen.
        if(i == 4 && !isFromAccountInfo)
            return true;
        else
            return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onRequestPermissionsResult(int i, String as[], int ai[])
    {
        // Hands the system result to MPermission along with the code that requestCameraPermission
        // used.
        MPermission.onRequestPermissionsResult(this, i, as, ai);
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public void fetchAvatar()
    {
        // Uses the same threading as uploadAvatar; findLoadingLayout calls it when is_other_login
        // is set.
        LoginModel.getAvatar().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(bindToLifecycle()).doOnSubscribe(new EditUserInfoNetworkAction(this)).subscribe(new EditUserInfoSubscriber(this));
    }
}
