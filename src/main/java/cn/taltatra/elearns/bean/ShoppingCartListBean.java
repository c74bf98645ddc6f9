/*
 * Shopping-cart course row with display fields and two mutable flags: whether it is collected and
 * whether it is selected.
 */
package cn.taltatra.elearns.bean;

/**
 * 购物车中的课程
 */
public class ShoppingCartListBean {
    private int id;
    private String name;
    private String picUrl;
    private String price;
    /**
     * Read through isCollection and written through setCollection.
     */
    private boolean isCollection;
    /**
     * Starts false, so a new row stays unselected until setSelect(true) is called.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPrice() {
        return price;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
