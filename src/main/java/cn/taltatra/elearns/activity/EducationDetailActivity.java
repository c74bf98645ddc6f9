/*
 * Shows one free or paid education item. Its id arrives as an intent extra, and the fetched detail
 * fills the title, price label, bottom bar and an embedded WebView page. Each network call runs on
 * the IO scheduler, delivers on the main thread and is tied to the lifecycle, with small helper
 * classes for doOnSubscribe and subscribe that call back into this activity. The buy button stays
 * disabled until bindDetail runs. After that it either downloads a free item or opens a pay-way
 * popup whose choice leads to orderEducation, and the collection button toggles a favourite flag
 * on the server.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.EducationDetailBean;
import cn.taltatra.elearns.bean.model.HotEducationModel;
import cn.taltatra.elearns.pay.PayWayPopupWindow;
import cn.taltatra.elearns.utils.PayHelper;
import cn.taltatra.elearns.utils.PriceLabelUtils;
import cn.taltatra.izhd.R;

public class EducationDetailActivity extends LoadingToolbarActivity {
	@BindView(R.id.tv_education_title)
	TextView tvEducationTitle;
	@BindView(R.id.tv_education_price)
	TextView tvEducationPrice;
	@BindView(R.id.web_view)
	WebView webView;
	@BindView(R.id.btn_collection)
	Button btnCollection;
	@BindView(R.id.btn_buy)
	Button btnBuy;
	@BindView(R.id.pb_web)
	ProgressBar loadProgressBar;	//网页加载进度
	@BindView(R.id.ly_bottom)
	LinearLayout lyBottom;

	/**
	 * Read from the education_id extra; a negative value, including the -1 default when the extra
	 * is absent, finishes the activity.
	 */
	private int educationId;
	private EducationDetailBean detail;
	/**
	 * Created on the first pay tap and reused afterwards.
	 */
	private PayWayPopupWindow payHelper;
	/**
	 * Package-visible; updateCollection keeps it in step with the button's selected state.
	 */
	boolean collected;	//是否已收藏
	/**
	 * True when the detail's price type is 0; it decides whether the buy button downloads or pays.
	 */
	private boolean free;	//是否免费

	/**
	 * Launches the screen with the id under the education_id key that findLayouts reads.
	 */
	public static void start(Context context, int educationId) {
		Intent intent = new Intent(context, EducationDetailActivity.class);
		intent.putExtra("education_id", educationId);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_education_detail;
	}

	@Override
	protected void findLayouts() {
		super.findLayouts();
		educationId = getIntent().getIntExtra("education_id", -1);
		// finish() does not end this method, so the return is what keeps initWebView from running.
		if (educationId < 0) {
			finish();
			return;
		}

		initWebView();
	}

	@Override
	protected void findLoadingLayout() {
		super.findLoadingLayout();
		// The button stays disabled until bindDetail sets the free flag and re-enables it; before
		// that, free is still false.
		btnBuy.setEnabled(false);
		loadDetail();
	}

	@Override
	protected int getContainerId() {
		return 0;
	}

	@OnClick({R.id.btn_buy, R.id.btn_collection})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_buy://购买或直接下载
				if (free) {
					downloadEducation();
				} else {
					showPayDialog();
				}
				break;
			case R.id.btn_collection://收藏、取消收藏
				toggleCollection();
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guarded because unbind sets this field to null.
		if (webView != null) {
			webView.destroy();
		}
		// Cancels any pending pay request when the screen goes away.
		PayHelper.cancelPayRequest();
	}

	/**
	 * Called with the fetched detail; a null result leaves the screen unchanged and the buy button
	 * disabled.
	 */
	void bindDetail(EducationDetailBean data) {
		if (data == null) {
			return;
		}
		detail = data;
		webView.loadUrl(detail.getDetailUrl());
		tvEducationTitle.setText(detail.getName());
		// The price text is built from the yuan-symbol format string and the raw price, and
		// PriceLabelUtils chooses the label from the price type.
		PriceLabelUtils.setPriceLabelByCode(tvEducationPrice, detail.getPriceType(),
				getString(R.string.dyna_symbol_yuan, String.valueOf(detail.getPrice())));

		lyBottom.setVisibility(detail.isShowPayBar() ? View.VISIBLE : View.GONE);

		// For example, price type 0 gives free = true, so the button reads download and a tap
		// calls downloadEducation; any other type leads to showPayDialog.
		free = detail.getPriceType() == 0;
		if (free) {
			btnBuy.setText(R.string.immediately_download);
			btnBuy.setBackgroundResource(R.color.TC3);
		} else {
			btnBuy.setText(R.string.immediately_buy);
			btnBuy.setBackgroundResource(R.color.CF);
		}
		btnBuy.setEnabled(true);
		updateCollection(detail.isCollection());
	}

	/**
	 * Invoked by EducationPayCallback with the pay way chosen in the popup; PreOrderSubscriber
	 * receives the order response along with that payWay.
	 */
	void orderEducation(int payWay) {
		PayResultActivity.setResultCode(120);
		HotEducationModel.orderHotEducation(educationId)
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.doOnSubscribe(new EducationDetailLoadAction(this))
				.subscribe(new PreOrderSubscriber(this, payWay));
	}

	/**
	 * Sets the flag, the selected state and the label together so they always agree.
	 */
	void updateCollection(boolean collection) {
		collected = collection;
		btnCollection.setSelected(collected);
		btnCollection.setText(getString(collected ? R.string.shopping_cart_collection_already
				: R.string.shopping_cart_collection));
	}

	private void toggleCollection() {
		// Requests the opposite of the current flag; this method does not change collected itself,
		// since the reply goes to EducationCollectionSubscriber.
		HotEducationModel.collectionHotEducation(educationId, !collected)
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.doOnSubscribe(new EducationDetailReloadAction(this))
				.subscribe(new EducationCollectionSubscriber(this));
	}

	private void downloadEducation() {
		HotEducationModel.getHotEducationDownloadUrl(educationId)
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.doOnSubscribe(new NetworkCheckAction2(this))
				.subscribe(new DownloadSubscriber(this));
	}

	private void loadDetail() {
		HotEducationModel.getHotEducationDetail(educationId)
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.doOnSubscribe(new EducationDetailRefreshAction(this))
				.subscribe(new EducationDetailSubscriber(this));
	}

	/**
	 * JavaScript is on and caching is off, so each load fetches the page again.
	 */
	private void initWebView() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		//更新进度
		webView.setWebChromeClient(new EducationDetailChromeClient(this));

		//增加跳转页面
		webView.setWebViewClient(new EducationDetailWebViewClient(this));
	}

	private void showPayDialog() {
		// The popup and its listener are set up once; later taps only show it again below the buy
		// button.
		if (payHelper == null) {
			payHelper = new PayWayPopupWindow(this);
			payHelper.setOnPayWayConfirmListener(new EducationPayCallback(this));
		}
		payHelper.showAt(btnBuy);
	}
}
