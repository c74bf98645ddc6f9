package cn.taltatra.elearns.bean.event;

/**
 * PrivateLetterEvent 私聊消息事件
 *
 */
public class PrivateLetterEvent {
}
