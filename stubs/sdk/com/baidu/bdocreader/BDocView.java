/*
 * Shows a document as plain text in a scroll view. On a background thread, loadDoc reads the local
 * file if one is set and exists, or else fetches the host address with the token added as a query
 * parameter. Results go to the main looper, where the listener gets load complete and then the
 * start page, or else the failure message.
 */
package com.baidu.bdocreader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the Baidu document reader SDK (not served); the renderer is not rebuilt. It opens
 * the local copy, or else fetches the document from its host, shows it as text, and reports the
 * load and the start page to its listener.
 */
public class BDocView extends ScrollView {
    private static final float BASE_TEXT_SIZE = 16f;

    public abstract static class OnDocLoadStateListener {
        public void onDocLoadComplete() {
        }

        public void onCurrentPageChanged(int currentPage) {
        }

        public void onDocLoadFailed(String errorMsg) {
        }
    }

    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDocLoadStateListener listener = new OnDocLoadStateListener() {
    };

    public BDocView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, BASE_TEXT_SIZE);
        addView(textView);
    }

    public void setOnDocLoadStateListener(OnDocLoadStateListener listener) {
        this.listener = listener;
    }

    public void setFontSize(float scale) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, BASE_TEXT_SIZE * scale);
    }

    public void loadDoc(final BDocInfo info) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String text = read(info);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            textView.setText(text);
                            listener.onDocLoadComplete();
                            listener.onCurrentPageChanged(info.startPage);
                        }
                    });
                } catch (final IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDocLoadFailed(String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }).start();
    }

    private static String read(BDocInfo info) throws IOException {
        if (!TextUtils.isEmpty(info.localFileDir) && new File(info.localFileDir).isFile()) {
            try (InputStream in = new FileInputStream(info.localFileDir)) {
                return new String(readAll(in), "UTF-8");
            }
        }
        if (TextUtils.isEmpty(info.host)) {
            throw new IOException("no document address");
        }
        String url = info.token == null ? info.host
                : Uri.parse(info.host).buildUpon().appendQueryParameter("token", info.token).build().toString();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
