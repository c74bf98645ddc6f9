/*
 * Hostname verifier used by HttpClientManager's main client; each check is handed to the default
 * HttpsURLConnection hostname verifier.
 */
package cn.taltatra.elearns.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 使用系统默认规则验证主机名
 */
class ClientHostnameVerifier implements HostnameVerifier {

    final HttpClientManager client;

    ClientHostnameVerifier(HttpClientManager client) {
        this.client = client;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
