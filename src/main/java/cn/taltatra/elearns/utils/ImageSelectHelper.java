/*
 * Builds an image picker configuration in which Glide loads each thumbnail. Only the multi-select
 * and camera flags vary between calls.
 */
package cn.taltatra.elearns.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.imgselectlib.ImageLoader;
import cn.taltatra.elearns.imgselectlib.ImgSelConfig;
import cn.taltatra.izhd.R;

public class ImageSelectHelper {
    public static ImgSelConfig createConfig(Context context, boolean multiSelect, boolean showCamera) {
        // The picker calls this loader with each image path it needs to show in an ImageView.
        ImgSelConfig config = new ImgSelConfig.Builder(context, new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                com.bumptech.glide.Glide.with(context).load(path).into(imageView);
            }
        })
                // 是否多选
                .multiSelect(multiSelect)
                .rememberSelected(false)
                .btnBgColor(Color.BLACK)
                .btnTextColor(ContextCompat.getColor(ELearnsApplication.getInstance(), R.color.TC5))
                .statusBarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                // 返回图标ResId
                .backResId(R.mipmap.back)
                .title("图片")
                .titleColor(ContextCompat.getColor(context, R.color.TC1))
                .titleBgColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .cropSize(1, 1, 200, 200)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(showCamera)
                .maxNum(3)
                .build();
        return config;
    }
}
