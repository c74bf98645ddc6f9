/*
 * City picker that fills a three-column grid with recent cities and grouped city sections, shows
 * the device's located city, and jumps to a section when the side bar is touched. findLayouts sets
 * up the EventBus subscription, the CityManager and the grid with pinned headers.
 * findLoadingLayout asks CityManager for recent cities and prepares the location client, which
 * starts only once permission request 140 is granted. City data arrives as DataCityEvent posts
 * handled on the main thread, and each post rebuilds the adapter. Both the location callback and
 * each event call finishActivity, so the located city is matched whichever arrives last.
 */
package cn.taltatra.elearns.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.taltatra.elearns.adapter.CityListAdapter;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.bean.SearchCity;
import cn.taltatra.elearns.bean.event.DataCityEvent;
import cn.taltatra.elearns.location.CityLocationListener;
import cn.taltatra.elearns.location.CityLocationListener.CityCallback;
import cn.taltatra.elearns.permission.MPermission;
import cn.taltatra.elearns.permission.OnMPermissionDenied;
import cn.taltatra.elearns.permission.OnMPermissionGranted;
import cn.taltatra.elearns.utils.CityManager;
import cn.taltatra.elearns.utils.IntStringCallback;
import cn.taltatra.elearns.view.PinnedHeaderDecoration;
import cn.taltatra.elearns.view.SideBar;
import cn.taltatra.izhd.R;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseCityActivity extends LoadingToolbarActivity implements
        IntStringCallback, CityCallback {
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.tv_loca_city)
    TextView tv_loca_city;
    @BindView(R.id.rv_city)
    RecyclerView mRvCity;
    @BindView(R.id.side_view)
    SideBar mSideView;
    @BindView(R.id.lv_loading)
    LinearLayout lvLoading;
    /**
     * True when launched with the "AccountInfoActivity" extra; it chooses back arrow versus skip
     * button, decides whether back is allowed, and is passed to the adapter.
     */
    private boolean fromAccountInfo;
    private CityManager cityListLoader;
    CityListAdapter cityAdapter;
    private GridLayoutManager gridLayoutManager;
    private LocationClient locationClient;
    private CityLocationListener locationListener;
    /**
     * Flat adapter data: recent cities at the front, then for each map key a header item of type 0
     * followed by its cities as type 2 items. Cleared and nulled in onDestroy.
     */
    private List<SearchCity> cityList = new ArrayList<SearchCity>();
    private String coordType = "gcj02";
    private String locatedCityName;
    private LocationClientOption.LocationMode locationMode = LocationClientOption.LocationMode.Hight_Accuracy;
    /**
     * First list item whose name matches locatedCityName, or null until both a location and a
     * matching list entry exist; a click on the location row selects it.
     */
    private SearchCity locatedCity = null;
    private EventBus eventBus;

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_city;
    }


    @Override
    protected void findLayouts() {
        super.findLayouts();
        tv_loca_city = (TextView) findViewById(R.id.tv_loca_city);
        setTitleText("选择城市");
        fromAccountInfo = getIntent().getBooleanExtra("AccountInfoActivity", false);
        if (fromAccountInfo) {
            supportToolbar.setNavigationIcon(R.mipmap.back);
        } else {
            mToolbarRight.setVisibility(View.VISIBLE);
            mToolbarRight.setText("跳过");
        }
        eventBus = EventBus.getDefault();
        eventBus.register(this);

        cityListLoader = new CityManager(this);
        // The loading panel stays visible until onMessageEvent handles an event whose type is not
        // 0.
        lvLoading.setVisibility(View.VISIBLE);

        gridLayoutManager = new GridLayoutManager(this, 3);
        mRvCity.setLayoutManager(gridLayoutManager);
        mRvCity.setItemAnimator(new DefaultItemAnimator());
        PinnedHeaderDecoration pinnedHeaderDecoration = new PinnedHeaderDecoration();
        // Items of type 0 are the section headers built in onMessageEvent, so those are the ones
        // pinned while scrolling.
        pinnedHeaderDecoration.registerTypePinnedHeader(0, new ChooseCityHeaderCreator(this));
        mRvCity.addItemDecoration(pinnedHeaderDecoration);
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();
        cityListLoader.loadRecentCities();
        // 注册定位监听
        locationClient = new LocationClient(this);
        locationListener = new CityLocationListener();
        locationListener.setCallback(this);
        locationClient.registerLocationListener(locationListener);
        // Options are set before the client is ever started, which happens only in
        // onBasicPermissionSucces or on a location row click.
        setupLocationOption();
        requestLocationPermission();
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        gridLayoutManager.setSpanSizeLookup(new ChooseCitySpanSizeLookup(this));
        mSideView.setOnStrSelectCallBack(this);

    }


    public void finishActivity() {
        // Linear search that returns at the first match, so duplicate names resolve to the
        // earliest item, which is a recent-city entry when present because those are inserted at
        // index 0. If nothing matches, locatedCity keeps its previous value.
        if (cityList != null && cityList.size() > 0 && !TextUtils.isEmpty(locatedCityName)) {
            for (int j = 0, size = cityList.size(); j < size; j++) {
                if (locatedCityName.equals(cityList.get(j).getName())) {
                    locatedCity = cityList.get(j);
                    return;
                }
            }
        }

    }

    /*
        定位相关函数
    */
    private void setupLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(locationMode);
        option.setCoorType(coordType);
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
    }

    /**
     * 去启动定位
     */
    private void requestLocationPermission() {
        // Request code 140 ties this request to the granted and denied handlers annotated below;
        // onRequestPermissionsResult forwards the system result to MPermission for that dispatch.
        MPermission.with(this).addRequestCode(140).permissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION).request();
    }

    @OnMPermissionGranted(140)
    public void onBasicPermissionSucces() {
        locationClient.start();
    }

    @OnMPermissionDenied(140)
    public void onBasicPermissionFailed() {
        showPermissionDialog(getString(R.string.permission_location_tip), false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /* 定位相关结束 */

    /*
        侧边栏滑动回调
    */
    @Override
    public void accept(int type, String string) {
        // The side bar's "#" and "*" entries are mapped to the ping values of the hot-city and
        // history-city header items; other letters are looked up as they are.
        if ("#".equals(string)) {
            string = "热门城市";
        }
        if ("*".equals(string)) {
            string = "历史城市";
        }
        // positionOfPing returns -1 when no item has that key, and then nothing scrolls.
        // scrollToPositionWithOffset with offset 0 puts the header at the very top, which
        // scrollToPosition alone only brings into view; the cast works because GridLayoutManager
        // extends LinearLayoutManager.
        int scrollPosition = cityAdapter.positionOfPing(string);
        if (scrollPosition > -1) {
            mRvCity.scrollToPosition(scrollPosition);
            LinearLayoutManager llm = (LinearLayoutManager) mRvCity.getLayoutManager();
            llm.scrollToPositionWithOffset(scrollPosition, 0);
        }


    }

    /*
        定位回调
    */
    @Override
    public void onCityReceived(String cityName) {
        // Stopped after the first report, even an empty one, so location updates do not keep
        // arriving.
        locationClient.stop();
        tv_loca_city.setText("");
        if (!TextUtils.isEmpty(cityName)) {
            // For example, a three-character name ending in 市 becomes its first two characters,
            // and a name without it is used unchanged. An empty name leaves the text cleared with
            // a retry hint, and because locatedCity stays null, the row click restarts location.
            if (String.valueOf(cityName.charAt(cityName.length() - 1)).equals("市")) {
                locatedCityName = cityName.substring(0, cityName.length() - 1);
            } else {
                locatedCityName = cityName;
            }
            tv_loca_city.setText(locatedCityName);
            finishActivity();
        } else {
            tv_loca_city.setHint("定位失败，请点击重试");
        }

    }

    @OnClick({R.id.toolbar_right, R.id.rl_loca})
    public void onClick(View view) {
        switch (view.getId()) {
            // Skip goes straight to the user-info screen and removes this one from the back stack.
            case R.id.toolbar_right:
                startActivity(new Intent(this, EditUserInfoActivity.class));
                finish();
                break;
            case R.id.rl_loca:
                // Selects the matched city if one exists; otherwise retries location, which is the
                // retry path the failure hint points to.
                if (locatedCity != null) {
                    cityAdapter.selectCity(locatedCity);
                } else if (locationClient != null) {
                    locationClient.start();
                    tv_loca_city.setHint("正在定位当前所在城市...");
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventBus != null) {
            eventBus.unregister(this);
            eventBus = null;
        }
        if (cityListLoader != null) {
            cityListLoader.closeDatabase();
            cityListLoader = null;
        }
        if (locationClient != null && locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            locationClient = null;
            locationListener = null;
        }
        if (cityList != null) {
            cityList.clear();
            cityList = null;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed during first-time setup so the user must pick a city or press skip;
        // when opened from account info it behaves normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && !fromAccountInfo) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataCityEvent event) {
        if (event != null) {
            // Type 0 carries the recent cities. They go to the front of the list, and only then is
            // the full city load started, so later sections are appended after them.
            if (event.getType() == 0) {
                List<SearchCity> gpsCityId = event.getSearchCityList();
                if (gpsCityId != null && gpsCityId.size() > 0) {
                    cityList.addAll(0, gpsCityId);
                }

                cityListLoader.loadCities();
            } else {
                lvLoading.setVisibility(View.GONE);
                Map<String, List<SearchCity>> map = event.getCitysMap();
                if (map != null && map.size() > 0) {
                    // Each map key becomes a header item (type 0, ping set to the key) followed by
                    // copies of its cities as type 2 items; section order follows the iteration
                    // order of the Map in the event.
                    Iterator<Map.Entry<String, List<SearchCity>>> it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, List<SearchCity>> entry = it.next();
                        String key = entry.getKey();

                        //添加头标题
                        SearchCity searchCity = new SearchCity();
                        searchCity.setPing(key);
                        searchCity.setType(0);
                        cityList.add(searchCity);
                        List<SearchCity> list = entry.getValue();
                        for (int i = 0, len = list.size(); i < len; i++) {
                            SearchCity city = list.get(i);
                            cityList.add(new SearchCity(city.getId(), city.getName(), 2));
                        }
                    }
                    // The entries have already been copied into cityList, so the event's map is
                    // emptied afterwards.
                    it.remove();
                    map.clear();
                }
            }
            // A new adapter is built after every event, and finishActivity runs again so the
            // located city can match entries that have just arrived.
            cityAdapter = new CityListAdapter(cityList, this, fromAccountInfo);
            mRvCity.setAdapter(cityAdapter);
            finishActivity();
        }
    }
}
