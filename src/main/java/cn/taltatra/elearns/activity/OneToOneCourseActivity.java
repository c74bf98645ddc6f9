/*
 * Detail page for a one-to-one course passed as a serializable extra. It shows the name and price,
 * loads the detail URL in a JavaScript-enabled web view, and offers buttons to open the consult
 * page or choose a package to buy. The web view is configured in findLayouts, the course is read
 * in findLoadingLayout, and the screen finishes when the extra is missing. The web view is
 * destroyed in onDestroy.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.OneToOneCourseResponse;
import cn.taltatra.elearns.socialize.SelectPackageDialog;
import cn.taltatra.izhd.R;

public class OneToOneCourseActivity extends LoadingToolbarActivity {

  @BindView(R.id.tv_education_title)
  TextView tvEducationTitle;
  @BindView(R.id.tv_education_price)
  TextView tvEducationPrice;
  @BindView(R.id.toolbar_right)
  TextView toolbarRight;
  @BindView(R.id.pb_web)
  ProgressBar pbWeb;
  @BindView(R.id.web_view)
  WebView webView;
  @BindView(R.id.btn_consult)
  Button btnConsult;
  @BindView(R.id.btn_buy)
  Button btnBuy;

  private OneToOneCourseResponse.DataBean.CourseBean course;
  private SelectPackageDialog shareDialog;

  /**
   * The course is stored under courseBean, the key findLoadingLayout reads back with
   * getSerializableExtra.
   */
  public static void start(Context context, OneToOneCourseResponse.DataBean.CourseBean course) {
    Intent intent = new Intent(context, OneToOneCourseActivity.class);
    intent.putExtra("courseBean", course);
    context.startActivity(intent);
  }

  @Override
  protected int getContainerId() {
    return 0;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_one_to_one_course;
  }

  @Override
  protected void findLayouts() {
    super.findLayouts();
    initWebView();
  }

  @Override
  protected void findLoadingLayout() {
    super.findLoadingLayout();
    course = (OneToOneCourseResponse.DataBean.CourseBean) getIntent().getSerializableExtra("courseBean");
    // Without a course nothing can be shown, so the screen closes; the return keeps the lines
    // below from dereferencing null.
    if (course == null) {
      finish();
      return;
    }
    tvEducationTitle.setText(course.getName());
    // The price is formatted through the yuan-symbol string resource.
    tvEducationPrice.setText(getString(R.string.dyna_symbol_yuan, course.getPrice()));
    webView.loadUrl(course.getDetailUrl());
  }

  private void initWebView() {
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    // LOAD_NO_CACHE makes each load go to the network instead of using cached copies of the page.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webView.setWebChromeClient(new OneToOneCourseChromeClient(this));
    webView.setWebViewClient(new OneToOneWebViewClient(this));
  }

  @OnClick({R.id.btn_consult, R.id.btn_buy})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_consult:
        // Opens the course's online consult URL in WebViewActivity, passing null as the second
        // argument.
        WebViewActivity.start(this, null, course.getOnlineUrl());
        break;
      case R.id.btn_buy:
        // The package dialog is built once with this course's id and reused on later taps.
        if (shareDialog == null) {
          shareDialog = new SelectPackageDialog(this, course.getId());
        }
        shareDialog.show();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (webView != null) {
      // Releases the web view's resources when the screen is destroyed.
      webView.destroy();
    }
  }
}
