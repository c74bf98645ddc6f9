package cn.taltatra.elearns.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie的Jar包，保存于内存。
 */
final class InMemoryCookieJar implements CookieJar {

    /**
     * Same per-host rule as MemoryCookieJar: the latest response's list for a host wins.
     */
    private final HashMap<String, List<Cookie>> cookieStore =
            new HashMap<>();

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = cookieStore.get(url.host());
        // Unknown hosts yield a fresh empty list rather than null.
        if (cookies == null) cookies = new ArrayList<>();
        return cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.put(url.host(), cookies);
    }
}
