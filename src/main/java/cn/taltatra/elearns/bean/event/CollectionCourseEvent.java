package cn.taltatra.elearns.bean.event;

/**
 * CollectionCourseEvent 课程被收藏事件
 *
 */
public class CollectionCourseEvent {
}
