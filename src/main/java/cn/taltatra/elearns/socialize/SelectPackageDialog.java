/*
 * Lets the user pick a learning plan, a grade and a class-hour package from three radio menus,
 * then opens EditPhoneActivity with the chosen package id. onCreate loads the full detail for the
 * source id, and onDataLoaded builds all three menus from it. After that, a plan tap reloads the
 * grades, a grade tap reloads the hours, and an hour tap only selects locally and shows its price.
 * Responses arrive through the three subscriber classes, which call back into selectRadio and
 * onDataLoaded and update the shared selected indexes.
 */
package cn.taltatra.elearns.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.activity.EditPhoneActivity;
import cn.taltatra.elearns.base.BaseActivity;
import cn.taltatra.elearns.bean.ComboGradesBean;
import cn.taltatra.elearns.bean.CombosBean;
import cn.taltatra.elearns.bean.LearnProgramsBean;
import cn.taltatra.elearns.bean.ServiceComboDetailResponse;
import cn.taltatra.elearns.bean.model.ServiceComboDetailModel;
import cn.taltatra.elearns.utils.FlexButtonFactory;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 选择套餐对话框
 */

public class SelectPackageDialog extends Dialog implements View.OnClickListener {
    /**
     * This must be a BaseActivity, because loadData and the subscribers use its lifecycle binding
     * and its loading dialog.
     */
    BaseActivity activity;
    /**
     * Each menu's button list is handed to FlexButtonFactory when the menu is built, and cleared
     * before a rebuild; the selected indexes point into these lists.
     */
    private List<RadioButton> planButtons = new ArrayList<>();
    private List<RadioButton> gradeButtons = new ArrayList<>();
    private List<RadioButton> hourButtons = new ArrayList<>();
    private List<String> planNames = new ArrayList<>();
    private List<String> gradeNames = new ArrayList<>();
    private List<String> hourNames = new ArrayList<>();
    /**
     * Server data behind each menu, in the same order as its buttons, so a button position indexes
     * straight into these lists.
     */
    private List<LearnProgramsBean> learnPrograms;
    private List<ComboGradesBean> comboGrades;
    private List<CombosBean> combos;
    private TextView planTitleText;       // 提示学习方案标题
    private TextView gradeTitleText;      // 提示年级标题
    private TextView hourTitleText;       // 提示课时标题
    /**
     * These are package-private because ComboGradesSubscriber and CombosSubscriber write them
     * after a successful reload.
     */
    int selectedPlanIndex;          // 选中学习方案
    int selectedGradeIndex;         // 选中年级
    private int selectedHourIndex;          // 课时选中
    private TextView priceText;           // 显示课时价格
    private TextView closeText;           // 关闭按钮
    private Button confirmButton;       // 确定按钮
    private FlexboxLayout planLayout;     // 学习方案选项布局
    private FlexboxLayout gradeLayout;    // 年级选项布局
    private FlexboxLayout hourLayout;     // 课时选项布局
    /**
     * Request and menu kinds. loadData and onDataLoaded treat any other value, such as the -1 from
     * onCreate, as the initial full-detail load.
     */
    private final int TYPE_PLAN = 0;
    private final int TYPE_GRADE = 1;
    private final int TYPE_HOUR = 2;
    /**
     * Id passed to the initial detail request and forwarded to EditPhoneActivity on confirm.
     */
    private int source;

    public SelectPackageDialog(@NonNull Activity activity, int source) {
        super(activity, R.style.ShareDialogTheme);
        // Throws ClassCastException if the caller's activity is not a BaseActivity.
        this.activity = (BaseActivity) activity;
        this.source = source;
    }

    /**
     * Rebuilds the grade menu from comboGrades and resets its selection to 0; a null list leaves
     * the old menu in place.
     */
    private void showGrades() {
        if (comboGrades != null) {
            gradeNames.clear();
            gradeButtons.clear();
            selectedGradeIndex = 0;
            gradeLayout.removeAllViews();
            for (ComboGradesBean entity : comboGrades) {
                gradeNames.add(entity.getName());
            }
            populateOptions(gradeLayout, gradeNames, gradeButtons, true, TYPE_GRADE);
        }
    }

    /**
     * Rebuilds the hour menu the same way. Each label is the combo's hour count as text (for
     * example, 20 becomes "20"), drawn with the short-text size.
     */
    private void showHours() {
        if (combos != null) {
            hourNames.clear();
            hourButtons.clear();
            selectedHourIndex = 0;
            hourLayout.removeAllViews();
            for (CombosBean entity : combos) {
                hourNames.add(entity.getHour() + "");
            }
            populateOptions(hourLayout, hourNames, hourButtons, false, TYPE_HOUR);
        }
    }

