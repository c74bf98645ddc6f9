/*
 * Prepares and reads a bundled city database. copyAssetToFile copies an asset database into
 * AppPaths.DATABASE_DIR once. queryCities reads id and name of matching rows from a table of an
 * opened database into an array.
 */
package cn.taltatra.elearns.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.taltatra.elearns.AppPaths;
import cn.taltatra.elearns.bean.SearchCity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetCityUtils {
    /*
     * 拷贝assets目录下的数据库文件到本地目录，已存在则跳过
     */
    public static void copyAssetToFile(Context context, String dbName) throws IOException {
        String mFilePath = AppPaths.DATABASE_DIR;
        // The directory and name are joined by plain concatenation, so DATABASE_DIR must end with
        // a path separator.
        File mFile = new File(mFilePath + dbName);
        if (mFile.exists()) {
            return;
        } else {
            File mdir = new File(mFilePath);
            if (!mdir.isDirectory()) {
                mdir.mkdirs();
            }
            // The data is written to a .tmp file first and then renamed. An interrupted copy
            // therefore never leaves a partial file under the final name, which the exists check
            // would skip next time.
            File tmpFile = new File(mFilePath + dbName + ".tmp");
            FileOutputStream out = new FileOutputStream(tmpFile);
            try {
                InputStream in = context.getResources().getAssets().open(dbName);
                try {
                    byte[] buffer = new byte[5 * 1024];
                    int len = 0;
                    // read returns -1 at end of stream, which ends the loop.
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    in.close();
                }
            } finally {
                out.close();
            }
            // If the rename fails, the temp file is deleted and an IOException names both paths.
            if (!tmpFile.renameTo(mFile)) {
                tmpFile.delete();
                throw new IOException("Cannot rename " + tmpFile + " to " + mFile);
            }
        }
    }

    public static SearchCity[] queryCities(SQLiteDatabase sdb, String kindTard) {
        SearchCity[] cities = null;
        // kindTard names the table. Rows need type 'city' and a super_id other than '35', and they
        // come back in ascending id order.
        Cursor cursor = sdb.query(kindTard, new String[]{"id", "name"}, "type=? and super_id!=?", new String[]{"city", "35"}, null, null, "id ASC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // The array is sized from the row count and filled by cursor position. For three
                // rows, positions 0, 1 and 2 fill indexes 0 to 2. The result stays null when the
                // cursor is null or no row matches.
                cities = new SearchCity[cursor.getCount()];
                do {
                    SearchCity c = new SearchCity();
                    c.setId(cursor.getInt(0));
                    c.setName(cursor.getString(1));
                    cities[cursor.getPosition()] = c;
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return cities;
    }
}
