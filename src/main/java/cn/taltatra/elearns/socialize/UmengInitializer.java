/*
 * Initialises the Umeng common SDK for the phone device type, passing null as the third argument.
 */
package cn.taltatra.elearns.socialize;

import cn.taltatra.elearns.ELearnsApplication;

import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟初始化, appkey和渠道取自清单的UMENG_APPKEY和UMENG_CHANNEL
 */
public class UmengInitializer {

    public static void init(ELearnsApplication application) {
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
