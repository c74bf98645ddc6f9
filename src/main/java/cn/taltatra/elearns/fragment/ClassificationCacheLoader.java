/*
 * Reads the cached classification catalog from the local LitePal database as an RxJava mapping
 * step whose String input is ignored.
 */
package cn.taltatra.elearns.fragment;

import android.text.TextUtils;

import cn.taltatra.elearns.bean.ClassificationBean;
import cn.taltatra.elearns.bean.ClassificationData;

import com.google.gson.Gson;

import org.litepal.crud.DataSupport;

import rx.functions.Func1;

class ClassificationCacheLoader implements Func1<String, ClassificationBean> {

    final ClassificationFragment fragment;

    ClassificationCacheLoader(ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ClassificationBean call(String s) {
        //查询本地数据库
        ClassificationBean result = null;
        ClassificationData classificationData = DataSupport.findFirst(ClassificationData.class);
        // A missing row or an empty JSON string both give null, so later steps must treat null as
        // "no cache"; ClassificationResultAction does this by skipping it.
        if (classificationData != null && !TextUtils.isEmpty(classificationData.getClassifyJson())) {
            //数据库存在缓存时,加载缓存
            String classifyJson = classificationData.getClassifyJson();
            // Malformed stored JSON makes Gson throw rather than return null.
            result = new Gson().fromJson(classifyJson, ClassificationBean.class);
        }
        return result;
    }
}
