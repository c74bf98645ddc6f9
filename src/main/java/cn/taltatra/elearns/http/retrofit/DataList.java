/*
 * Serializable wrapper for list responses, used as HttpModle data.
 */
package cn.taltatra.elearns.http.retrofit;

import java.io.Serializable;
import java.util.List;

/**
 * 列表请求响应数据封装类
 * @param <T> 列表元素类型
 */
public class DataList<T> implements Serializable {
    private List<T> list;
 
    public List<T> getList() {
        // Gson leaves this null when the response has no "list" field.
        return list;
    }
}
