/*
 * Empty marker interface that binds a presenter type to its view type.
 */
package cn.taltatra.elearns.mvp;

public interface Presenter<V extends BaseView> {
}
