/*
 * Interceptor that forces cache use when the device is offline and rewrites each response's
 * Cache-Control, so online responses are revalidated and offline ones may be served stale from the
 * cache.
 */
package cn.taltatra.elearns.network;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;

import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加离线缓存
 */
class OfflineCacheInterceptor implements Interceptor {

    final HttpClientManager client;

    OfflineCacheInterceptor(HttpClientManager client) {
        this.client = client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Offline requests get FORCE_CACHE, so OkHttp answers from the cache, or with a 504
        // response when nothing is cached, instead of using the network.
        if (!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
            Logger.d("no network");
        }
        Response response = chain.proceed(request);
        Response.Builder builder = response.newBuilder();
        // Connectivity is checked again here, so the header reflects the state after the call has
        // returned.
        if (NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance())) {
            //有网络时 不读缓存;否则, 从缓存读
            builder.header("Cache-Control", "max-age=0");
        } else {
            // 60 * 60 * 24 * 2 = 172800 seconds, two days, given as the max-stale value.
            builder.header("Cache-Control", "public, only-if-cached, max-stale="
                    + 60 * 60 * 24 * 2);
        }
        // 移除Pragma头
        builder.removeHeader("Pragma");
        return builder.build();
    }
}
