/*
 * Manages image files under elearns/image on external storage. createImageUri makes a new empty,
 * uniquely named JPEG file there and returns its file Uri. copyFile copies one file over another
 * through NIO channels, and getImageDir exposes the directory path.
 */
package cn.taltatra.elearns.utils;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageFileUtils {
    /**
     * The path is resolved once, when the class loads.
     */
    private static String imageDir = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/elearns/image/";

    public static Uri createImageUri() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The timestamp is to the second. createTempFile adds a random part between prefix and
        // suffix, so two calls in the same second still get distinct files.
        String imageFileName = "JPEG_" + timeStamp + "_";

        File parentFile = new File(imageDir);
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }

        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    parentFile      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null when the file can't be created, so callers must check the result.
            return null;
        }
        return Uri.fromFile(image);
    }

    public static void copyFile(final File source, final File target) {
        FileChannel in = null;
        FileChannel out = null;
        try {
            in = new FileInputStream(source).getChannel();
            out = new FileOutputStream(target).getChannel();
            // Copies in.size() bytes into the target starting at position 0. A missing source or a
            // failed write is only logged.
            out.transferFrom(in, 0, in.size());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getImageDir() {
        return imageDir;
    }
}
