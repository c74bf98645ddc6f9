/*
 * Hands a cached catalog to the classification fragment, setting its shared classificationBean
 * field before onClassificationLoaded runs.
 */
package cn.taltatra.elearns.fragment;

import cn.taltatra.elearns.bean.ClassificationBean;

import rx.functions.Action1;

class ClassificationResultAction implements Action1<ClassificationBean> {

    final ClassificationFragment fragment;

    ClassificationResultAction(ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(ClassificationBean classificationBean) {
        // Null means no usable cache, so the fragment keeps whatever it already shows.
        if (classificationBean != null) {
            fragment.classificationBean = classificationBean;
            fragment.onClassificationLoaded(classificationBean);
        }
    }
}
