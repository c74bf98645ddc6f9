/*
 * Hostname verifier for the plain client from buildClient; every check goes to
 * HttpsURLConnection's default hostname verifier.
 */
package cn.taltatra.elearns.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 使用系统默认规则验证主机名
 */
final class SystemHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
