/*
 * Handles the response of loadCollection. Any success reports onCollectionCancelled to the view,
 * whatever the string body says. A failure only shows the error as a toast.
 */
package cn.taltatra.elearns.mvp.presenter;

import cn.taltatra.elearns.http.retrofit.HttpSubscriber;
import cn.taltatra.elearns.mvp.view.MineCoursesView;

class CollectionSubscriber extends HttpSubscriber<String> {

    final MineCoursesPresenterImpl presenter;

    CollectionSubscriber(MineCoursesPresenterImpl coursesPresenterImpl) {
        presenter = coursesPresenterImpl;
    }

    @Override
    protected void onSuccess(String response) {
        handleResult(response);
    }

    @Override
    protected void onFailure(String error) {
        ((MineCoursesView) presenter.mView).showToast(error);
    }

    @Override
    public void onCompleted() {
    }

    protected void handleResult(String message) {
        ((MineCoursesView) presenter.mView).onCollectionCancelled();
    }
}
