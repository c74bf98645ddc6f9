/*
 * Backs the user's own pages: studied and collected courses, member and account info, and logout.
 * It also handles changing the bound phone with its verification code, avatar update and
 * third-party binding. Each method forwards its arguments to one call on
 * RetrofitClient.getService() and returns the Observable unsubscribed.
 */
package cn.taltatra.elearns.bean.model;

import cn.taltatra.elearns.bean.CoursesCollectionBean;
import cn.taltatra.elearns.bean.MemberAccountInfoBean;
import cn.taltatra.elearns.bean.MemberInfoBean;
import cn.taltatra.elearns.bean.MineCoursesBean;
import cn.taltatra.elearns.bean.ThirdpartyBean;
import cn.taltatra.elearns.bean.UploadAvatarBean;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.http.retrofit.RetrofitClient;
import cn.taltatra.elearns.utils.ImagePartFactory;

import java.io.File;

import rx.Observable;

public class MineModel {

    /**
     * MineCourses and MineCoursesCollection both take pageNum and pageSize and differ only in the
     * endpoint called.
     */
    public static Observable<MineCoursesBean> MineCourses(int pageNum, int pageSize) {
        return RetrofitClient.getService().getMyStudyCourses(pageNum, pageSize);
    }

    public static Observable<CoursesCollectionBean> MineCoursesCollection(int pageNum, int pageSize) {
        return RetrofitClient.getService().getCoursesCollection(pageNum, pageSize);
    }

    public static Observable<MemberInfoBean> requestMineAccountInfo() {
        return RetrofitClient.getService().getMemberInfo();
    }

    /**
     * 获取用户账户信息
     *
     * @return MemberAccountInfoBean
     */
    public static Observable<MemberAccountInfoBean> requestAccountInformation() {
        return RetrofitClient.getService().getMemberAccountInfo();
    }


    /**
     * platformType and accessToken are forwarded to logout unchanged, and nothing local is cleared
     * here.
     */
    public static Observable<HttpModle<String>> loginOut(String platformType, String accessToken) {
        return RetrofitClient.getService().logout(platformType, accessToken);
    }

    /**
     * Forwards phoneAccount, verificationCode and userName in that order to changeMobile.
     */
    public static Observable<HttpModle<String>> sendChangeBindPhone(String phoneAccount, String verificationCode, String userName) {
        return RetrofitClient.getService().changeMobile(phoneAccount,verificationCode,userName);
    }


    /**
     * Builds the image part with ImagePartFactory like LoginModel.uploadAvatar does, but sends it
     * to updateAvatar rather than uploadAvatar.
     */
    public static Observable<UploadAvatarBean> getUpdateAvatar(File file) {
        return RetrofitClient.getService().updateAvatar(ImagePartFactory.createImagePart(file));
    }

    public static Observable<ThirdpartyBean> bindOther(int type, String openId, String nickname, String accessToken) {
        return RetrofitClient.getService().bindThirdparty(type, openId, nickname, accessToken);
    }

    public static Observable<HttpModle<String>> sendChangeBindCode(String account, String codeType) {
        return RetrofitClient.getService().sendChangeMobileCode(account, codeType);
    }


}
