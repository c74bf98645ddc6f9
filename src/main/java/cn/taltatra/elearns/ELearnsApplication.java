/*
 * Application subclass that holds process-wide state: a static instance, a list of activities
 * added through addActivity, and cached user, device and category data that other code sets and
 * reads. onCreate sets up logging and the LitePal database, registers a connectivity receiver in
 * the main process only, and initialises Umeng. It then installs CrashLogHandler, which passes
 * stack traces back to writeLog.
 */
package cn.taltatra.elearns;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import cn.taltatra.elearns.bean.ClassificationBean;
import cn.taltatra.elearns.bean.PeriodTagResponse;
import cn.taltatra.elearns.bean.UserInfo;
import cn.taltatra.elearns.player.NetworkChangeReceiver;
import cn.taltatra.elearns.player.NetworkPolicy;
import cn.taltatra.elearns.socialize.UmengInitializer;
import cn.taltatra.elearns.utils.ActivityUtils;
import cn.taltatra.elearns.utils.DateUtils;
import cn.taltatra.elearns.utils.PreferenceUtils;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Settings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

public class ELearnsApplication extends Application {
	public static ELearnsApplication instance;
	/**
	 * Activities in the order they were added; getTopActivity treats the last one as the top.
	 */
	private LinkedList<Activity> activities = new LinkedList<>();
	private Thread.UncaughtExceptionHandler exceptionHandler = new CrashLogHandler(this);
	private UserInfo userInfo;
	private String deviceId;
	private List<ClassificationBean.DataBean.CourseTypeBean> courseTypes;                                                            //分类中的课程类型
	private List<PeriodTagResponse.DataBean.PeriodBean> periods;
	private List<ClassificationBean.DataBean.PriceTypeBean> priceTypes;                                                              //分类中的价格类型
	private boolean foreground;
	private NetworkChangeReceiver networkReceiver;

	/**
	 * If called before onCreate, this builds an instance with new, and onCreate then keeps that
	 * one because it only assigns when instance is null.
	 */
	public static ELearnsApplication getInstance() {
		if (instance == null) {
			instance = new ELearnsApplication();
		}
		return instance;
	}

	/**
	 * finish is called on each activity, but none is removed here; the list shrinks only through
	 * removeActivity.
	 */
	public void finishAll() {
		for (Activity activity : activities) {
			activity.finish();
		}
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setCourseTypes(List<ClassificationBean.DataBean.CourseTypeBean> courseTypes) {
		this.courseTypes = courseTypes;
	}

	public void setForeground(boolean foreground) {
		this.foreground = foreground;
	}

	public List<ClassificationBean.DataBean.CourseTypeBean> getCourseTypes() {
		return courseTypes;
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	protected void writeLog(String log) {
		String path = AppPaths.CRASH_LOG_DIR;
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}

		// The file is opened in append mode, so crashes that share the same date text land in one
		// file, each after the last.
		File logfile = new File(dir, DateUtils.getDateText() + "elearns_log.TXT");
		try {
			FileOutputStream fileOutputStream = new FileOutputStream(logfile, true);  //不覆盖
			fileOutputStream.write(log.getBytes());
			fileOutputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void setPeriods(List<PeriodTagResponse.DataBean.PeriodBean> periods) {
		this.periods = periods;
	}

	public Activity getTopActivity() {
		if (activities.isEmpty()) {
			return null;
		}

		return activities.getLast();
	}

	public void setPriceTypes(List<ClassificationBean.DataBean.PriceTypeBean> priceTypes) {
		this.priceTypes = priceTypes;
	}

	/**
	 * While deviceId is empty it is read again from preferences key "H5" on every call, since the
	 * default there is also empty.
	 */
	public String getStoredDeviceId() {
		if (TextUtils.isEmpty(deviceId)) {
			deviceId = PreferenceUtils.getString2(getInstance(), "H5", "");
		}
		return deviceId;
	}

	public List<PeriodTagResponse.DataBean.PeriodBean> getPeriods() {
		return periods;
	}

	public List<ClassificationBean.DataBean.PriceTypeBean> getPriceTypes() {
		return priceTypes;
	}

	/**
	 * Looks first at the cached field, then at the first UserInfo row in the LitePal database, and
	 * finally creates a blank UserInfo. The result is never null and is cached in the field,
	 * though a blank one is not saved here.
	 */
	public UserInfo getUserInfo() {
		if (userInfo == null) {
			userInfo = DataSupport.findFirst(UserInfo.class);
		}

		if (userInfo == null) {
			userInfo = new UserInfo();
		}
		return userInfo;
	}

	public boolean isForeground() {
		return foreground;
	}

	/**
	 * The crash handler is installed last, so a failure in the earlier setup steps is not recorded
	 * by CrashLogHandler.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		if (instance == null) {
			instance = this;
		}

		//日志
		Settings elearnsLog = Logger.init("eleans.Log");
		elearnsLog.hideThreadInfo();
		// Level NONE turns off Logger output.
		elearnsLog.logLevel(LogLevel.NONE);

		//数据库
		LitePal.initialize(this);

		//3g/wifi 播放策略 监听
		if ("cn.taltatra.elearns".equals(ActivityUtils.getProcessName(this))) {
			// Reached only when the process name equals the package name, so secondary processes
			// get no receiver and networkReceiver stays null there.
			NetworkPolicy.getInstance().loadPreferences(this);
			networkReceiver = new NetworkChangeReceiver();
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			registerReceiver(networkReceiver, intentFilter);
		}

		//初始化友盟
		UmengInitializer.init(this);

		//崩溃日志
		Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		// Null in processes where onCreate skipped the receiver, so nothing is unregistered there.
		if (networkReceiver != null) {
			unregisterReceiver(networkReceiver);
		}
	}
}