    /**
     * 切换flex单选按钮
     */
    public int selectRadio(int selectedIndex, int index, List<RadioButton> radioButtonList) {
        // Both indexes must be valid for the list. For example, with 3 buttons, selectedIndex 0
        // and index 2: button 0 is unchecked, button 2 is checked, and 2 is returned for the
        // caller to store. Because the uncheck comes first, a tap on the already selected index
        // leaves it checked.
        radioButtonList.get(selectedIndex).setChecked(false);
        radioButtonList.get(index).setChecked(true);
        return index;
    }


    /**
     * 拉取列表数据
     */
    public void loadData(int type, int position, List<RadioButton> itempositionList, int... objects) {
        // objects carries the ids. For plan and grade it is the tapped item's courseId, then its
        // id; for the detail load it is only the source id. Each request runs on the io scheduler,
        // delivers on the main thread and is bound to the activity's lifecycle.
        if (type == TYPE_PLAN) {
            ServiceComboDetailModel.requestServiceComboGrades(objects[0], objects[1])
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindToLifecycle())
                    .doOnSubscribe(() -> {
                        // When offline, only a toast is shown and the loading dialog is skipped;
                        // the subscription itself still goes ahead.
                        if (!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance())) {
                            ToastUtils.showShortToast(ELearnsApplication.getInstance(), "网络未连接");
                            return;
                        }
                        activity.showDialog();
                    })
                    .subscribe(new ComboGradesSubscriber(this, position, itempositionList, type));
        } else if (type == TYPE_GRADE) {
            ServiceComboDetailModel.requestServiceCombos(objects[0], objects[1])
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindToLifecycle())
                    .doOnSubscribe(() -> {
                        if (!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance())) {
                            ToastUtils.showShortToast(ELearnsApplication.getInstance(), "网络未连接");
                            return;
                        }
                        activity.showDialog();
                    })
                    .subscribe(new CombosSubscriber(this, position, itempositionList, type));
        } else {
            // The detail load shows no loading dialog, and ComboDetailSubscriber dismisses none.
            ServiceComboDetailModel.requestServiceComboDetail(objects[0])
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindToLifecycle())
                    .doOnSubscribe(() -> {
                        if (!NetworkUtils.isNetworkConnected(ELearnsApplication.getInstance())) {
                            ToastUtils.showShortToast(ELearnsApplication.getInstance(), "网络未连接");
                        }
                    })
                    .subscribe(new ComboDetailSubscriber(this, type));
        }
    }

    /**
     * 请求成功
     */
    public void onDataLoaded(int type, ServiceComboDetailResponse response) {
        // For plan and grade responses, getData holds the new grades or combos list. Any other
        // type reads all three lists from the detail response.
        if (type == TYPE_PLAN) {
            // 年级选项菜单初始化
            this.comboGrades = response.getData();
            showGrades();
        } else if (type == TYPE_GRADE) {
            // 课程课时数数选择
            this.combos = response.getData();
            showHours();
        } else {
            // Grades and hours are built before plans. showGrades and showHours reset their
            // selections to 0, while the plan selection index is left as it was.
            this.comboGrades = response.getComboGrades();
            showGrades();
            this.combos = response.getCombos();
            showHours();
            // 学习方案选项菜单初始化
            this.learnPrograms = response.getLearnPrograms();
            if (learnPrograms != null) {
                planNames.clear();
                planButtons.clear();
                planLayout.removeAllViews();
                for (LearnProgramsBean entity : learnPrograms) {
                    planNames.add(entity.getName());
                }
                populateOptions(planLayout, planNames, planButtons, true, TYPE_PLAN);
            }
        }

    }

    /**
     * 填充选项菜单
     *
     * @param layout    选项布局
     * @param list      选项列表
     * @param itemRadio 用于存放选项RadioButton的列表
     * @param isMulti   是否长文本选项
     */
    public void populateOptions(FlexboxLayout layout, List<String> list, List<RadioButton> itemRadio, boolean isMulti, int type) {
        if (layout != null && list != null && list.size() > 0) {
            for (int i = 0, size = list.size(); i < size; i++) {
                // Size argument for FlexButtonFactory. It is 22 when isMulti is false; otherwise
                // it is 10 for labels over 4 characters and 17 for shorter ones. For example, a
                // 6-character label gets 10 and a 3-character label gets 17.
                int charSize = 22;
                if (isMulti) {
                    if (list.get(i).length() > 4) {
                        charSize = 10;
                    } else {
                        charSize = 17;
                    }
                }
                View item = FlexButtonFactory.createFlexButton(charSize, list.get(i), itemRadio);
                int position = i;
                item.setOnClickListener((v) -> {
                    // A tap does nothing until the button list is non-empty, and every tap clears
                    // the shown price first.
                    if (itemRadio != null && itemRadio.size() > 0) {
                        priceText.setText("");
                        if (type == TYPE_PLAN) {
                            if (learnPrograms != null && learnPrograms.size() > 0) {
                                // Plan and grade taps don't move the checked index here; the
                                // subscriber does that, and only after a zero-code response.
                                loadData(type, position, itemRadio, learnPrograms.get(position).getCourseId(), learnPrograms.get(position).getId());
                                // A new plan invalidates the chosen hour, so its button is
                                // unchecked; the hour menu itself is rebuilt only after a grade
                                // tap.
                                if (hourButtons.size() > 0) {
                                    hourButtons.get(selectedHourIndex).setChecked(false);
                                }
                            }
                        } else if (type == TYPE_GRADE) {
                            if (comboGrades != null && comboGrades.size() > 0) {
                                loadData(type, position, itemRadio, comboGrades.get(position).getCourseId(), comboGrades.get(position).getId());
                            }
                        } else if (type == TYPE_HOUR) {
                            if (combos != null && combos.size() > 0) {
                                // Hours need no request: the selection moves at once, and the
                                // price comes from the tapped combo.
                                selectedHourIndex = selectRadio(selectedHourIndex, position, itemRadio);
                                priceText.setText(combos.get(position).getCurrentPrice() + "");
                            }
                        }
                    }
                });
                layout.addView(item);

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_tv:
                dismiss();
                break;
            // Any failing check shows a toast and returns, so the dialog stays open.
            case R.id.confirm_bt:
                // Each check applies only when that menu has buttons.
                if (planButtons.size() > 0 && !planButtons.get(selectedPlanIndex).isChecked()) {
                    ToastUtils.showIconToastText(ELearnsApplication.getInstance(), 0, "请选择学习方案");
                    return;
                }
                if (gradeButtons.size() > 0 && !gradeButtons.get(selectedGradeIndex).isChecked()) {
                    ToastUtils.showIconToastText(ELearnsApplication.getInstance(), 0, "请选择年级");
                    return;
                }
                if (hourButtons.size() > 0) {
                    if (!hourButtons.get(selectedHourIndex).isChecked()) {
                        ToastUtils.showIconToastText(ELearnsApplication.getInstance(), 0, "请选择课时");
                        return;
                    }
                }
                // The dialog closes once all checks pass. Navigation happens only if combos is
                // non-empty, using the id of the combo at selectedHourIndex.
                dismiss();
                if (combos != null && combos.size() > 0) {
                    EditPhoneActivity.start(activity, source, combos.get(selectedHourIndex).getId());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_selecct_package);
        Window mWindow = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        mWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = dm.widthPixels;
        mWindow.setAttributes(lp);
        mWindow.setWindowAnimations(R.style.Anim_BottomAppear);
        setCanceledOnTouchOutside(true);
        priceText = (TextView) findViewById(R.id.price_tv);
        closeText = (TextView) findViewById(R.id.close_tv);
        closeText.setOnClickListener(this);
        confirmButton = (Button) findViewById(R.id.confirm_bt);
        confirmButton.setOnClickListener(this);
        // The three menus share one included layout, so each FlexboxLayout and title is looked up
        // inside its own container.
        planLayout = (FlexboxLayout) findViewById(R.id.learning_plan_flex).findViewById(R.id.select_package_flexbox);
        planTitleText = (TextView) findViewById(R.id.learning_plan_flex).findViewById(R.id.title_tv);
        planTitleText.setText("学习方案");
        gradeLayout = (FlexboxLayout) findViewById(R.id.class_flex).findViewById(R.id.select_package_flexbox);
        gradeTitleText = (TextView) findViewById(R.id.class_flex).findViewById(R.id.title_tv);
        gradeTitleText.setText("年级");
        hourLayout = (FlexboxLayout) findViewById(R.id.class_hour_flex).findViewById(R.id.select_package_flexbox);
        hourTitleText = (TextView) findViewById(R.id.class_hour_flex).findViewById(R.id.title_tv);
        hourTitleText.setText("课时");

        // Type -1 selects the full-detail request, with source as objects[0]. The view lookups
        // above must run first, because onDataLoaded writes into those layouts.
        loadData(-1, 0, null, source);
    }

    @Override
    public void show() {
        super.show();
    }
}
