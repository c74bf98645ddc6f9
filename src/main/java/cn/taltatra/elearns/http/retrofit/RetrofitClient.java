/*
 * Lazily builds one shared ApiService. The first getService call creates the OkHttp client through
 * HttpClientManager, then builds a Retrofit with ApiUrls.baseUrl, a Gson converter and an RxJava
 * call adapter, so each endpoint returns an Observable.
 */
package cn.taltatra.elearns.http.retrofit;

import cn.taltatra.elearns.network.HttpClientManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 使用retrofit客户端
 */
public class RetrofitClient {
    /**
     * volatile lets the unlocked null check see a fully published service.
     */
    private volatile static ApiService service = null;

    private static OkHttpClient client = null;

    private RetrofitClient() {}
    public static ApiService getService() {
        if (service == null) {
            synchronized (RetrofitClient.class) {
                // The second check stops two threads that both passed the first one from building
                // two services.
                if (service == null) {
                    initClient();
                    Retrofit retrofit = new Retrofit.Builder().client(client)
                            .baseUrl(ApiUrls.baseUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .build();
                    service = retrofit.create(ApiService.class);
                }
            }
        }
        return service;
    }

    /**
     * 初始化客户端
     */
    private static void initClient() {
        if(client == null) {
            // Only called under the class lock, so the client is created at most once.
            client = HttpClientManager.getDefaultClient();
        }
    }
}
