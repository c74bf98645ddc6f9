/*
 * Response listing popular search keywords as SearchKey entries under data.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

/**
 * 热门搜索关键字
 */
public class HotSearchKeyBean extends BaseResponse {
    private List<SearchKey> data;

    public List<SearchKey> getData() {
        return data;
    }
}
