/*
 * Status envelope shared by server replies; subclasses such as ClassificationBean add their
 * payload to the code and error text.
 */
package cn.taltatra.elearns.bean;

import java.io.Serializable;

/**
 * code	int	0为成功
 * errorInfo	string	错误信息
 */
public class BaseResponse implements Serializable {

    private int code;
    private String errorInfo;

    public int getCode() {
        return code;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * Only code 0 counts as success. Any other value, negatives included, is a failure.
     */
    public boolean isRequestSuccess() {
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
