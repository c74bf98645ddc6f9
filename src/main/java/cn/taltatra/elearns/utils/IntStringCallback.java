/*
 * Callback that carries one int and one string together; SideBar passes an index and its label.
 */
package cn.taltatra.elearns.utils;

/**
 * 回传一个整数和一个字符串
 */
public interface IntStringCallback {
    void accept(int value, String text);
}
