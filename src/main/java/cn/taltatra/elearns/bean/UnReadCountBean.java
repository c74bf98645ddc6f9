/*
 * Holds the number of unread private messages, read-only.
 */
package cn.taltatra.elearns.bean;

/**
 * 未读私信数
 */
public class UnReadCountBean {
    private int count;

    public int getCount() {
        return count;
    }
}
