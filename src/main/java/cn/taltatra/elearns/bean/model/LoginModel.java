/*
 * Collects the account-related requests: login and registration by account, and third-party login.
 * It also covers verification codes for register, forgot-password and mobile binding, and password
 * reset. Profile edits such as avatar, name, city and learning stage are here too, plus
 * configuration, H5 link and hot-city lookups. Every method is a thin static pass-through to
 * RetrofitClient.getService(). The only local logic is the boolean choice of endpoint in
 * resetPassword and addUserinfo and the file-to-part conversion in uploadAvatar. Callers subscribe
 * to the returned Observable to send the request.
 */
package cn.taltatra.elearns.bean.model;

import cn.taltatra.elearns.bean.AvatarBean;
import cn.taltatra.elearns.bean.BaseDataBean;
import cn.taltatra.elearns.bean.H5UrlBean;
import cn.taltatra.elearns.bean.HotCityBean;
import cn.taltatra.elearns.bean.LearningStagsBean;
import cn.taltatra.elearns.bean.RegisterResponse;
import cn.taltatra.elearns.bean.UploadAvatarBean;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.http.retrofit.RetrofitClient;
import cn.taltatra.elearns.utils.ImagePartFactory;

import java.io.File;

import rx.Observable;

public class LoginModel {

    /**
     * Returns the same RegisterResponse type as requestRegisterAccount, so both flows can share
     * one response handler.
     */
    public static Observable<RegisterResponse> requestLogin(String account, String password, String deviceId,
                                                     String channelId) {
        return RetrofitClient.getService().login(account, password, deviceId, channelId);
    }

    public static Observable<RegisterResponse> requestRegisterAccount(String account, String password, String authcode,
                                                               String deviceId, String channelId) {
        return RetrofitClient.getService().register(account, password, authcode, deviceId, channelId);
    }


    public static Observable<BaseDataBean> requestConfiguration() {
        return RetrofitClient.getService().getMemberConfiguration();
    }

    public static Observable<HttpModle<String>> requestAuthCode(String account, String codeType) {
        return RetrofitClient.getService().sendRegisterCode(account, codeType);
    }

    /**
     * type, openId, nickName, cover and accessToken are forwarded unchanged and in this order to
     * loginThirdparty.
     */
    public static Observable<RegisterResponse> requestOtherLogin(int type, String openId, String nickName, String cover, String accessToken) {
        return RetrofitClient.getService().loginThirdparty(type, openId, nickName, cover, accessToken);
    }

    public static Observable<HttpModle<String>> sendForgotCode(String account, String codeType) {
        return RetrofitClient.getService().sendForgotPasswordCode(account, codeType);
    }

    /**
     * byPhone picks the endpoint: true sends account, password and authCode to bindMobile, and
     * false sends the same three values to resetPassword.
     */
    public static Observable<HttpModle<String>> resetPassword(String account, String password, String authCode, boolean byPhone) {
        if (byPhone) {
            return RetrofitClient.getService().bindMobile(account, password, authCode);
        } else {
            return RetrofitClient.getService().resetPassword(account, password, authCode);
        }
    }

    public static Observable<AvatarBean> getAvatar() {
        return RetrofitClient.getService().getThirdpartyInfo();
    }

    public static Observable<HttpModle<String>> UpdateLearningStages(int id) {
        return RetrofitClient.getService().updatePeriod(id);
    }

    /**
     * The file is turned into the request part by ImagePartFactory.createImagePart before the
     * service call, so that conversion happens when this method runs rather than on subscription.
     */
    public static Observable<UploadAvatarBean> uploadAvatar(File file) {
        return RetrofitClient.getService().uploadAvatar(ImagePartFactory.createImagePart(file));
    }

    /**
     * isAccount true sends only account to updateName and ignores code. False sends both account
     * and code to addUserInfo.
     */
    public static Observable<HttpModle<String>> addUserinfo(String account, String code, boolean isAccount) {
        if (isAccount) {
            return RetrofitClient.getService().updateName(account);
        } else {
            return RetrofitClient.getService().addUserInfo(account, code);
        }
    }

    public static Observable<LearningStagsBean> requestGetLearningStages() {
        return RetrofitClient.getService().getCommonPeriods();
    }

    public static Observable<HttpModle<String>> sendBindCode(String account, String codeType) {
        return RetrofitClient.getService().sendBindMobileCode(account, codeType);
    }

    public static Observable<HttpModle<String>> registorGuoxue(String authCode) {
        return RetrofitClient.getService().registerGuoxueUser(authCode);
    }

    public static Observable<HttpModle<H5UrlBean>> requestH5() {
        return RetrofitClient.getService().getH5Url();
    }

    public static Observable<HotCityBean> hotCity() {
        return RetrofitClient.getService().getHotCities();
    }

    public static Observable<HttpModle<String>> updataCity(int cityId) {
        return RetrofitClient.getService().updateCity(cityId);
    }
}
