package cn.taltatra.elearns.bean.event;

/**
 * CourseDetailRefresh 课程详情界面刷新事件
 *
 */
public class CourseDetailRefresh {
}
