/*
 * Turns a Uri into a File. File URIs and URIs without a scheme map straight to their path, and
 * other URIs are copied into cache/images under a name taken from the Uri string's hash code.
 * clearCache deletes the files in that directory.
 */
package cn.taltatra.elearns.utils;

import android.net.Uri;

import cn.taltatra.elearns.ELearnsApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 上传前的图片缓存
 */
public class ImageCacheUtils {

    private static File cacheDir() {
        return new File(ELearnsApplication.getInstance().getCacheDir(), "images");
    }

    /**
     * 文件路径直接返回该文件, content地址先复制到缓存目录
     */
    public static File uriToFile(Uri uri) {
        // No copy is made here, so the result points at the original file, which clearCache never
        // touches.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // The same Uri string always maps to the same name, so calling again overwrites the
        // earlier copy.
        File file = new File(cacheDir(), String.valueOf(uri.toString().hashCode()));
        file.getParentFile().mkdirs();
        try (InputStream in = ELearnsApplication.getInstance().getContentResolver().openInputStream(uri);
             FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file;
    }

    public static void clearCache() {
        File[] files = cacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                // Only direct children are deleted, and the directory itself is kept.
                file.delete();
            }
        }
    }
}
