/*
 * Filter choice used as an item of a multi-type list adapter. getItemType hands back the type
 * field, so the adapter picks a layout per category. The other fields hold grade, subject and
 * learning-stage names together with their ids.
 */
package cn.taltatra.elearns.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 筛选分类参数bean
 */
public class ClassifyBean implements MultiItemEntity {

    private int type;//标志属于哪一类
    private String grade;//年级
    private int gradeId;//年级id
    /**
     * subjectId starts at 99, while the other ids start at 0, so an object whose subject was never
     * set reports 99.
     */
    private int subjectId = 99;//学科id
    private String discipline;//科目
    private int periodId;//学段id
    private String learningStages;//学段

    public String getDiscipline() {
        return discipline;
    }

    public String getGrade() {
        return grade;
    }

    public int getGradeId() {
        return gradeId;
    }

    @Override
    public int getItemType() {
        // Item type and type are the same value, so calling setType on an item already shown
        // changes the view type the adapter sees for it.
        return getType();
    }

    public String getLearningStages() {
        return learningStages;
    }

    public int getPeriodId() {
        return periodId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public int getType() {
        return type;
    }

    public void setDiscipline(String discipline) {
        this.discipline = discipline;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setLearningStages(String learningStages) {
        this.learningStages = learningStages;
    }

    public void setPeriodId(int periodId) {
        this.periodId = periodId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
