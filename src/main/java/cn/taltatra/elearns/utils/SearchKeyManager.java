/*
 * Loads the search page's key groups. The server's groups are fetched on an IO thread; then, on
 * the main thread, the history group is filled with locally stored recent searches and the list
 * goes to the listener. Only one listener is kept, and setting another replaces it.
 */
package cn.taltatra.elearns.utils;

import cn.taltatra.elearns.bean.HotSearchKeyBean;
import cn.taltatra.elearns.bean.SearchKey;
import cn.taltatra.elearns.bean.SearchRecentRecord;
import cn.taltatra.elearns.bean.model.ClassificationModel;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 搜索页的历史记录和热门搜索
 */
public class SearchKeyManager {

    public interface OnKeysLoadedListener {
        void onKeysLoaded(List<SearchKey> list);
    }

    private OnKeysLoadedListener listener;

    public SearchKeyManager(android.content.Context context) {
    }

    public void setListener(OnKeysLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * 服务器给出各分组 (type 0 历史记录, 1 热门搜索), 历史记录分组填入本地保存的关键字
     */
    public void loadSearchKeys() {
        // Each call starts a new request. The listener is read when the answer arrives, not when
        // the call is made.
        ClassificationModel.requestHotKeySearch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HotSearchKeyBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the listener is never called, so a caller waiting for a list
                        // gets nothing.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(HotSearchKeyBean bean) {
                        List<SearchKey> keys = new ArrayList<>();
                        // A response that reports failure or has no data still reaches the
                        // listener, with an empty list.
                        if (bean.isRequestSuccess() && bean.getData() != null) {
                            for (SearchKey key : bean.getData()) {
                                if (key.getItemType() == 0) {
                                    // This database read runs on the main thread, because onNext
                                    // is observed there.
                                    List<SearchRecentRecord> records = DataSupport.findAll(SearchRecentRecord.class);
                                    if (records.isEmpty()) {
                                        // A history group with no stored records is left out of
                                        // the list entirely instead of being shown empty.
                                        continue;
                                    }
                                    // 最近搜索的在前
                                    Collections.reverse(records);
                                    key.setRecordList(records);
                                }
                                // Other groups keep the server's order and contents.
                                keys.add(key);
                            }
                        }
                        if (listener != null) {
                            listener.onKeysLoaded(keys);
                        }
                    }
                });
    }
}
