/*
 * Fragment base that builds its presenter from the second type argument during onCreate and
 * attaches the fragment as its view. onDestroy detaches the view, so the presenter stops holding
 * the fragment.
 */
package cn.taltatra.elearns.mvp;

import android.content.Context;
import android.os.Bundle;

import cn.taltatra.elearns.base.BaseLoadingFragment;
import cn.taltatra.elearns.utils.GenericUtils;

public abstract class BaseMvpFragment<V extends BaseView, T extends BasePresenter<V>> extends BaseLoadingFragment implements BaseView
{
    public T presenter;

    @Override
    public Context getContext()
    {
        return super.getContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // 根据第二个泛型参数创建 Presenter
        presenter = (T) GenericUtils.newInstance(this, 1);
        // The cast is unchecked, so the subclass must implement the view type V that it declares.
        presenter.attachView((V)this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (presenter != null)
        {
           presenter.detachView();
        }
    }
}
