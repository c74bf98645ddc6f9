/*
 * Home-page course card data: id, name, picture, price text with its integer price type, a
 * whole-number star count and a decimal score.
 */
package cn.taltatra.elearns.bean;

import java.io.Serializable;

/**
 * 首页课程
 */
public class IndexCourseBean implements Serializable {
    private int id;
    private String name;
    private String picUrl;
    private int priceType;
    private String price;
    private int star;
    /**
     * The score is a double here, unlike the text score in the collection list.
     */
    private double score;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getPrice() {
        return price;
    }

    public int getStar() {
        return star;
    }

    public double getScore() {
        return score;
    }
}
