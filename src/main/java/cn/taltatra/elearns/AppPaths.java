/*
 * Fixed file locations for the app, computed once when the class loads.
 */
package cn.taltatra.elearns;

import android.os.Environment;

import cn.taltatra.elearns.utils.StorageUtils;

import java.io.File;

public class AppPaths {
	public static final String DATABASE_DIR = StorageUtils.rootDir + File.separator + "database" + File.separator;                                            //数据库
	/**
	 * The %s must be filled in, for example with String.format, before this path is used.
	 */
	public static final String APK_PATH = StorageUtils.rootDir + File.separator + "APK" + File.separator + "elearns(V%s).apk";                                 //APK保存
	/**
	 * Unlike the paths above, this one is rooted at external storage rather than at
	 * StorageUtils.rootDir.
	 */
	public static final String CRASH_LOG_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "elearns" + File.separator + "crashLog" + File.separator; //崩溃日志
}
