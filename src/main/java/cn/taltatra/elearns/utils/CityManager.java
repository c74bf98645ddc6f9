/*
 * Builds the city picker data and posts it on EventBus's default bus as DataCityEvent.
 * loadRecentCities runs on the caller's thread and reads LitePal records. loadCities starts a
 * thread that blocks on the hot-city request, copies the asset database, opens it read-only and
 * queries one table per letter. The database field is shared with closeDatabase, and both take
 * this manager's monitor. A LinkedHashMap keeps the sections in insertion order: hot cities first,
 * then A to Z.
 */
package cn.taltatra.elearns.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.taltatra.elearns.AppPaths;
import cn.taltatra.elearns.bean.CityRecentRecord;
import cn.taltatra.elearns.bean.HotCityBean;
import cn.taltatra.elearns.bean.SearchCity;
import cn.taltatra.elearns.bean.event.DataCityEvent;
import cn.taltatra.elearns.bean.model.LoginModel;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择城市页的数据: 历史城市来自本地记录, 热门城市来自服务器, 其余按首字母来自assets中的城市库
 * (每个字母一张表). 结果以DataCityEvent发出, type 0为历史城市, 1为全部城市.
 */
public class CityManager {
    private static final String CITY_DB = "city.db";
    private final Context context;
    private SQLiteDatabase database;

    public CityManager(Context context) {
        // Keeps the application context, so the background thread does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public void loadRecentCities() {
        List<CityRecentRecord> records = DataSupport.findAll(CityRecentRecord.class);
        // 最近选择的在前
        Collections.reverse(records);
        List<SearchCity> cities = new ArrayList<>();
        if (!records.isEmpty()) {
            // A header row of type 0 carries the label in its ping field, and each record follows
            // as type 1. With no records an empty list is still posted.
            SearchCity header = new SearchCity();
            header.setPing("历史城市");
            header.setType(0);
            cities.add(header);
            for (CityRecentRecord record : records) {
                cities.add(new SearchCity(record.getCityId(), record.getName(), 1));
            }
        }
        DataCityEvent event = new DataCityEvent();
        event.setType(0);
        event.setSearchCityList(cities);
        EventBus.getDefault().post(event);
    }

    public void loadCities() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, List<SearchCity>> map = new LinkedHashMap<>();
                try {
                    // Blocks this thread until the first item arrives; a failed request or a
                    // runtime error only drops the hot-city section.
                    HotCityBean hotCities = LoginModel.hotCity().toBlocking().first();
                    if (hotCities.isRequestSuccess() && hotCities.getData() != null && !hotCities.getData().isEmpty()) {
                        map.put("热门城市", hotCities.getData());
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                try {
                    // An IOException from copying or opening skips every letter table, but the
                    // event is still posted with whatever the map already holds.
                    AssetCityUtils.copyAssetToFile(context, CITY_DB);
                    synchronized (CityManager.this) {
                        // The database stays open after the loop; closeDatabase is what closes it.
                        database = SQLiteDatabase.openDatabase(AppPaths.DATABASE_DIR + CITY_DB, null, SQLiteDatabase.OPEN_READONLY);
                        // Letters without a table, or whose query returns null, get no entry, so
                        // the map holds only letters that have data.
                        for (char letter = 'A'; letter <= 'Z'; letter++) {
                            String table = String.valueOf(letter);
                            if (hasTable(table)) {
                                SearchCity[] cities = AssetCityUtils.queryCities(database, table);
                                if (cities != null) {
                                    List<SearchCity> list = new ArrayList<>();
                                    Collections.addAll(list, cities);
                                    map.put(table, list);
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                DataCityEvent event = new DataCityEvent();
                event.setType(1);
                event.setCitysMap(map);
                // Posted from the background thread; subscribers receive it on that thread unless
                // their thread mode says otherwise.
                EventBus.getDefault().post(event);
            }
        }).start();
    }

    private boolean hasTable(String table) {
        // Checks sqlite_master with a bound parameter for a table of exactly this name.
        android.database.Cursor cursor = database.rawQuery("select 1 from sqlite_master where type='table' and name=?", new String[]{table});
        boolean exists = cursor.moveToFirst();
        cursor.close();
        return exists;
    }

    public synchronized void closeDatabase() {
        // The null check makes repeated calls harmless; holding the monitor makes a call wait for
        // a letter loop that is in progress.
        if (database != null) {
            database.close();
            database = null;
        }
    }
}
