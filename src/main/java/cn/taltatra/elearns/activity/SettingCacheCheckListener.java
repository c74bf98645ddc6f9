package cn.taltatra.elearns.activity;

import android.widget.CompoundButton;

import cn.taltatra.elearns.player.NetworkPolicy;

class SettingCacheCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingCacheCheckListener(SettingActivity activity) {
        this.activity = activity;
    }


    /**
     * Attached to the study switch: each toggle writes the mobile-network study setting straight to
     * the NetworkPolicy singleton with the activity's base context.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        NetworkPolicy.getInstance().setAllowMobileStudy(this.activity.getBaseContext(), isChecked);
    }
}
