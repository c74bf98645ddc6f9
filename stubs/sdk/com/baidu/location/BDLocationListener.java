package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (not served).
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
