/*
 * Describes one purchased education item: name, picture, a popuEducationId, a promo code, an
 * expiry status with an expiry time, and a useWay code with its URL. Every member is a plain
 * pass-through field with no validation or derivation. expireTime is kept as the server's string
 * and is not parsed here. The class is Serializable, so the whole item can be passed on in one
 * piece.
 */
package cn.taltatra.elearns.bean;

import java.io.Serializable;

public class EducationBuyBean implements Serializable{

    /**
     * expireStatus is an integer code that this class does not interpret, and it reads 0 when
     * absent.
     */
    private int expireStatus;
    private String expireTime;
    private String name;
    private String picUrl;
    private int popuEducationId;
    private String promoCode;
    /**
     * useWay is likewise an uninterpreted code, and useWayUrl is stored independently of it.
     */
    private int useWay;
    private String useWayUrl;

    public int getExpireStatus() {
        return expireStatus;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPopuEducationId() {
        return popuEducationId;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public int getUseWay() {
        return useWay;
    }

    public String getUseWayUrl() {
        return useWayUrl;
    }

    public void setExpireStatus(int expireStatus) {
        this.expireStatus = expireStatus;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPopuEducationId(int popuEducationId) {
        this.popuEducationId = popuEducationId;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setUseWay(int useWay) {
        this.useWay = useWay;
    }

    public void setUseWayUrl(String useWayUrl) {
        this.useWayUrl = useWayUrl;
    }
}
