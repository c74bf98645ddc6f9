/*
 * Lets the user pick a learning stage. findLayouts reads whether the screen was opened from
 * account info, and in that case also the current period name. findLoadingLayout prepares an
 * inflater and calls finishActivity, which fetches stages on the IO scheduler and hands them to
 * ChooseLearningStagesCallback on the main thread. updateLearningStage sends selectedPeriodId, and
 * PeriodUpdateSubscriber completes the flow, calling savePeriod to keep the choice locally.
 */
package cn.taltatra.elearns.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.LearningStagsBean;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.bean.model.LoginModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.izhd.R;

import java.util.List;

public class ChooseLearningStagesActivity extends LoadingToolbarActivity {

    @BindView(R.id.rg_choose_learning)
    RadioGroup mRgChooseLearning;
    /**
     * Fields are package-private so helper classes in this package, such as
     * PeriodUpdateSubscriber, can read them.
     */
    LayoutInflater layoutInflater;
    List<LearningStagsBean.PeriodBean> periodList;
    boolean fromAccountInfo;
    String periodName;
    RadioButton selectedRadio;
    int selectedPeriodId;

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_learning_stages;
    }


    @Override
    protected void findLayouts() {
        super.findLayouts();
        setTitleText("选择学段");
        fromAccountInfo = getIntent().getBooleanExtra("AccountInfoActivity", false);
        if (fromAccountInfo) {
            supportToolbar.setNavigationIcon(R.mipmap.back);
            // periodName is filled only on the account-info path; it is returned to the caller
            // after a successful update.
            periodName = getIntent().getStringExtra("Period");
        }
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        layoutInflater = LayoutInflater.from(this);
        finishActivity();
    }

    public void finishActivity() {
        LoginModel.requestGetLearningStages()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnSubscribe(new ConnectedLoadAction(this))
                .subscribe(new ChooseLearningStagesCallback(this));
    }


    public void updateLearningStage() {
        // Sends whatever selectedPeriodId holds at call time; savePeriod later writes that same
        // value.
        LoginModel.UpdateLearningStages(selectedPeriodId).compose(RxUtils.responseTransformer())
                .compose(bindToLifecycle())
                .doOnSubscribe(new NetworkCheckAction(this))
                .subscribe(new PeriodUpdateSubscriber(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // During first-time setup back cannot leave the screen; from account info it works
        // normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && !fromAccountInfo) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    final void savePeriod() {
        // Copies the chosen period into the application's user info, updates the stored record by
        // its id, and sets the object back on the application.
        UserInfo user = ELearnsApplication.getInstance().getUserInfo();
        user.setPeriodId(selectedPeriodId);
        user.update(user.getId());
        ELearnsApplication.getInstance().setUserInfo(user);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
