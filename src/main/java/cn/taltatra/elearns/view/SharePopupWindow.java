/*
 * Shows a bottom share sheet with four icons inflated from popwindow_share. The constructor
 * inflates the layout, configures the window, starts the panel's slide-in animation and wires the
 * icon clicks. show then anchors the window at the bottom of the parent. Each icon click shows a
 * short toast naming the share target and leaves the window open, while a touch released above the
 * panel's top dismisses it.
 */
package cn.taltatra.elearns.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

/**
 * 分享对话框
 */
public class SharePopupWindow extends PopupWindow implements View.OnClickListener {

	private Context context;
	private View view;
	
	private LinearLayout popLayout;  //veiw布局
	private LayoutInflater inflater;
	
	ImageView wechatImg;  // 微信图标
	ImageView momentImg;  // 微信朋友圈图标
	ImageView qqImg;      // qq图标
	ImageView weiboImg;   // 微博图标
	
	/**
	 * The window is created without content; init supplies it.
	 */
	public SharePopupWindow(Context context) {
		
		super();
		this.context = context;
		init();
	}

	private void init() {
		
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
		view =  inflater.inflate(R.layout.popwindow_share, null);
		popLayout = (LinearLayout) view.findViewById(R.id.pop_layout);
		wechatImg = (ImageView) view.findViewById(R.id.wechat_Img);
		momentImg = (ImageView) view.findViewById(R.id.moment_Img);
		qqImg     = (ImageView) view.findViewById(R.id.qq_Img);
		weiboImg  = (ImageView) view.findViewById(R.id.weibo_Img);
		
		// Must run after the lookups above, because it uses both view and popLayout.
		setPopupWindow();
		
		wechatImg.setOnClickListener(this);
		momentImg.setOnClickListener(this);
		qqImg.setOnClickListener(this);
		weiboImg.setOnClickListener(this);
	}

	private void setPopupWindow() {
		
		this.setContentView(view);
		this.setWidth(LayoutParams.FILL_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		
		// 弹出动画
		popLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in));
		// Compares where the finger lifts with the panel's top in root coordinates. For example,
		// with the panel top at 800, a release at y 500 dismisses the window, while a release at
		// 900 does not. Returning true consumes every touch that reaches the root itself.
		view.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// 点击pop之外区域时，弹窗消失
				int height = view.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if(event.getAction() == MotionEvent.ACTION_UP) {
					if(y < height) {
						dismiss();
					}
				}
				return true;
			}
		});
	}

	@Override
	public void onClick(View v) {
		
		// Each case only shows a toast; none of them dismisses the window.
		switch (v.getId()) {
		case R.id.wechat_Img:  // 微信分享
			ToastUtils.showShortToast(context, "微信分享");
			break;
			
         case R.id.moment_Img:  // 朋友圈分享
        	 ToastUtils.showShortToast(context, "朋友圈分享");
			break;
			
         case R.id.qq_Img:  // QQ分享
        	 ToastUtils.showShortToast(context, "QQ分享");
			break;
			
         case R.id.weibo_Img:  // 微博分享
        	 ToastUtils.showShortToast(context, "微博分享");
			break;
			
		default:
			break;
		}
	}
	
	
	/**
	 * The slide-in animation was already started at construction, so this only positions and shows
	 * the window.
	 */
	public void show(View parent) {
	
		showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}

}
