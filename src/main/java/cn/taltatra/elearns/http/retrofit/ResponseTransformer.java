/*
 * Unwraps HttpModle responses through ResponseMapper.
 */
package cn.taltatra.elearns.http.retrofit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求内容转换
 */
final class ResponseTransformer implements Observable.Transformer {

    @SuppressWarnings("unchecked")
    public Observable call(Observable observable) {
        // subscribeOn(io) runs the request on the I/O scheduler, and observeOn(mainThread)
        // delivers the results and errors to the subscriber on the Android main thread.
        return (Observable) observable.flatMap(new ResponseMapper(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Object call(Object o) {
        // Raw-typed bridge from Func1 to the typed call.
        return call((Observable) o);
    }
}
