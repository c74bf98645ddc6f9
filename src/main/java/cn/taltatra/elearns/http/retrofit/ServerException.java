/*
 * Checked exception for server-reported failures, which HttpSubscriber displays.
 */
package cn.taltatra.elearns.http.retrofit;

/**
 * 服务器逻辑异常
 */
public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
