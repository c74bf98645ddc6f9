/*
 * Receives the period tag response for IndexFragment and, when the response reports success,
 * stores its period data on the application object. Completion and errors are ignored.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.bean.PeriodTagResponse;

import rx.Subscriber;

class PeriodTagSubscriber extends Subscriber<PeriodTagResponse> {
    final IndexFragment fragment;

    PeriodTagSubscriber(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(PeriodTagResponse response) {
        // A failed response leaves the stored periods as they were.
        if (response.isRequestSuccess()) {
            ELearnsApplication.getInstance().setPeriods(response.getData().getPeriod());
        }
    }
}
