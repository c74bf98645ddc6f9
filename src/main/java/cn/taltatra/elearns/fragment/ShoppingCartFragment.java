/*
 * Shows the user's shopping cart. It loads the cart list over the network into cartItems, which
 * the RecyclerView adapter shares. After changes it recomputes the selected total, the
 * comma-joined selected ids and the select-all icon. Requests for pre-order, delete, collection
 * toggle, share and the unread count hand their results to separate callback classes built with
 * this fragment. Setup is split across the base fragment's initView, findLayouts and initExtras
 * hooks. A ShoppingCartRefresh EventBus event reloads the list, and the unread-letter badge is
 * refreshed on every resume.
 */
package cn.taltatra.elearns.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.activity.PayResultActivity;
import cn.taltatra.elearns.adapter.ShoppingCartRecycleAdapter;
import cn.taltatra.elearns.base.BaseLoadingFragment;
import cn.taltatra.elearns.bean.ShoppingCartListBean;
import cn.taltatra.elearns.bean.ShoppingCartListResponse;
import cn.taltatra.elearns.bean.event.ShoppingCartRefresh;
import cn.taltatra.elearns.bean.model.CollectionModel;
import cn.taltatra.elearns.bean.model.IndexModel;
import cn.taltatra.elearns.bean.model.MessageModel;
import cn.taltatra.elearns.bean.model.PayModel;
import cn.taltatra.elearns.bean.model.ShoppingCartModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.elearns.pay.PayWayPopupWindow;
import cn.taltatra.elearns.socialize.ShareDialog;
import cn.taltatra.elearns.utils.PayHelper;
import cn.taltatra.elearns.utils.TextFormatUtils;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.elearns.view.DeletePopupWindow;
import cn.taltatra.izhd.R;

