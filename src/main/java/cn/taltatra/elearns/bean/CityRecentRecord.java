/*
 * LitePal-persisted row for a recently chosen city. It holds the city's int id, its name, a ping
 * string and an int type, with plain accessors and no validation or uniqueness check.
 */
package cn.taltatra.elearns.bean;

import org.litepal.crud.DataSupport;

public class CityRecentRecord extends DataSupport {

    private int cityId;
    private String name;
    private String ping;
    private int type;

    public int getCityId() {
        return cityId;
    }

    public String getName() {
        return name;
    }

    public String getPing() {
        return ping;
    }

    public int getType() {
        return type;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }

    public void setType(int type) {
        this.type = type;
    }
}
