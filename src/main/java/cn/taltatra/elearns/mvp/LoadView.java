/*
 * Adds the loading-indicator and toast calls that the request subscribers drive.
 */
package cn.taltatra.elearns.mvp;

public interface LoadView extends BaseView
{
    void hideLoading2();

    void showToast(String message);

    void showLoading2();
}
