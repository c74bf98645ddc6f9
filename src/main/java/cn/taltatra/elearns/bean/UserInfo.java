/*
 * Logged-in user stored as a LitePal row. It holds the session id, token, mobile number, binding
 * flag, period id, avatar and nickname. Every field except id has a setter.
 */
package cn.taltatra.elearns.bean;

import org.litepal.crud.DataSupport;

/**
 * 登录用户, 本地数据库中只保存一条
 */
public class UserInfo extends DataSupport {
    private int id;
    private String sid;
    private String token;
    private String mobile;
    /**
     * Whether a mobile number is bound. It is false until set.
     */
    private boolean bindMobile;
    /**
     * Numeric period id, 0 until set.
     */
    private int periodId;
    private String avatar;
    private String nickName;

    public int getId() {
        return id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(boolean bindMobile) {
        this.bindMobile = bindMobile;
    }

    public int getPeriodId() {
        return periodId;
    }

    public void setPeriodId(int periodId) {
        this.periodId = periodId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
