/*
 * Extends BaseResponse with the home-page payload, whose section lists are held by an
 * IndexListBean under data.
 */
package cn.taltatra.elearns.bean;

public class IndexDataBean extends BaseResponse{

    private IndexListBean data;
    public IndexListBean getData() {
        return data;
    }

    public void setData(IndexListBean data) {
        this.data = data;
    }
}
