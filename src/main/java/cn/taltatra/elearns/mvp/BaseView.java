/*
 * Views supply an Rx transformer that ties request streams to their lifecycle.
 */
package cn.taltatra.elearns.mvp;

import rx.Observable;

public interface BaseView
{
    <T> Observable.Transformer<T,T> bindToLifecycle();
}
