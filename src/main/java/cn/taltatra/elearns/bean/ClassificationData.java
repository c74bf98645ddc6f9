/*
 * LitePal row that keeps classification data as one string in classifyJson, next to an int id,
 * instead of mapping the nested tree to separate tables.
 */
package cn.taltatra.elearns.bean;

import org.litepal.crud.DataSupport;

/**
 * 分类数据缓存
 */
public class ClassificationData extends DataSupport {

    private int id;
    private String classifyJson;

    public String getClassifyJson() {
        return classifyJson;
    }

    public int getId() {
        return id;
    }

    public void setClassifyJson(String classifyJson) {
        this.classifyJson = classifyJson;
    }

    public void setId(int id) {
        this.id = id;
    }
}
