/*
 * Turns each location result from the Baidu location SDK into a city name and passes it to the
 * registered callback. Only GPS or network fixes yield a city; any other result type reaches the
 * callback as an empty string.
 */
package cn.taltatra.elearns.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * 定位监听器
 */
public class CityLocationListener implements BDLocationListener {

    private CityCallback callback;

    public void setCallback(CityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        String city = "";
        if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation) {
            //定位成功回调信息，设置相关消息
            city = location.getCity();
        }
        // With no callback set, the result is dropped.
        if (callback != null) {
            callback.onCityReceived(city);
        }
    }

    public interface CityCallback {
        void onCityReceived(String city);
    }
}
