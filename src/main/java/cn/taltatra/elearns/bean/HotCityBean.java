/*
 * Response listing hot cities as SearchCity entries under data.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

/**
 * 热门城市
 */
public class HotCityBean extends BaseResponse {
    private List<SearchCity> data;

    public List<SearchCity> getData() {
        return data;
    }
}
