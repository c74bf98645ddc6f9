/*
 * Builds the search screen's keyword panels, with item type 0 for recent history and type 1 for
 * hot searches. Both types share one layout. Each panel's keywords are inflated as small views
 * into a FlexboxLayout. Clicking a keyword routes the text back to SearchActivity.submitSearch
 * through SearchKeyClickListener, which reads the activity field kept here.
 */
package cn.taltatra.elearns.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.activity.SearchActivity;
import cn.taltatra.elearns.bean.SearchKey;
import cn.taltatra.elearns.bean.SearchRecentRecord;
import cn.taltatra.izhd.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 搜索关键词, 历史记录与热门搜索
 */

public class SearchKeyAdapter extends BaseMultiItemQuickAdapter<SearchKey, BaseViewHolder> {

    /**
     * Created from the application instance and reused for every keyword view this adapter
     * inflates.
     */
    private LayoutInflater inflater;
    /**
     * Package-visible so SearchKeyClickListener can reach the activity; it may be null, which the
     * listener checks.
     */
    SearchActivity activity;

    public SearchKeyAdapter(List<SearchKey> data, SearchActivity activity) {
        super(data);
        WeakReference<SearchActivity> activityWeakReference = new WeakReference<>(activity);
        this.activity = activityWeakReference.get();
        inflater = LayoutInflater.from(ELearnsApplication.getInstance());
        // 0: 历史记录, 1: 热门搜索
        addItemType(0, R.layout.item_search_history_or_hot_key);
        addItemType(1, R.layout.item_search_history_or_hot_key);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchKey item) {
        helper.setText(R.id.tv_title, item.getName());
        TextView tvDelete = helper.getView(R.id.tv_delete);
        FlexboxLayout flexboxLayout = helper.getView(R.id.flexbox_key);
        // Only one of the two lists is set per item type and the other stays null, so
        // addKeysToLayout fills the panel from a single source.
        List<SearchRecentRecord> list = null;
        List<String> strings = null;
        switch (item.getItemType()) {
            case 0:
                tvDelete.setVisibility(View.VISIBLE);
                // Only the history panel registers its delete text as a child-click target of the
                // base adapter.
                helper.addOnClickListener(R.id.tv_delete);
                list = item.getRecordList();
                break;
            case 1:
                tvDelete.setVisibility(View.GONE);
                strings = item.getHotKey();
                break;
            default:
                break;
        }
        // A recycled holder still holds the keyword views from its last bind. Clearing first
        // prevents keywords from piling up across rebinds.
        flexboxLayout.removeAllViews();
        addKeysToLayout(list, strings, flexboxLayout);
    }

    /**
     * Null or empty lists add nothing, so a panel with no keys ends up as an empty flexbox under
     * its title.
     */
    private void addKeysToLayout(List<SearchRecentRecord> recentRecordList, List<String> hotKeyList, FlexboxLayout flexboxLayout) {
        int size;
        if (recentRecordList != null && recentRecordList.size() > 0) {
            size = recentRecordList.size();
            for (int i = 0; i < size; i++) {
                SearchRecentRecord record = recentRecordList.get(i);
                addKeyView(record.getName(), flexboxLayout);
            }
        }

        if (hotKeyList != null && hotKeyList.size() > 0) {
            size = hotKeyList.size();
            for (int i = 0; i < size; i++) {
                String key = hotKeyList.get(i);
                addKeyView(key, flexboxLayout);
            }
        }
    }

    private void addKeyView(String name, FlexboxLayout flexboxLayout) {
        // Inflating with a null root means the root layout parameters from the key layout are not
        // applied. The flexbox supplies its default parameters when the view is added.
        View keyView = inflater.inflate(R.layout.item_search_key, null, false);
        TextView tvKey = keyView.findViewById(R.id.tv_key);
        tvKey.setText(name);
        flexboxLayout.addView(keyView);
        // Each key view gets its own listener that captures the keyword text shown on it.
        keyView.setOnClickListener(new SearchKeyClickListener(this, name));
    }
}
