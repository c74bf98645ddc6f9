/*
 * Static helpers for the response pipeline.
 */
package cn.taltatra.elearns.http.retrofit;

import rx.Observable;

/**
 * 请求工具类
 */
public class RxUtils {
    /**
     * 对返回的json对象进行转换
     */
    public static <T> Observable.Transformer<HttpModle<T>, T> responseTransformer() {
        // Returns a new transformer on each call; the raw ResponseTransformer is exposed under the
        // generic type.
        return new ResponseTransformer();
    }

    /**
     * 创建只发射一个值的Observable
     */
    public static <T> Observable<T> just(T value) {
        // Backs ResponseMapper's success path.
        return Observable.create(new JustOnSubscribe(value));
    }

}
