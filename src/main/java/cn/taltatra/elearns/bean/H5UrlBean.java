/*
 * Holds two plain strings, h5Domain and protocol, with no joining, checking or defaults applied
 * here.
 */
package cn.taltatra.elearns.bean;

public class H5UrlBean {

    private String h5Domain;
    private String protocol;

    public String getH5Domain() {
        return h5Domain;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setH5Domain(String h5Domain) {
        this.h5Domain = h5Domain;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
