/*
 * Plain record with ids for itself and its course, a name, a status code and two date fields, each
 * stored and returned unchanged.
 */
package cn.taltatra.elearns.bean;

public class LearnProgramsBean {

    private int courseId;
    /**
     * Both date fields are int, so they hold values only up to Integer.MAX_VALUE, and a larger
     * number such as a millisecond timestamp cannot be stored in them.
     */
    private int createdDate;
    private int id;
    private int lastUpdatedDate;
    private String name;
    /**
     * A bare int code with no meaning assigned in this class, reading 0 when absent.
     */
    private int status;

    public int getCourseId() {
        return courseId;
    }

    public int getCreatedDate() {
        return createdDate;
    }

    public int getId() {
        return id;
    }

    public int getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCreatedDate(int createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastUpdatedDate(int lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
