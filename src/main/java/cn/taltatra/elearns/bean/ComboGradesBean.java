/*
 * Grade entry within a package, with plain accessors for its own id and the course and
 * learn-program ids, plus name, status and creation and update dates. The dates are int fields, so
 * any value stored in them must lie within the int range, which tops out at 2147483647. Nothing
 * here checks that the ids refer to existing records.
 */
package cn.taltatra.elearns.bean;

/**
 * 套餐下年级
 */
public class ComboGradesBean {

    private int courseId;
    private int createdDate;
    private int id;
    private int lastUpdatedDate;
    private int learnProgramId;
    private String name;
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

    public int getLearnProgramId() {
        return learnProgramId;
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

    public void setLearnProgramId(int learnProgramId) {
        this.learnProgramId = learnProgramId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
