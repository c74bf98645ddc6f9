/*
 * Shows a city list of SearchCity rows whose getType picks the row layout: 0 pinyin header, 1
 * history or hot city, 2 normal city. Tapping a city row calls selectCity, which sends the city id
 * to the server through LoginModel, checks connectivity on subscribe, and hands the reply to
 * CityChangeSubscriber. That subscriber calls back into saveRecentCity. The context must be a
 * ChooseCityActivity, since selectCity and saveRecentCity cast it.
 */
package cn.taltatra.elearns.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.activity.ChooseCityActivity;
import cn.taltatra.elearns.bean.CityRecentRecord;
import cn.taltatra.elearns.bean.SearchCity;
import cn.taltatra.elearns.bean.event.DataCityEvent;
import cn.taltatra.elearns.bean.model.LoginModel;
import cn.taltatra.elearns.http.retrofit.RxUtils;
import cn.taltatra.elearns.utils.PreferenceUtils;
import cn.taltatra.izhd.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
/**
 * Package-visible so CityChangeSubscriber and NetworkCheckAction can use it to toast, start
 * activities and reach the ChooseCityActivity.
 */
Context context;

    /**
     * When true, a successful change returns the city name to the calling activity; when false, it
     * opens the user info editor instead.
     */
    boolean selectMode;
    private List<SearchCity> cities;

    public CityListAdapter(List<SearchCity> cities, Context context, boolean selectMode) {
        this.cities = cities;
        this.context = context;
        this.selectMode = selectMode;
        // Built from the application instance, so inflation does not use the activity context.
        this.inflater = LayoutInflater.from(ELearnsApplication.getInstance());
    }

    /**
     * Returns the index of the first header row (type 0) whose getPing equals ping, or -1 if there
     * is none; city rows are never compared. Example: with rows [header "A", city, header "B"],
     * "B" gives 2 and "C" gives -1. Header rows need a non-null ping, since equals is called on
     * it.
     */
    public int positionOfPing(String ping) {
        for (int i = 0; i < getItemCount(); i++) {
            // 0: 拼音标题
            if (getItemViewType(i) == 0) {
                if (cities.get(i).getPing().equals(ping)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void selectCity(SearchCity city) {
        final SearchCity searchCity = city;
        // The response transformer yields a String result, and bindToLifecycle ties the
        // subscription to the activity's lifecycle so it is dropped when that lifecycle ends.
        LoginModel.updataCity(searchCity.getId()).compose(RxUtils.<String>responseTransformer())
                .compose(((ChooseCityActivity) context).bindToLifecycle())
                .doOnSubscribe(new NetworkCheckAction(this))

                .subscribe(new CityChangeSubscriber(this, searchCity));
    }

    /**
     * Runs after a successful change. It stores whether the city id is 24 under the preference key
     * shang_hai_city, posts a DataCityEvent, keeps the recent-city table at six rows with no
     * duplicate city, and finally finishes the activity.
     */
    final void saveRecentCity(SearchCity city) {
        boolean isShangHaiCity = city.getId() == 24;
        PreferenceUtils.putBoolean(context, "shang_hai_city", isShangHaiCity);
        EventBus.getDefault().post(new DataCityEvent());

        // Removing any earlier record of the same city first means choosing it again moves it to
        // the newest position instead of adding a second copy.
        DataSupport.deleteAll(CityRecentRecord.class, "cityId = ?", city.getId() + "");
        // With six or more records left, the one findFirst returns is deleted before saving.
        // Example: 6 records plus a new city gives 5, then 6 after save. If the city was already
        // among the six, the delete above leaves 5 and nothing else is evicted.
        if (DataSupport.count(CityRecentRecord.class) >= 6) {
            CityRecentRecord record = DataSupport.findFirst(CityRecentRecord.class);
            record.delete();
        }
        CityRecentRecord record = new CityRecentRecord();
        record.setCityId(city.getId());
        record.setName(city.getName());
        record.save();
        ((ChooseCityActivity) context).finish();
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and positionOfPing see no rows.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        return cities.get(position).getType();
    }

    private LayoutInflater inflater;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchCity city = cities.get(position);
        // A new CityClickListener is set on every bind, so a recycled view always selects the city
        // it currently shows.
        if (holder instanceof PingHeaderViewHolder) {
            ((PingHeaderViewHolder) holder).pingView.setText(city.getPing() + "");
        } else if (holder instanceof HistoryCityViewHolder) {
            HistoryCityViewHolder cityViewHolder = (HistoryCityViewHolder) holder;
            cityViewHolder.nameView.setText(city.getName());
            cityViewHolder.nameView.setOnClickListener(new CityClickListener(city));
        } else if (holder instanceof CityNameViewHolder) {
            CityNameViewHolder cityViewHolder = (CityNameViewHolder) holder;
            cityViewHolder.nameView.setText(city.getName());
            cityViewHolder.nameView.setOnClickListener(new CityClickListener(city));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These cases match the getType values; any other type returns null.
        switch (viewType) {
            case 0:
                View vi = inflater.inflate(R.layout.item_pinned_header, parent, false);
                return new PingHeaderViewHolder(vi);
            case 1:
                vi = inflater.inflate(R.layout.item_history_hot_city, parent, false);
                return new HistoryCityViewHolder(vi);
            case 2:
                vi = inflater.inflate(R.layout.item_normal_city, parent, false);
                return new CityNameViewHolder(vi);
            default:
                break;
        }
        return null;
    }

    class PingHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView pingView;

        public PingHeaderViewHolder(View view) {
            super(view);
            this.pingView = (TextView) view.findViewById(R.id.city_ping);
        }
    }

    class HistoryCityViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        public HistoryCityViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tv_name);
        }
    }

    class CityNameViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        public CityNameViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.city_name);
        }
    }


    class CityClickListener implements View.OnClickListener {
        private SearchCity city;

        public CityClickListener(SearchCity city) {
            this.city = city;
        }

        @Override
        public void onClick(View v) {
            selectCity(city);
        }
    }

}
