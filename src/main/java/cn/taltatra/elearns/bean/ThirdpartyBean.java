/*
 * Adds one string, the third-party name, to BaseResponse; it stays null until setThirdPartyName is
 * called.
 */
package cn.taltatra.elearns.bean;

public class ThirdpartyBean extends BaseResponse{

    private String thirdPartyName;

    public String getThirdPartyName() {
        return thirdPartyName;
    }

    public void setThirdPartyName(String thirdPartyName) {
        this.thirdPartyName = thirdPartyName;
    }
}