import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class ShoppingCartFragment extends BaseLoadingFragment {


    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.select_all)
    LinearLayout selectAll;
    @BindView(R.id.course_pay_Btn)
    Button coursePayBtn;
    @BindView(R.id.total_price_Txt)
    TextView totalPriceTxt;
    @BindView(R.id.shopping_cart_Rl)
    RelativeLayout shoppingCartRl;
    @BindView(R.id.shopping_cart_empty)
    LinearLayout shoppingCartEmpty;

    View rootView2;
    ShareDialog shareHelper;
    PayWayPopupWindow payHelper;
    DeletePopupWindow deletePopup;

    ShoppingCartRecycleAdapter adapter;
    /**
     * The adapter is given this same list in findLayouts, so the list is cleared and refilled in
     * place; assigning a new list here would leave the adapter showing the old one.
     */
    List<ShoppingCartListBean> cartItems;
    /**
     * Comma-separated ids of the selected items, rebuilt by updateSummary. It stays null until
     * updateSummary has run once, and createPreOrder reads it directly.
     */
    private String selectedIds;
    QBadgeView cartBadge;
    private LinearLayoutManager layoutManager;

    /**
     * Sends a request only when at least one id is selected. It first records result code 110 on
     * PayResultActivity, and it passes the constant 2 and the caller's type through unchanged; the
     * callback receives type.
     */
    void createPreOrder(final int type) {
        if (selectedIds.length() > 0) {
            PayResultActivity.setResultCode(110);
            PayModel
                    .requestPreOrder(selectedIds, 2)
                    .compose(RxUtils.responseTransformer())
                    .compose(this.bindToLifecycle())
                    .doOnSubscribe(new ShoppingCartRefreshAction(this))
                    .subscribe(new ShoppingCartPreOrderCallback(this,type));
        }
    }

    /**
     * Deletes the cart item with this id on the server; the row position p goes to
     * ShoppingCartRemoveCallback together with this fragment.
     */
    void deleteCartItem(int id, int p) {
        ShoppingCartModel
                .requestDeleteShoppingCart(id)
                .compose(this.bindToLifecycle())
                .compose(RxUtils.responseTransformer())
                .subscribe(new ShoppingCartRemoveCallback(this,p));
    }

    /**
     * Sends the item's id with its current collection flag; the callback gets the bean and its
     * position so that row can be updated.
     */
    void toggleCollection(ShoppingCartListBean bean, int position) {
        CollectionModel.requestCollection(bean.getId(), bean.isCollection())
                .compose(this.bindToLifecycle())
                .compose(RxUtils.responseTransformer())
                .subscribe(new ShoppingCartCollectionCallback(this,bean,position));
    }

    /**
     * A null response is ignored. Code 0 replaces the shared list in place with the returned
     * courses (left empty when they are null or empty), refreshes the adapter, and recomputes the
     * summary and which panel is visible. Any other code shows the server's error text and keeps
     * the current rows.
     */
    void handleCartResponse(ShoppingCartListResponse response) {
        if(response==null){
            return;
        }
        if (response.getCode() == 0) {
            cartItems.clear();
            List<ShoppingCartListBean> list = response.getCourses();
            if (list != null && list.size() > 0) {
                cartItems.addAll(list);
            }
            adapter.notifyDataSetChanged();
            updateEmptyState();
        } else {
            ToastUtils.showShortToast(getActivity(), response.getErrorInfo());
        }
    }

    /**
     * Asks for the "courseDetail" share data of course id; ShareSubscriber handles the result.
     */
    final void shareCourse(int id) {
        IndexModel
                .requestShareData("courseDetail", id)
                .compose(RxUtils.responseTransformer())
                .compose(this.bindToLifecycle())
                .doOnSubscribe(new ShoppingCartRefreshAction2(this))
                .subscribe(new ShareSubscriber(this));
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread. The binding lasts until
     * DESTROY, not the nearest lifecycle stop, so a reload triggered by an event still delivers
     * while the fragment is paused or stopped.
     */
    void loadCartList() {
        ShoppingCartModel.requestShoppingCartList()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.<ShoppingCartListResponse>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ShoppingCartListSubscriber(this));

    }

    /**
     * Walks cartItems once. Each selected item adds its price, as parsed by
     * TextFormatUtils.parseRounded, and appends its id and a comma; any unselected item clears the
     * select-all flag. Example: ids 5 and 7 selected with prices parsing to 12.5 and 3.0, and id 9
     * unselected, give "5,7," trimmed to "5,7", a total of 15.50 and select-all off.
     */
    final void updateSummary() {
        double sum = 0;
        boolean isAll=true;
        selectedIds = "";
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i).isSelect()) {
                sum += TextFormatUtils.parseRounded(cartItems.get(i).getPrice());
                selectedIds += cartItems.get(i).getId() + ",";
            }else {
                //判断是否为全选
                isAll=false;
            }
        }
        // Drops the trailing comma; with nothing selected, the string stays empty and
        // createPreOrder does nothing.
        if (selectedIds.contains(",")) {
            selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
        }
        // Shows the total with two decimal places, so 15.5 is displayed as 15.50.
        totalPriceTxt.setText(String.format("\uffe5%.2f", sum));
        //设置结算按钮是否可用
        if (sum > 0) {
            // Enabled only for a positive total, so selecting only items priced at 0 keeps
            // checkout disabled.
            coursePayBtn.setEnabled(true);
        } else {
            coursePayBtn.setEnabled(false);
        }
        // An empty cart also reaches this line with isAll still true, so the select-all icon shows
        // as selected.
        selectIcon.setSelected(isAll);
    }

    /**
     * The empty error action swallows failures and leaves the badge as it was;
     * ShoppingCartBadgeAction receives the count.
     */
    private void loadUnreadCount() {
        MessageModel.getPrivateLetterUnreadCount()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new ShoppingCartBadgeAction(this), rx.functions.Actions.empty());

    }

    /**
     * Recomputes the summary first, then shows the cart panel when there are items and the empty
     * view otherwise.
     */
    final void updateEmptyState() {
        updateSummary();
        if (cartItems.size() > 0) {
            shoppingCartRl.setVisibility(View.VISIBLE);
            shoppingCartEmpty.setVisibility(View.GONE);
        } else {
            shoppingCartRl.setVisibility(View.GONE);
            shoppingCartEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The EventBus registration here is paired with the unregister in onDestroy. The badge sits on
     * the toolbar's right icon at the top-end corner; the true flags make the padding and the 10
     * vertical offset dp values.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        rootView2=view;
        layoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        //设置未读消息数
        cartBadge = new QBadgeView(getActivity());
        cartBadge.setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.CF));
        cartBadge.setBadgePadding(3f,true);
        cartBadge.bindTarget(toolbarRight).setBadgeGravity(Gravity.END | Gravity.TOP).setGravityOffset(0f, 10f, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected void findLayouts() {
        // The list and the adapter are created only once, so a repeat call keeps the same shared
        // list that the adapter holds.
        if (cartItems == null) {
            cartItems = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new ShoppingCartRecycleAdapter(getActivity(),
                    R.layout.fragment_shopping_cart_item,cartItems);
            recyclerView.setAdapter(adapter);
        }

            // Runs on every call, so each pass through this hook reloads the cart.
            loadCartList();

    }

    @Override
    protected void initExtras() {
        super.initExtras();
        //adapter内部子view的点击
        recyclerView.addOnItemTouchListener(new ShoppingCartItemChildClickListener(this));

        // Select-all taps are not throttled. The pay and toolbar clicks below take only the first
        // click in each one-second window, so a double tap cannot start two pre-orders.
        com.jakewharton.rxbinding.view.RxView.clicks(selectAll).compose(this.<Void>bindToLifecycle()).subscribe(new ShoppingCartSelectAllAction(this));

        com.jakewharton.rxbinding.view.RxView.clicks(coursePayBtn).throttleFirst(1, TimeUnit.SECONDS).compose(this.<Void>bindToLifecycle()).subscribe(new ShoppingCartPayAction(this));

        com.jakewharton.rxbinding.view.RxView.clicks(toolbarRight).throttleFirst(1, TimeUnit.SECONDS).compose(this.<Void>bindToLifecycle()).subscribe(new ShoppingCartNotificationAction(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, ShoppingCartRefresh events no longer reach onMessageEvent. PayHelper is also
        // told to cancel any pay request still pending.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        PayHelper.cancelPayRequest();
    }

    /**
     * Runs on the main thread whatever thread posted the event, and reloads the whole list rather
     * than patching rows.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShoppingCartRefresh event) {
        loadCartList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the badge count is fetched again each time the fragment comes
        // back into view.
        loadUnreadCount();
    }
}
