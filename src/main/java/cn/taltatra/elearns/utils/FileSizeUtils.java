/*
 * Sums file lengths recursively and scales the byte count by powers of 1024.
 */
package cn.taltatra.elearns.utils;

import java.io.File;
import java.util.Locale;

/**
 * 文件和目录大小
 */
public class FileSizeUtils {

    /**
     * 目录下所有文件的字节数, 文件时为其长度
     */
    public static long getDirectorySize(File file) {
        // A null or missing path gives 0, and a plain file gives its own length.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable directory, which then counts as 0.
        if (children != null) {
            for (File child : children) {
                size += getDirectorySize(child);
            }
        }
        return size;
    }

    /**
     * 路径的大小, unit 1为B, 2为KB, 3为MB, 4为GB
     */
    public static double getFileSize(String path, int unit) {
        double size = getDirectorySize(new File(path));
        // Divides once per unit above 1; for example, 3145728 bytes with unit 3 gives 3.0, and a
        // unit of 1 or less gives raw bytes.
        for (int i = 1; i < unit; i++) {
            size /= 1024;
        }
        return size;
    }

    /**
     * 如 1.5MB
     */
    public static String toReadableSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        // Example: 1572864 becomes 1536 and then 1.5, giving "1.5MB". Values under 1024 print as
        // integers such as "512B", and the scale stops at GB, so 2048 GB prints "2048.0GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + units[0] : String.format(Locale.CHINA, "%.1f%s", size, units[unit]);
    }
}
