/*
 * Strategy for drawing one thumbnail. It is Serializable so it can be carried inside ImgSelConfig
 * through an Intent.
 */
package cn.taltatra.elearns.imgselectlib;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * 图片选择页显示缩略图的方式
 */
public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
