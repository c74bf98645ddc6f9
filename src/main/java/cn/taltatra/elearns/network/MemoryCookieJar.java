package cn.taltatra.elearns.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

class MemoryCookieJar implements CookieJar {

    final HttpClientManager client;
    /**
     * Keyed by host, so a cookie set by one path is sent with requests to the host's other paths.
     */
    private final HashMap<String, List<Cookie>> cookieStore;

    MemoryCookieJar(HttpClientManager client) {
        this.client = client;
        cookieStore = new HashMap<>();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = cookieStore.get(url.host());
        // Never returns null; an unknown host gets a new empty list.
        if (cookies == null) {
            cookies = new ArrayList<>();
        }
        return cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Each response that sets cookies replaces the list stored for its host.
        cookieStore.put(url.host(), cookies);
    }
}
