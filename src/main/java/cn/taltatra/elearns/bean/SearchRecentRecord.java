/*
 * Recently searched keyword, stored as a LitePal table row through DataSupport.
 */
package cn.taltatra.elearns.bean;

import org.litepal.crud.DataSupport;

/**
 * 最近搜索的关键字
 */
public class SearchRecentRecord extends DataSupport {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
