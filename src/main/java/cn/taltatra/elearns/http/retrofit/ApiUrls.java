/*
 * Holds the server base URL that RetrofitClient passes to Retrofit.
 */
package cn.taltatra.elearns.http.retrofit;

import cn.taltatra.elearns.BlankText;

/**
 * 地址类
 */
public interface ApiUrls {

    /**
     * Read from the system property "elearns.base_url", falling back to BlankText.empty().
     */
    String baseUrl = System.getProperty("elearns.base_url", BlankText.empty());
}
