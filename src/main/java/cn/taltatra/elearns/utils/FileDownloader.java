/*
 * Abstract downloader whose subclasses implement five callbacks. download(url, file) checks the
 * parent directory, registers this instance under a key built from the url, directory and file
 * name, queues a DownloadTask, and starts one shared DownloadWorkerThread on first use. The static
 * download(url, filePath, fileName) removes the registered instance and runs the HTTP transfer on
 * the calling thread. queue, pendingKeys and worker are static and are changed inside synchronized
 * (queue).
 */
package cn.taltatra.elearns.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 文件下载: 任务排队后由DownloadWorkerThread逐个下载, 可断点续传和限速, 进度回调给子类.
 */
public abstract class FileDownloader {
    /**
     * Shared by all instances and package-private; tasks are added and waiters are notified while
     * holding its monitor.
     */
    static final LinkedList<DownloadTask> queue = new LinkedList<>();
    /**
     * Holds the keys of queued tasks, and a second download with the same key returns before
     * anything is queued.
     */
    static final Set<String> pendingKeys = new HashSet<>();
    /**
     * Maps a task key to the instance whose callbacks receive that task's events; a
     * ConcurrentHashMap, since the removal happens outside the queue lock.
     */
    private static final Map<String, FileDownloader> downloaders = new ConcurrentHashMap<>();
    private static DownloadWorkerThread worker;

    private boolean resumable;
    /**
     * Bytes allowed per one-second window; 0 or less disables throttling.
     */
    private int speedLimit;

    static class DownloadTask {
        final String url;
        final String filePath;
        final String fileName;

        DownloadTask(String url, String filePath, String fileName) {
            this.url = url;
            this.filePath = filePath;
            this.fileName = fileName;
        }
    }

    /**
     * totalBytes is this response's content length: for a 206 that is the remaining bytes, and -1
     * when the length is unknown.
     */
    protected abstract void onStart(int startPoint, int totalBytes);

    /**
     * downloadBytes counts only this run's bytes; add startPoint to get the file length so far.
     */
    protected abstract void onProgress(int startPoint, int downloadBytes);

    /**
     * Called with 0 when the thread is interrupted during the throttling sleep.
     */
    protected abstract void onStop(int state);

    protected abstract void onFinish(int totalBytes);

    /**
     * Receives the HTTP status for any response other than 200 or 206, or -1 for an I/O error.
     */
    protected abstract void onFailure(int errorCode);

    public void setResumable(boolean resumable) {
        this.resumable = resumable;
    }

    /**
     * 每秒最多下载的字节数, 0为不限
     */
    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    /**
     * 排队下载url到file, 同一任务已在队列中时忽略
     */
    public void download(String url, String file) throws IOException {
        File target = new File(file);
        File dir = target.getParentFile();
        // A path with no parent, or a directory that cannot be created, throws before anything is
        // queued.
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            throw new IOException("cannot create " + dir);
        }
        String key = taskKey(url, dir.getPath(), target.getName());
        synchronized (queue) {
            // add returns false when the key is already present.
            if (!pendingKeys.add(key)) {
                return;
            }
            downloaders.put(key, this);
            queue.add(new DownloadTask(url, dir.getPath(), target.getName()));
            // The worker is created only once; later calls reuse it and only notify.
            if (worker == null) {
                worker = new DownloadWorkerThread();
                worker.start();
            }
            queue.notifyAll();
        }
    }

    static String taskKey(String url, String filePath, String fileName) {
        return url + "|" + filePath + "|" + fileName;
    }

    static void download(String url, String filePath, String fileName) {
        // Removing rather than reading means each registration runs at most once; with nothing
        // registered the call does nothing.
        FileDownloader downloader = downloaders.remove(taskKey(url, filePath, fileName));
        if (downloader != null) {
            downloader.run(url, new File(filePath, fileName));
        }
    }

    private void run(String url, File file) {
        // Resumes from the current file length only when resumable is set and the file exists; for
        // example, 1000 bytes on disk sends Range: bytes=1000-.
        long startPoint = resumable && file.exists() ? file.length() : 0;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (startPoint > 0) {
                connection.setRequestProperty("Range", "bytes=" + startPoint + "-");
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                onFailure(code);
                return;
            }
            // A 200 means the server sent the whole body and ignored the range, so writing
            // restarts at 0.
            if (code == HttpURLConnection.HTTP_OK) {
                startPoint = 0;
            }
            int totalBytes = connection.getContentLength();
            onStart((int) startPoint, totalBytes);
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // Truncates to startPoint: a fresh download empties the file, and a resume drops
                // anything past the resume point.
                out.setLength(startPoint);
                out.seek(startPoint);
                byte[] buffer = new byte[4096];
                int downloadBytes = 0;
                long secondStart = System.currentTimeMillis();
                int secondBytes = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    downloadBytes += n;
                    secondBytes += n;
                    onProgress((int) startPoint, downloadBytes);
                    // Example: with a limit of 8192, once a window has read at least 8192 bytes
                    // after 300 ms, the thread sleeps 700 ms and a new window starts.
                    if (speedLimit > 0 && secondBytes >= speedLimit) {
                        long wait = 1000 - (System.currentTimeMillis() - secondStart);
                        if (wait > 0) {
                            Thread.sleep(wait);
                        }
                        secondStart = System.currentTimeMillis();
                        secondBytes = 0;
                    }
                }
                // The reported total is the file length: resume point plus this run's bytes.
                onFinish((int) startPoint + downloadBytes);
            }
        } catch (InterruptedException e) {
            onStop(0);
        } catch (IOException e) {
            onFailure(-1);
        } finally {
            if (connection != null) {
                // Runs on every path, including the early return after onFailure.
                connection.disconnect();
            }
        }
    }
}
