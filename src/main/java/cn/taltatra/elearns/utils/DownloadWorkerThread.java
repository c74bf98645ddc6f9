/*
 * A daemon thread that drains FileDownloader.queue forever. It waits on the queue's monitor while
 * the queue is empty and runs each polled task's download in turn.
 */
package cn.taltatra.elearns.utils;

final class DownloadWorkerThread extends Thread {
    DownloadWorkerThread() {
        this.setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            // 队列为空时等待新任务
            synchronized (FileDownloader.queue) {
                if (FileDownloader.queue.isEmpty()) {
                    try {
                        // Relies on whatever adds tasks to notify on this same queue object. An
                        // interrupt is only logged, and the loop goes on.
                        FileDownloader.queue.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The poll happens outside the lock, so a null result just restarts the wait.
            FileDownloader.DownloadTask task = (FileDownloader.DownloadTask) FileDownloader.queue.poll();
            if (task == null) {
                continue;
            }
            String key = FileDownloader.taskKey(task.url, task.filePath, task.fileName);
            FileDownloader.pendingKeys.remove(key);
            FileDownloader.download(task.url, task.filePath, task.fileName);
        }
    }
}
