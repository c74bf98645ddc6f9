/*
 * Adds two strings, bannerUrl and detailUrl, to BaseResponse; both stay null until set and nothing
 * here checks their form.
 */
package cn.taltatra.elearns.bean;

public class StartPageAdvertResponse extends BaseResponse {

    private String bannerUrl;
    private String detailUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
}
