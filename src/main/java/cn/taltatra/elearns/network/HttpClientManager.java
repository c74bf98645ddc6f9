/*
 * Lazily created singleton that owns the app's shared OkHttpClient. That client caches responses
 * on disk, runs OfflineCacheInterceptor both as an application and as a network interceptor, adds
 * a user-info interceptor that appends device, version and login parameters to each URL, keeps
 * cookies in memory per host and uses fixed timeouts. buildClient creates a separate plain client
 * with the same timeouts, an in-memory cookie jar and the system hostname verifier, without cache
 * or interceptors.
 */
package cn.taltatra.elearns.network;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.DeviceUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttpClient 管理器
 *
 */
public class HttpClientManager {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile HttpClientManager instance;

    private HttpClientManager.ClientState offlineCacheInterceptor = new HttpClientManager.ClientState();
    private HttpClientManager.ClientRegistry hostnameVerifier = new HttpClientManager.ClientRegistry();
    private HttpClientManager.MediaTypes cookieJar = new HttpClientManager.MediaTypes();
    private final HttpClientManager.ValueHolder<String> stringHolder =
            new StringHolder(this);

    private Gson gson = new Gson();
    private Handler handler;

    private OkHttpClient okHttpClient;

    /**
     * Needs the application instance, because createClient places the cache in its cache
     * directory.
     */
    private HttpClientManager() {
        // 主线程Handler
        handler = new Handler(Looper.getMainLooper());

        okHttpClient = createClient();
    }

    /**
     * 构建不带缓存和拦截器的 OkHttpClient
     */
    public static OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(new InMemoryCookieJar());
        builder.hostnameVerifier(new SystemHostnameVerifier());
        // 15 s to connect, 10 s per write and 30 s per read, the same values createClient uses.
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * 获取默认的 OkHttpClient
     */
    public static OkHttpClient getDefaultClient() {
        return getInstance().getClient();
    }

    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    @NonNull
    private OkHttpClient createClient() {
        // 设置缓存
        File cacheFile = new File(ELearnsApplication.getInstance().getCacheDir(), "HttpCache");
        // 1024 * 1024 * 50 = 52,428,800 bytes, a 50 MB cap for the HttpCache directory.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
        // One instance is registered twice: as an application interceptor it sees each call once,
        // and as a network interceptor it sees only requests that reach the network, so responses
        // served from cache skip that second pass.
        OfflineCacheInterceptor mOfflineCacheInterceptor = new OfflineCacheInterceptor(this);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(cache) // Http缓存
                .addInterceptor(mOfflineCacheInterceptor) // 缓存拦截器
                .addInterceptor(new UserInfoInterceptor()) // userInfo拦截器
                .addNetworkInterceptor(mOfflineCacheInterceptor) // 缓存拦截器
                .cookieJar(new MemoryCookieJar(this)) // Cookie保存于内存
                .hostnameVerifier(new ClientHostnameVerifier(this)) // 主机名验证
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }

    public static abstract class ValueHolder<T> {
    }

    public class ClientState {
    }

    public class ClientRegistry {
    }

    public class MediaTypes {
        private final MediaType octetStreamType = MediaType.parse("application/octet-stream;charset=utf-8");
        private final MediaType textType = MediaType.parse("text/plain;charset=utf-8");

    }

    public OkHttpClient getClient() {
        return okHttpClient;
    }

    /**
     * 创建UserInfo的拦截器
     */
    private class UserInfoInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Read on every request, so a login or logout takes effect on the next call without
            // rebuilding the client.
            String sid = ELearnsApplication.getInstance().getUserInfo().getSid();
            String token = ELearnsApplication.getInstance().getUserInfo().getToken();

            Request request = chain.request();
            // 添加标头
            Request.Builder headerBuilder = request.newBuilder();
            headerBuilder.header("User-Agent", "android");

            // 添加设备信息、版本和userInfo参数
            HttpUrl.Builder modifiedUrl = request.url()
                    .newBuilder();
            // addQueryParameter appends, so a URL that already carries deviceInfo or version ends
            // up with both values.
            modifiedUrl.addQueryParameter("deviceInfo", DeviceUtils.getSystemInfo());
            modifiedUrl.addQueryParameter("version", DeviceUtils.getVersionName());
            // sid and token are sent only as a pair; if either is empty, neither is added.
            if (!TextUtils.isEmpty(sid) && !TextUtils.isEmpty(token)) {
                modifiedUrl.addQueryParameter("sid", sid);
                modifiedUrl.addQueryParameter("token", token);
            }
            // Example: a request to /api/list goes out with deviceInfo and version appended, plus
            // sid and token when both are set, and with User-Agent set to android.
            headerBuilder.url(modifiedUrl.build().url().toString());

            return chain.proceed(headerBuilder.build());
        }
    }
}
