/*
 * The flatMap step of ResponseTransformer.
 */
package cn.taltatra.elearns.http.retrofit;

import rx.Observable;
import rx.functions.Func1;

/**
 * 请求响应
 */
class ResponseMapper implements Func1<HttpModle, Observable> {
    final ResponseTransformer owner;

    ResponseMapper(ResponseTransformer owner) {
        this.owner = owner;
    }

    @Override
    public Observable call(HttpModle resultBean) {
        // For example, code "0" emits data (even null), while any other code emits a
        // ServerException carrying errorInfo.
        if(resultBean.isSuccess()) {
            return RxUtils.just(resultBean.data);
        } else {
            return Observable.error(new ServerException(resultBean.errorInfo));
        }
    }


}
