/*
 * Settings screen. It shows the app version, an update marker, two mobile-network switches and a
 * cache label. It handles taps on the update check, about and clear-cache rows. On load, if recent
 * city or search records exist, finishActivity computes a cache size on an IO thread and hands it
 * to SettingCacheSizeAction on the main thread. Clearing runs only when cacheSize is above zero
 * and empties Glide's memory cache and both record tables.
 */
package cn.taltatra.elearns.activity;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.CityRecentRecord;
import cn.taltatra.elearns.bean.SearchRecentRecord;
import cn.taltatra.elearns.player.NetworkPolicy;
import cn.taltatra.elearns.utils.AppUpdateManager;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import java.util.List;

import org.litepal.crud.DataSupport;

import rx.Observable;

/**
 * @describe 设置
 */

public class SettingActivity extends LoadingToolbarActivity {

    @BindView(R.id.check_update_Rl)
    RelativeLayout checkUpdateRl;
    @BindView(R.id.check_new)
    TextView checkNew;
    @BindView(R.id.app_version)
    TextView appVersion;
    @BindView(R.id.tv_cache)
    TextView mTvCache;
    @BindView(R.id.switch_btn_study)
    SwitchCompat switchBtnStudy;
    @BindView(R.id.switch_btn_download)
    SwitchCompat switchBtnDownload;

    /**
     * Starts at 0, so tapping clear does nothing until a positive size has been stored here.
     */
    double cacheSize;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();

        setTitleText("设置");

    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();

        List<CityRecentRecord> cityResentRecordList = DataSupport.findAll(CityRecentRecord.class);
        List<SearchRecentRecord> searchResentRecordList = DataSupport.findAll(SearchRecentRecord.class);
        // The label reads 0.00M before any size query runs.
        mTvCache.setText("0.00M");

        // The outer check passes unless both lists are null. The size query starts only when at
        // least one table has a row; for example, zero cities and two searches starts it.
        if (!(cityResentRecordList == null && searchResentRecordList == null)) {
            if (cityResentRecordList.size() > 0 || searchResentRecordList.size() > 0) {
                finishActivity();
            }
        }

        // The update marker is visible exactly when the application reports isForeground.
        checkNew.setVisibility(ELearnsApplication.getInstance().isForeground() ? View.VISIBLE : View.GONE);
        appVersion.setText(DeviceUtils.getVersionName());
        // Both switches start from the current NetworkPolicy settings.
        switchBtnStudy.setChecked(NetworkPolicy.getInstance().isAllowMobileStudy());
        switchBtnDownload.setChecked(NetworkPolicy.getInstance().isAllowMobileDownload());

    }

    @Override
    protected void initExtras() {
        super.initExtras();
        switchBtnStudy.setOnCheckedChangeListener(new SettingCacheCheckListener(this));
        switchBtnDownload.setOnCheckedChangeListener(new SettingPlayCheckListener(this));
    }

    private void clearCache() {
        // Only Glide's in-memory cache is cleared here, followed by both history tables; the label
        // is then reset to zero.
        com.bumptech.glide.Glide.get(ELearnsApplication.getInstance()).clearMemory();
        DataSupport.deleteAll(CityRecentRecord.class);
        DataSupport.deleteAll(SearchRecentRecord.class);
        mTvCache.setText("0.00M");
        ToastUtils.showIconToastText(ELearnsApplication.getInstance(), R.mipmap.toast_ok, "清除缓存成功");
    }

    /**
     * 异步查询缓存大小
     */
    public void finishActivity() {
        // Emits a single 0, which SettingCacheSizeFunc maps on an IO thread. The result reaches
        // SettingCacheSizeAction on the main thread, and bindToLifecycle ties the stream to this
        // activity's lifecycle.
        Observable.just(Integer.valueOf(0)).map(new SettingCacheSizeFunc(this)).compose(bindToLifecycle()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SettingCacheSizeAction(this));
    }

    @OnClick({R.id.check_update_Rl, R.id.rl_about, R.id.rl_clear_cache,R.id.rl_learning_stage})
    public void onClick(View view) {
        switch (view.getId()) {
            //检查更新
            case R.id.check_update_Rl:
                AppUpdateManager mAppUpdateManager = new AppUpdateManager(this);
                mAppUpdateManager.checkUpdate(true);
                break;
            //关于
            case R.id.rl_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            //清除缓存
            case R.id.rl_clear_cache:
                // A cacheSize of 0 or below makes the tap do nothing.
                if (cacheSize > 0) clearCache();
                break;

        }
    }
}
