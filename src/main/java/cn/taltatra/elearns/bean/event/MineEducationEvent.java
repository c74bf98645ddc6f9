/*
 * Carries one integer type fixed at construction; isType compares it for equality, so an event
 * built with TYPE_REFRESH_BUY answers true only for 1000.
 */
package cn.taltatra.elearns.bean.event;

/**
 * MineEducationEvent 刷新我的学习事件
 *
 */
public class MineEducationEvent {

    public static int TYPE_REFRESH_BUY = 1000;
    public static int TYPE_REFRESH_COLLECTION = 1001;

    private int type;

    public MineEducationEvent(int type) {
        this.type = type;
    }

    public boolean isType(int type) {
        return this.type == type;
    }
}
