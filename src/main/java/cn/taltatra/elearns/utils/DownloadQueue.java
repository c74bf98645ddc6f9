/*
 * Decodes an image file in two passes: the first reads only the bounds to pick a power-of-two
 * sample size, and the second decodes the pixels at that size.
 */
package cn.taltatra.elearns.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 按最大宽高缩小读取图片
 */
public class DownloadQueue {

    /**
     * 读取失败时为null
     */
    public static Bitmap decodeBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example: a 4000x3000 image with a 1000x1000 limit goes to 2 (4000/2 ≥ 1000), then to 4
        // (4000/4 ≥ 1000), and stops at 4 because 4000/8 and 3000/8 are both under the limit, so
        // the decoded image is about 1000x750.
        while (options.outWidth / (sampleSize * 2) >= maxWidth || options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
