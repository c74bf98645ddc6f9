package cn.taltatra.elearns.activity;

import cn.taltatra.elearns.db.CacheSizeHelper;

import rx.functions.Func1;

/**
 * Maps any incoming Integer to the current cache size from CacheSizeHelper. The input value is
 * ignored and only triggers the lookup.
 */
class SettingCacheSizeFunc implements Func1<Integer, Double> {
    final SettingActivity activity;

    SettingCacheSizeFunc(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Double call(Integer integer) {
        return CacheSizeHelper.getInstance().getCacheSize();
    }
}
