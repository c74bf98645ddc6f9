/*
 * Checks a path's extension without regard to case or device language; a null path gives false for
 * both checks, and ".jpeg" counts as JPEG.
 */
package cn.taltatra.elearns.utils;

import java.util.Locale;

/**
 * 按扩展名判断图片类型
 */
public class ImageTypeUtils {

    public static boolean isPng(String path) {
        return path != null && path.toLowerCase(Locale.US).endsWith(".png");
    }

    public static boolean isJpg(String path) {
        String lower = path == null ? "" : path.toLowerCase(Locale.US);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg");
    }
}
