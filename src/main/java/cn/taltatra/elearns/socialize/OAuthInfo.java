/*
 * Holds the fields returned by a third-party authorization as a Serializable value. fromMap copies
 * six known keys out of the SDK result map, and toString prints all six.
 */
package cn.taltatra.elearns.socialize;

import java.io.Serializable;
import java.util.Map;

/**
 * 授权获取到的数据
 */

public class OAuthInfo implements Serializable {
    /**
     * Only name, uid and iconurl have getters; the token and expiration values appear only through
     * toString.
     */
    private String accessToken;
    private String refreshToken;
    private String expiration;
    private String uid;
    private String name;
    private String iconurl;

    /**
     * Returns null when the map is null. Each field is read with its exact key name. A key missing
     * from the map leaves that field null, so an empty map yields an object whose six fields are
     * all null and whose getters need null checks.
     */
    public static OAuthInfo fromMap(Map<String, String> data) {
        if (data == null) return null;
        OAuthInfo oAuthInfo = new OAuthInfo();
        oAuthInfo.setAccessToken(data.get("accessToken"));
        oAuthInfo.setExpiration(data.get("expiration"));
        oAuthInfo.setRefreshToken(data.get("refreshToken"));
        oAuthInfo.setUid(data.get("uid"));
        oAuthInfo.setName(data.get("name"));
        oAuthInfo.setIconurl(data.get("iconurl"));
        return oAuthInfo;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getName() {
        return name;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getUid() {
        return uid;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "OAuthInfo{" +
                "accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", expiration='" + expiration + '\'' +
                ", uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", iconurl='" + iconurl + '\'' +
                '}';
    }
}
