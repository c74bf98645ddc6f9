/*
 * Search entry screen. It fills the search box from an optional SearchCourseParam extra, loads
 * suggestion keys through SearchKeyManager and lists them. On submit it records the keyword in
 * recent-search history, opens the result screen and closes itself. Editor actions and list item
 * taps are handed to SearchEditorActionListener and SearchItemChildClickListener. The soft
 * keyboard is shown the first time the window gains focus, the back key hides a visible keyboard
 * before closing the screen, and every finish fades.
 */
package cn.taltatra.elearns.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.adapter.SearchKeyAdapter;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.SearchCourseParam;
import cn.taltatra.elearns.bean.SearchKey;
import cn.taltatra.elearns.bean.SearchRecentRecord;
import cn.taltatra.elearns.utils.DeviceUtils;
import cn.taltatra.elearns.utils.SearchKeyManager;
import cn.taltatra.elearns.view.InputMyEditText;
import cn.taltatra.izhd.R;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * @describe 搜索
 */

public class SearchActivity extends LoadingToolbarActivity implements SearchKeyManager.OnKeysLoadedListener {

    @BindView(R.id.edit_search)
    InputMyEditText mEditSearch;
    @BindView(R.id.recyclerview_search)
    RecyclerView mRecyclerviewSearch;

    /**
     * Starts as an empty parameter object so the keyword check in findLoadingLayout has something
     * to read when the intent carries no extra.
     */
    private SearchCourseParam searchParam = new SearchCourseParam();
    private SearchKeyManager searchHelper;
    SearchKeyAdapter searchKeyAdapter;
    /**
     * Replaced only with non-empty lists, together with searchKeyAdapter; both are
     * package-private.
     */
    List<SearchKey> searchKeys;
    /**
     * Set when the keyboard is first shown on focus, so later focus changes do not bring it up
     * again.
     */
    private boolean focusRequested;

    /**
     * The parameter travels as a Serializable extra under "searchParam", the key that
     * findLoadingLayout reads back.
     */
    public static void start(Context context, SearchCourseParam searchParam) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("searchParam", searchParam);
        context.startActivity(intent);
    }


    /**
     * 监听搜索联想字
     */
    @Override
    public void onKeysLoaded(List<SearchKey> list) {
        // A null or empty list leaves the current adapter untouched, so any earlier suggestions
        // stay on screen.
        if (list != null && list.size() > 0) {
            searchKeys = list;
            // Each non-empty list gets a new adapter instead of updating the old one.
            searchKeyAdapter = new SearchKeyAdapter(list, this);
            mRecyclerviewSearch.setAdapter(searchKeyAdapter);
            searchKeyAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }


    public void submitSearch(String value) {

        // Any record with the same name is deleted first, so a repeated keyword is stored once, as
        // a freshly saved record.
        DataSupport.deleteAll(SearchRecentRecord.class, "name = ?", value);
        // History is capped at six. With six or more records, the first record LitePal finds is
        // deleted before saving: five old records plus a new one makes six, and six old records
        // drop one and stay at six.
        if (DataSupport.count(SearchRecentRecord.class) >= 6) {
            SearchRecentRecord deleteDO = DataSupport.findFirst(SearchRecentRecord.class);
            deleteDO.delete();
        }
        SearchRecentRecord record = new SearchRecentRecord();
        record.setName(value);
        record.save();

        //直接跳转至搜索结果页
        searchParam.setKeyWord(value);
        // The same parameter object, now holding the keyword, is passed on, so whatever else it
        // carried reaches the result screen too.
        SearchResultActivity.start(this, searchParam);
        // This screen closes after launching the results; the result screen reopens it through
        // start when its search box is tapped.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // This fade runs on every finish, including the one in submitSearch.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The layout manager is set up before any adapter arrives through onKeysLoaded.
        mRecyclerviewSearch.setLayoutManager(layoutManager);
        mRecyclerviewSearch.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();

        // An absent extra keeps the empty default parameter.
        SearchCourseParam searchParam = (SearchCourseParam) getIntent().getSerializableExtra("searchParam");
        if (searchParam != null) {
            this.searchParam = searchParam;
        }

        if (!TextUtils.isEmpty(this.searchParam.getKeyWord())) {
            mEditSearch.setText(this.searchParam.getKeyWord());
            // Places the cursor after the prefilled keyword, so typing continues from its end.
            mEditSearch.setSelection(this.searchParam.getKeyWord().length());
        }

        // The listener is set before loading starts, so the loaded keys arrive through
        // onKeysLoaded.
        searchHelper = new SearchKeyManager(this);
        searchHelper.setListener(this);
        searchHelper.loadSearchKeys();
    }

    @Override
    protected void initExtras() {
        super.initExtras();

        mEditSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        mRecyclerviewSearch.addOnItemTouchListener(new SearchItemChildClickListener(this));
    }


    @Override
    public void onBackPressed() {
        // Toggles the keyboard before closing. The same fade that finish applies is set once more
        // afterwards.
        DeviceUtils.toggleKeyboard();
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.tv_cancle)
    public void onClick() {
        onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches return true, so the base class never handles the back key. When
        // hideKeyboardByToken returns true, toggleKeyboard runs as well and the screen stays open;
        // otherwise onBackPressed closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //如果点击物理键后 键盘存在，首先让键盘消失，否则关闭当前页面
            boolean hidden = DeviceUtils.hideKeyboardByToken(mEditSearch.getWindowToken());
            if (hidden) {
                DeviceUtils.toggleKeyboard();
                return true;
            } else {
                onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs at most once: after the first gain of focus has shown the keyboard, later calls
        // return early.
        if (focusRequested) {
            return;
        }

        if (hasFocus) {
            focusRequested = true;
            mEditSearch.requestFocus();
            DeviceUtils.showKeyboard(mEditSearch);
        }
    }

}
