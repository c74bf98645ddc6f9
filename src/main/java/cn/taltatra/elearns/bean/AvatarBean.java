/*
 * Response data with a third-party account's avatar, display name and path, all read through
 * getters only.
 */
package cn.taltatra.elearns.bean;

/**
 * 第三方账号的头像和昵称
 */
public class AvatarBean extends BaseResponse {
    private String path;
    private String name;
    private String avatar;

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
