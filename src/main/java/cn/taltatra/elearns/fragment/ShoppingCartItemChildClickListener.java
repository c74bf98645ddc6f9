/*
 * Dispatches taps on child views of shopping cart rows by view id. A row tap opens the course
 * detail screen with the course id, and the select box flips the item's selection and refreshes
 * the summary. The collection, delete and share buttons hand the item to the fragment. Deletion
 * goes through one DeletePopupWindow that is reused, with a fresh callback on each tap.
 */
package cn.taltatra.elearns.fragment;

import android.content.Intent;
import android.view.View;

import cn.taltatra.elearns.activity.CourseDetailActivity;
import cn.taltatra.elearns.bean.ShoppingCartListBean;
import cn.taltatra.elearns.view.DeletePopupWindow;
import cn.taltatra.izhd.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class ShoppingCartItemChildClickListener extends OnItemChildClickListener {

    final ShoppingCartFragment fragment;

    ShoppingCartItemChildClickListener(ShoppingCartFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Without a loaded list there is no bean to act on, so taps do nothing.
        if (fragment.cartItems == null){
            return;
        }
        ShoppingCartListBean bean = fragment.cartItems.get(position);
        switch (view.getId()) {
            case R.id.shopping_cart_item:
                //跳转到课程详情
                fragment.getActivity().startActivity(new Intent(fragment.getActivity(), CourseDetailActivity.class)
                        .putExtra("courseId", bean.getId()));
                break;
            case R.id.item_select:
                // updateSummary runs after the flip, so it sees the new selection flag.
                bean.setSelect(!bean.isSelect());
                fragment.adapter.notifyItemChanged(position);
                fragment.updateSummary();
                break;
            case R.id.course_collection:
                //收藏、取消收藏课程
                fragment.toggleCollection(bean,position);
                break;
            case R.id.course_delete:
                //删除某课程
                if (fragment.deletePopup == null){
                    // The popup is created on first use and kept on the fragment for later taps.
                    fragment.deletePopup = new DeletePopupWindow(fragment.getActivity());
                }
                // The callback is replaced on every delete tap, so the reused popup deletes the
                // item tapped last, not an earlier one.
                fragment.deletePopup.setDeleteCallback(new ShoppingCartDeleteCallback(this,bean,position));
                fragment.deletePopup.show(fragment.rootView2);
                break;
            case R.id.course_share:
                //分享课程
                fragment.shareCourse(bean.getId());
                break;
        }
    }

}
