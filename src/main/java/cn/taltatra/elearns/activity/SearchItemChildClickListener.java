/*
 * Handles clicks on child views of search history rows, and reacts only to the delete button. It
 * removes the key at that position from the activity's list, tells the adapter the row was removed
 * and deletes every SearchRecentRecord row from the LitePal database.
 */
package cn.taltatra.elearns.activity;

import android.view.View;

import cn.taltatra.elearns.bean.SearchRecentRecord;
import cn.taltatra.izhd.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import org.litepal.crud.DataSupport;

class SearchItemChildClickListener extends OnItemChildClickListener {
    final SearchActivity activity;

    SearchItemChildClickListener(SearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_delete) {
            activity.searchKeys.remove(activity.searchKeys.get(position));
            // notifyItemRemoved comes after the list removal so the adapter's item count matches
            // its data.
            activity.searchKeyAdapter.notifyItemRemoved(position);
            DataSupport.deleteAll(SearchRecentRecord.class);
        }
    }
}
