package cn.taltatra.elearns.bean.event;

/**
 * NetworkChangeEvent 网络变化事件
 *
 */
public class NetworkChangeEvent {
}
