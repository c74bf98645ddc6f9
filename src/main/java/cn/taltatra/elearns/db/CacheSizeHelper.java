/*
 * Reports local cache size as the sum of Glide's photo cache directory and the app's ElearnsDB
 * database file, both measured by FileSizeUtils.getFileSize with the same second argument, 3. The
 * shared instance keeps its database handle between calls.
 */
package cn.taltatra.elearns.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.FileSizeUtils;

import com.bumptech.glide.Glide;

import java.io.File;

public class CacheSizeHelper {
    private SQLiteDatabase database;
    private static CacheSizeHelper instance;

    public static CacheSizeHelper getInstance() {
        if (instance == null) {
            instance = new CacheSizeHelper();
        }
        return instance;
    }

    /**
     * 获取glide缓存目录和数据库文件的大小
     */
    public double getCacheSize() {
        double cacheSize = 0;
        File glideCacheDir = Glide.getPhotoCacheDir(ELearnsApplication.getInstance());
        double glideCacheSize = FileSizeUtils.getFileSize(glideCacheDir.getAbsolutePath(), 3);
        cacheSize += glideCacheSize;
        // The held database is reused only while it is open; otherwise openDatabase is tried, and
        // if database is still null afterwards only the Glide part is counted.
        database = database != null && database.isOpen() ? database : openDatabase();
        if (database != null) {
            double dataBaseSize = FileSizeUtils.getFileSize(database.getPath(), 3);
            cacheSize += dataBaseSize;
        }
        return cacheSize;
    }

    /**
     * 打开数据库
     */
    public SQLiteDatabase openDatabase() {
        // On failure the exception is printed and the previously held handle, possibly null, is
        // returned.
        try {
            database = ELearnsApplication.getInstance().openOrCreateDatabase("ElearnsDB",
                    Context.MODE_PRIVATE, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return database;
    }
}
