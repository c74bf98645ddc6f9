/*
 * Emits one value and then completes; RxUtils.just builds its Observables from this.
 */
package cn.taltatra.elearns.http.retrofit;

import rx.Observable;
import rx.Subscriber;

/**
 * 发射单个值后结束
 */
final class JustOnSubscribe implements Observable.OnSubscribe {
    final Object value;

    JustOnSubscribe(Object value) {
        this.value = value;
    }

    public void call(Subscriber child) {
        try {
            child.onNext(value);
            child.onCompleted();
        } catch (Exception e) {
            // If onNext or onCompleted throws, the subscriber may receive onError after it has
            // already received the value.
            child.onError(e);
        }

    }

    @Override
    public void call(Object o) {
        // Raw-typed bridge from the Action1 signature to the typed call above.
        call((Subscriber) o);
    }
}
