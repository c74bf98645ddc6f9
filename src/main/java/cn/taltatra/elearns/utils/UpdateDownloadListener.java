/*
 * Bridges FileDownloader events to AppUpdateManager. onStart records the full size and marks the
 * update unfinished in preferences. onProgress turns byte counts into a notification percentage.
 * onFinish sends the completion code 0, which triggers the install, and onFailure sends -1.
 */
package cn.taltatra.elearns.utils;

class UpdateDownloadListener extends FileDownloader {
    final AppUpdateManager outer;

    UpdateDownloadListener(AppUpdateManager outer) {
        this.outer = outer;
    }

    @Override
    protected void onStop(int state) {
    }

    @Override
    protected void onFinish(int totalBytes) {
        // 下载完成，安装
        outer.updateProgress(0);
    }

    @Override
    protected void onFailure(int errorCode) {
        outer.updateProgress(-1);
    }


    @Override
    protected void onStart(int startPoint, int totalBytes) {
        // Adding startPoint keeps percentages relative to the whole file when a resumed download
        // starts partway through.
        outer.totalBytes = startPoint + totalBytes;
        // 标识正在下载
        PreferenceUtils.putBoolean(outer.activity, "app_update_finish", false);
    }

    @Override
    protected void onProgress(int totalBytes, int downloadBytes) {
        // Percentage of the size recorded in onStart: totalBytes 500 plus downloadBytes 250 over a
        // recorded size of 1000 gives 75.
        int progress = (int) (((float) (totalBytes + downloadBytes) / outer.totalBytes) * 100);
        // Values of 0 or below are dropped because updateProgress reads 0 as a finished download.
        if (progress > 0) {
            outer.updateProgress(progress);
        }
    }

}
