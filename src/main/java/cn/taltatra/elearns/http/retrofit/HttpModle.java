/*
 * Common response envelope holding data, errorInfo and code; ResponseMapper uses isSuccess to
 * decide between emitting data and raising an error.
 */
package cn.taltatra.elearns.http.retrofit;

import java.io.Serializable;

/**
 * 通用请求响应数据封装类
 * @param <T> data类型
 */
public class HttpModle<T> implements Serializable {

    /**
     * 响应数据
     */
    public T data;
    /**
     * 错误描述
     */
    public String errorInfo;
    /**
     * 响应code，"0"表示成功
     */
    public String code;

    public boolean isSuccess() {
        // Calling equals on the literal makes a null code count as failure rather than throwing.
        return "0".equals(code);
    }

    @Override
    public String toString() {
        return "HttpModle{" +
                "data=" + data +
                ", state=" + code +
                '}';
    }
}
