/*
 * Describes an empty-state display: a tip text, an image resource id, and the label and click
 * listener for an optional button. Each setter returns this, so a state can be built in one chain,
 * such as new EmptyBean().setTip(text).setResId(id).
 */
package cn.taltatra.elearns.bean;

import android.view.View;

public class EmptyBean {

    private String tip;
    private int resId;
    private String btnWord;
    /**
     * Holding the listener keeps whatever it references alive for as long as this bean is kept.
     */
    private View.OnClickListener btnListener;

    public View.OnClickListener getBtnListener() {
        return btnListener;
    }

    public String getBtnWord() {
        return btnWord;
    }

    public int getResId() {
        return resId;
    }

    public String getTip() {
        return tip;
    }

    public EmptyBean setBtnListener(View.OnClickListener btnListener) {
        this.btnListener = btnListener;
        return this;
    }

    public EmptyBean setBtnWord(String btnWord) {
        this.btnWord = btnWord;
        return this;
    }

    public EmptyBean setResId(int resId) {
        this.resId = resId;
        return this;
    }

    public EmptyBean setTip(String tip) {
        this.tip = tip;
        return this;
    }
}
