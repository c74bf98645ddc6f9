package cn.taltatra.elearns.activity;

import rx.functions.Action1;

/**
 * Shows the computed cache size with two decimals and an "M" suffix and stores it in cacheSize.
 * For example, 3.456 shows as "3.46M", while values of 0.01 or less change nothing.
 */
class SettingCacheSizeAction implements Action1<Double> {
    final SettingActivity activity;

    SettingCacheSizeAction(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Double size) {
        if (size.doubleValue() > 0.01d) {
            this.activity.mTvCache.setText(new StringBuffer().append(String.format("%.2f", new Object[]{size})).append("M").toString());
            this.activity.cacheSize = size.doubleValue();
        }
    }
}
