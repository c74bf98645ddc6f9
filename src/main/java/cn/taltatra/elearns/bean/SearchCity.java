/*
 * City list row that is either a letter header or a city, told apart by type. Ping is an extra
 * string on each row.
 */
package cn.taltatra.elearns.bean;

/**
 * 城市列表项, type 0为字母标题, 2为城市
 */
public class SearchCity {
    private int id;
    private String name;
    private String ping;
    private int type;

    /**
     * No-argument constructor for an empty row that is filled through setters.
     */
    public SearchCity() {
    }

    /**
     * Leaves ping unset, so it stays null.
     */
    public SearchCity(int id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPing() {
        return ping;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
