/*
 * Fixes the external-storage paths once, when the class loads, and writes bitmaps to files as PNG.
 */
package cn.taltatra.elearns.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 外部存储上的应用目录
 */
public class StorageUtils {
    public static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String elearnsDir = rootDir + File.separator + "elearns";

    /**
     * 以PNG保存图片, 成功返回true
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        // Creates any missing parent folders; a folder that already exists is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores quality here; try-with-resources closes the
            // stream either way.
            return bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            // A file that cannot be opened gives false instead of an exception.
            return false;
        }
    }
}
