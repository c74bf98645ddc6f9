/*
 * Base subscriber that reduces results to two callbacks. Each emitted value goes to onSuccess, and
 * any error is turned into one display message for onFailure. Subclasses must still implement
 * onCompleted, because Subscriber leaves it abstract.
 */
package cn.taltatra.elearns.http.retrofit;

import android.content.res.Resources;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.utils.NetworkUtils;
import cn.taltatra.izhd.R;

import rx.Subscriber;

/**
 * 带错误回调的请求回调工具类
 * @param <T> 操作结果数据类型
 */
public abstract class HttpSubscriber<T> extends Subscriber<T>{
    
	/**
	 * 请求成功的回调
	 */
	protected abstract void onSuccess(T t);
	
	
	/**
	 * 请求错误返回信息
	 */
	protected abstract void onFailure(String message);
	
	@Override
    public void onError(Throwable e){
        e.printStackTrace();
        String errorMsg = "";
        
        // The network check comes first, so the network-error text is used even for a
        // ServerException whenever the device is offline.
        if(!NetworkUtils.isNetworkAvailable(ELearnsApplication.getInstance().getApplicationContext())) {
            Resources resources = ELearnsApplication.getInstance().getApplicationContext().getResources();
            errorMsg = resources.getString(R.string.network_error_message);
        } else if(e instanceof ServerException) {
            // A ServerException carries the server's errorInfo, which ResponseMapper places in it.
            errorMsg = e.getMessage();
        } else {
            Resources resources = ELearnsApplication.getInstance().getApplicationContext().getResources();
            errorMsg = resources.getString(R.string.connect_server_error);
        }
        onFailure(errorMsg);
    }
    
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

}
