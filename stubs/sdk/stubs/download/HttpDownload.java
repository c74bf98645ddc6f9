/*
 * Derives each download's folder and file name from the MD5 hex of the URL given to the
 * constructor, so the same URL always maps to the same file, and takes its starting state from
 * what is already on disk. Each start call may fetch from a different requestUrl. start marks the
 * download DOWNLOADING and hands fetch to a two-thread pool that all downloads share. fetch asks
 * for the bytes past the file's current length, appends on a 206 answer, rewrites the file on any
 * other success, and tells the listener each time the whole percentage changes. pause cancels the
 * running call, which ends fetch with an IOException that leaves the state PAUSED, while any other
 * failure gives ERROR.
 */
package stubs.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shared by the Baidu media and document download stand-ins (stubs/): one file fetched over HTTP
 * into a folder of its own under a directory, resumable with a Range request. A finished file
 * gets a ".done" marker beside it, so a later manager finds it again after a restart.
 */
public class HttpDownload {
    public enum State {
        PENDING, DOWNLOADING, PAUSED, COMPLETED, ERROR
    }

    public interface Listener {
        void changed(HttpDownload download);
    }

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final File file;
    private volatile State state;
    private volatile int progress;
    private volatile Call call;

    public HttpDownload(String url, File dir, String extension) {
        this.url = url;
        String name = hash(url);
        this.file = new File(new File(dir, name), name + extension);
        if (new File(file.getPath() + ".done").exists() && file.exists()) {
            state = State.COMPLETED;
            progress = 100;
        } else {
            state = file.exists() ? State.PAUSED : State.PENDING;
        }
    }

    /**
     * A download that was never started and has no partial file is not known to the manager.
     */
    public boolean known() {
        return state != State.PENDING || file.exists();
    }

    public String getUrl() {
        return url;
    }

    public State getState() {
        return state;
    }

    public int getProgress() {
        return progress;
    }

    public String getLocalAbsolutePath() {
        return file.exists() ? file.getAbsolutePath() : null;
    }

    public synchronized void start(final String requestUrl, final Listener listener) {
        if (state == State.DOWNLOADING || state == State.COMPLETED) {
            listener.changed(this);
            return;
        }
        state = State.DOWNLOADING;
        listener.changed(this);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                fetch(requestUrl, listener);
            }
        });
    }

    private void fetch(String requestUrl, Listener listener) {
        file.getParentFile().mkdirs();
        long existing = file.length();
        Request request = new Request.Builder().url(requestUrl).header("Range", "bytes=" + existing + "-").build();
        try {
            call = CLIENT.newCall(request);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                boolean append = response.code() == 206;
                long total = response.body().contentLength() + (append ? existing : 0);
                long done = append ? existing : 0;
                try (InputStream in = response.body().byteStream();
                     FileOutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != progress) {
                            progress = percent;
                            listener.changed(this);
                        }
                    }
                }
            }
            new File(file.getPath() + ".done").createNewFile();
            progress = 100;
            state = State.COMPLETED;
        } catch (IOException e) {
            state = state == State.PAUSED ? State.PAUSED : (call != null && call.isCanceled() ? State.PAUSED : State.ERROR);
        }
        listener.changed(this);
    }

    public void pause() {
        if (state == State.DOWNLOADING) {
            state = State.PAUSED;
            if (call != null) {
                call.cancel();
            }
        }
    }

    public void delete() {
        pause();
        file.delete();
        new File(file.getPath() + ".done").delete();
        file.getParentFile().delete();
        state = State.PENDING;
        progress = 0;
    }

    private static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }
}
