/*
 * A WebView that overlays a horizontal progress bar as a child view and updates it from its own
 * WebChromeClient. The bar tracks loading progress and hides at 100. On each scroll, the bar is
 * repositioned using the scroll offsets.
 */
package cn.taltatra.elearns.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import cn.taltatra.izhd.R;

public class ProgressWebView extends WebView {

    public ProgressBar progressbar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Absolute layout params place the bar at x 0 and at a y taken from the progresswebview
        // dimension resource.
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, getResources().getDimensionPixelOffset(R.dimen.progresswebview));
        progressbar.setLayoutParams(lp);
        addView(progressbar);
        // Installed in the constructor; a later setWebChromeClient call replaces it, and the bar
        // then stops updating.
        setWebChromeClient(new WebChromeClient());
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides. Any lower value shows it again if it was hidden, so a new page
            // load brings it back.
            if (newProgress == 100) {
                progressbar.setVisibility(GONE); // 加载完毕进度条消失
            } else {
                if (progressbar.getVisibility() == GONE)
                    progressbar.setVisibility(VISIBLE); // 显示进度条
                progressbar.setProgress(newProgress); //设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    // 滚动时更新progressbar的位置
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Copies the scroll offsets into the bar's position; for example, scrolling down 200 px
        // sets y to 200, keeping the bar at the visible top.
        AbsoluteLayout.LayoutParams lp = (LayoutParams) progressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
