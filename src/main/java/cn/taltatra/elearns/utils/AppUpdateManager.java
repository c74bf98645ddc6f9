/*
 * Drives the app self-update. checkUpdate requests update info bound to the activity lifecycle,
 * and AppUpdateCallback shows the dialog. installOrDownload then either opens an already-saved APK
 * for that version or starts a resumable, speed-limited download. Download events return through
 * UpdateDownloadListener into updateProgress, which repaints one status-bar notification and, on
 * the completion code 0, launches the installer. fileName, notificationBuilder and
 * notificationManager are set by startDownload and showStartNotification before the listener can
 * call updateProgress.
 */
package cn.taltatra.elearns.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import cn.taltatra.elearns.AppPaths;
import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.base.LifecycleActivity;
import cn.taltatra.elearns.bean.model.IndexModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.izhd.R;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class AppUpdateManager {
    /**
     * Full download size in bytes, set by UpdateDownloadListener.onStart as start offset plus
     * remaining bytes and used as the denominator for percentages.
     */
    int totalBytes;
    LifecycleActivity activity;

    private String fileName;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private WeakReference<LifecycleActivity> activityRef;
    /**
     * Every notification from one manager uses this id, so start, progress, success and failure
     * replace each other in a single status-bar entry.
     */
    private int notificationId = 1;

    public AppUpdateManager(LifecycleActivity activity) {
        activityRef = new WeakReference<>(activity);
        this.activity = activityRef.get();
    }

    private static String getMimeType(File f) {
        String type;
        String fileName = f.getName();
        String ext = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
        if (ext.equals("m4a") || ext.equals("mp3") || ext.equals("mid") || ext.equals("xmf") || ext.equals("ogg")
                || ext.equals("wav")) {
            type = "audio";
        } else if (ext.equals("3gp") || ext.equals("mp4")) {
            type = "video";
        } else if (ext.equals("jpg") || ext.equals("gif") || ext.equals("png") || ext.equals("jpeg") || ext.equals("bmp")) {
            type = "image";
        } else if (ext.equals("apk")) {
            type = "application/vnd.android.package-archive";
        } else {
            type = "*";
        }
        // Only the apk branch holds a full type; every other branch holds just the top-level part
        // and needs the wildcard subtype appended.
        if (!ext.equals("apk")) {
            type += "/*";
        }
        return type;
    }

    /**
     * 开始下载
     */
    private void showStartNotification() {
        // Without an activity nothing is posted and notificationBuilder stays null, which is why
        // startDownload checks it before reporting a failure.
        if (activity == null) {
            return;
        }
        notificationManager =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Bitmap largeIcon = BitmapFactory.decodeResource(ELearnsApplication.getInstance().getResources(),
                R.mipmap.elearns_logo);
        notificationBuilder = new NotificationCompat.Builder(activity);

        notificationBuilder.setContentTitle("开始下载")
                .setContentText("正在连接服务器")
                .setLargeIcon(largeIcon)
                .setSmallIcon(R.mipmap.app_update_icon)
                .setOngoing(true)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        // 开始下载
        notificationManager.notify(notificationId, notificationBuilder.build());
        notificationManager = (NotificationManager) ELearnsApplication.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 更新通知栏下载进度
     */
    void updateProgress(int progress) {
        // Progress codes: -1 paints a red failure entry; 0 means the download finished, so the
        // entry is cancelled, the saved APK opened and "app_update_finish" stored true; 100 shows
        // the success text; any other value shows "N%" on a 100-step bar.
        Notification notification;
        if (progress == -1) {
            notificationBuilder.setSmallIcon(android.R.drawable.stat_notify_error)
                    .setContentTitle(ELearnsApplication.getInstance().getString(R.string.app_download_failed))
                    .setColor(Color.RED);
            notification = notificationBuilder.build();
            notification.color = Color.RED;
        } else {
            // 0 is the completion signal sent by onFinish; onProgress forwards only values above
            // 0, so a real 0% never arrives here.
            if (progress == 0) {
                notificationManager.cancel(notificationId);
                File file = new File(fileName);
                openFile(activity, file);
                PreferenceUtils.putBoolean(activity, "app_update_finish", true);
                return;
            }
            if (progress == 100) {
                notificationBuilder.setProgress(100, progress, false)
                        .setContentText(ELearnsApplication.getInstance().getString(R.string.app_download_success))
                        .setContentTitle(ELearnsApplication.getInstance().getString(R.string.app_name));
            } else {
                notificationBuilder.setProgress(100, progress, false)
                        .setContentText(progress + "%")
                        .setContentTitle("正在下载: "
                                + ELearnsApplication.getInstance().getString(R.string.app_name))
                        .setWhen(System.currentTimeMillis());
            }
            notification = notificationBuilder.build();
        }
        // Assigning flags replaces all of them, so the ongoing flag from the start notification is
        // dropped and each updated entry can be swiped away.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(notificationId, notification);
    }


    /**
     * 打开已下载文件
     */
    private void openFile(Context context, File file) {
        // A missing path or a directory leaves the method without doing anything.
        if (file.isFile()) {//判断是否为文件
            //创建Intent对象
            Intent mIntent = new Intent("android.intent.action.VIEW");
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果大于等于7.0使用FileProvider
                mIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//表示给予的uri临时访问权限
                //调用getUriForFile()方法，获取Uri对象
                //FileProvider是一个特殊的ContentProvider的子类,它使用content://Uri的形式来取代file:///Uri的形式
                uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            } else {
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                uri = Uri.fromFile(file);
            }
            //设置intent的data和Type属性
            mIntent.setDataAndType(uri, getMimeType(file));
            //开始安装
            context.startActivity(mIntent);
            // 退到后台
            ELearnsApplication.getInstance().setForeground(false);
        }
    }

    /**
     * 启动下载程序
     *
     * @param url     下载地址
     * @param version 版本号，用以保存APK文件时区分文件名
     */
    private void startDownload(String url, String version) {
        FileDownloader down = new UpdateDownloadListener(this);
        down.setResumable(true);
        down.setSpeedLimit(10 * 1024);//限制下载速度，单位byte（字节）

        // The version is formatted into APK_PATH, so each version has its own file, and
        // installOrDownload finds a saved package by the same formatting.
        fileName = String.format(AppPaths.APK_PATH, version);
        try {
            showStartNotification();
            // Only an IOException thrown by download itself is caught here; failures reported
            // later arrive through onFailure as updateProgress(-1).
            down.download(url, fileName);
        } catch (IOException e) {
            e.printStackTrace();
            if (notificationBuilder != null) {
                updateProgress(-1);
            }
        }
    }

    /**
     * 安装或启动下载程序
     */
    final void installOrDownload(String url, String version) {
        // 检测升级包是否已下载，如有则直接安装
        String filePath = String.format(AppPaths.APK_PATH, version);

        File updateFile = new File(filePath);
        // An existing file for this version skips the network and goes straight to the installer.
        if (updateFile.exists()) {
            openFile(activity, updateFile);
            return;
        }
        // 下载应用更新包
        startDownload(url, version);
    }

    /**
     * A null activity makes this a no-op; bindToLifecycle ties the request to the activity, so the
     * callback is not delivered after the lifecycle ends.
     */
    public void checkUpdate(boolean notifyIfLatest) {
        if (activity == null) {
            return;
        }
        IndexModel.requestAppUpdate()
                .compose(RxUtils.responseTransformer())
                .compose(activity.bindToLifecycle())
                .subscribe(new AppUpdateCallback(this, notifyIfLatest));

    }

}
