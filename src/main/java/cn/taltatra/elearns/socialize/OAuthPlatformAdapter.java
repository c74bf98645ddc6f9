/*
 * Supplies the authorization grid with one square icon per platform. Two parallel arrays hold the
 * icon resources and the SHARE_MEDIA values at the same indices. getView draws icons[position],
 * and getItem returns platforms[position], which OAuthItemClickListener uses to pick the tapped
 * platform.
 */
package cn.taltatra.elearns.socialize;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.taltatra.izhd.R;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 第三方授权平台列表GridView的ListAdapter
 */

public class OAuthPlatformAdapter extends BaseAdapter {
    /**
     * getCount uses this array's length, so both arrays must stay the same length and order; for
     * example, position 1 means the QQ icon and SHARE_MEDIA.QQ.
     */
    private final int[] icons = {
            R.mipmap.share_wechat,
            R.mipmap.share_qq,
            R.mipmap.share_weibo};
    private final SHARE_MEDIA[] platforms = {
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.QQ,
            SHARE_MEDIA.SINA,
    };

    @Override
    public int getCount() {
        return icons.length;
    }

    @Override
    public SHARE_MEDIA getItem(int position) {
        return platforms[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OAuthIconHolder holder;
        if (convertView == null) {
            ImageView item = new ImageView(parent.getContext());
            // 40 dp is converted to pixels with the display density, so each cell is square; for
            // example, 120 px at density 3.0.
            int widthAndHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, parent.getResources().getDisplayMetrics()));
            item.setLayoutParams(new AbsListView.LayoutParams(widthAndHeight, widthAndHeight));
            item.setScaleType(ImageView.ScaleType.FIT_XY);
            holder = new OAuthIconHolder();
            holder.icon = item;
            convertView = item;
            convertView.setTag(holder);
        } else {
            holder = (OAuthIconHolder) convertView.getTag();
        }
        holder.icon.setImageResource(icons[position]);
        return convertView;
    }

    class OAuthIconHolder {
        ImageView icon;
    }
}
