/*
 * One row of the popular-education list: id, title, picture, introduction, an integer sentiment
 * value and price fields, all read-only.
 */
package cn.taltatra.elearns.bean;

/**
 * 科普教育列表项
 */
public class EducationBriefBean {
    private int id;
    private String name;
    private String picUrl;
    private String introduce;
    private int sentiment;
    /**
     * An integer code kept separate from the price text.
     */
    private int priceType;
    private String price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getSentiment() {
        return sentiment;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getPrice() {
        return price;
    }
}
