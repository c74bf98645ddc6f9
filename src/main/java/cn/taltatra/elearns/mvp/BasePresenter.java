/*
 * Holds the view reference from attachView until detachView, and mView is null outside that span.
 */
package cn.taltatra.elearns.mvp;

public class BasePresenter<V extends BaseView> implements Presenter<V>
{
    public V mView;

    public void detachView()
    {
        this.mView = null;
    }

    public void attachView(V mView)
    {
        this.mView = mView;
    }
}
