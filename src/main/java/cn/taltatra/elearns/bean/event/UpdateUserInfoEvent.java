/*
 * Carries a public type field holding whatever int the constructor got, such as TYPE_NAME (0) or
 * TYPE_AVATAR (1), which readers compare directly.
 */
package cn.taltatra.elearns.bean.event;

/**
 * UpdateUserInfoEvent 更新用户信息事件
 */
public class UpdateUserInfoEvent {

    public static int TYPE_NAME = 0;
    public static int TYPE_AVATAR = 1;

    public int type;

    public UpdateUserInfoEvent(int type) {
        this.type = type;
    }
}
