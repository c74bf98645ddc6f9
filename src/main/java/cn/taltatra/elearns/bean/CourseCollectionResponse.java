/*
 * Extends BaseResponse with one page of IndexCourseBean courses and an isEnd flag that tells the
 * caller whether further pages remain.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

public class CourseCollectionResponse extends BaseResponse {

    private List<IndexCourseBean> courses;
    /**
     * Left false when the response omits it, so a missing flag reads as "more pages".
     */
    private boolean isEnd;

    public List<IndexCourseBean> getCourses() {
        return courses;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setCourses(List<IndexCourseBean> courses) {
        this.courses = courses;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
