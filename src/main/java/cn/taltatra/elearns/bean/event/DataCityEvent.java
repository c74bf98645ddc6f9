/*
 * Bundles city data in three independent fields: an integer type, a flat list of SearchCity and a
 * map from string keys to lists of SearchCity. Nothing links them, so a sender may fill any
 * subset, and receivers get null for any field never set; type defaults to 0.
 */
package cn.taltatra.elearns.bean.event;

import cn.taltatra.elearns.bean.SearchCity;

import java.util.List;
import java.util.Map;

public class DataCityEvent {

    private int type;

    private List<SearchCity> searchCityList;

    private Map<String, List<SearchCity>> citysMap;

    public Map<String, List<SearchCity>> getCitysMap() {
        return citysMap;
    }

    public List<SearchCity> getSearchCityList() {
        return searchCityList;
    }

    public int getType() {
        return type;
    }

    public void setCitysMap(Map<String, List<SearchCity>> citysMap) {
        this.citysMap = citysMap;
    }

    public void setSearchCityList(List<SearchCity> searchCityList) {
        this.searchCityList = searchCityList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
