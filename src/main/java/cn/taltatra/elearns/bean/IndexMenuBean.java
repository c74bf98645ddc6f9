/*
 * Extends BaseResponse with a hotSearch string, a currentPeriod number and a list of
 * SpinnerPopBean entries under data. Nothing is checked or derived here, so a missing
 * currentPeriod reads as 0 and a missing list as null.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

public class IndexMenuBean extends BaseResponse {

    private String hotSearch;
    private int currentPeriod;
    private List<SpinnerPopBean> data;

    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public List<SpinnerPopBean> getData() {
        return data;
    }

    public String getHotSearch() {
        return hotSearch;
    }

    public void setCurrentPeriod(int currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public void setData(List<SpinnerPopBean> data) {
        this.data = data;
    }

    public void setHotSearch(String hotSearch) {
        this.hotSearch = hotSearch;
    }
}
