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
     * Keyed by the whole HttpUrl, path and query included, so cookies come back only for that
     * exact URL.
     */
    private final HashMap<HttpUrl, List<Cookie>> cookieStore;

    MemoryCookieJar(HttpClientManager client) {
        this.client = client;
        cookieStore = new HashMap<>();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = cookieStore.get(url);
        // Never returns null; an unknown URL gets a new empty list.
        if (cookies == null) {
            cookies = new ArrayList<>();
        }
        return cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Each response replaces the list stored for its URL, even with an empty one.
        cookieStore.put(url, cookies);
    }
}
