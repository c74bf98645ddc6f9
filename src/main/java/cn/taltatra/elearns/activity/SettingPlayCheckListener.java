package cn.taltatra.elearns.activity;

import android.widget.CompoundButton;

import cn.taltatra.elearns.player.NetworkPolicy;

class SettingPlayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingPlayCheckListener(SettingActivity activity) {
        this.activity = activity;
    }


    /**
     * Attached to the download switch: each toggle writes the mobile-network download setting to
     * NetworkPolicy at once, with no confirmation step.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        NetworkPolicy.getInstance().setAllowMobileDownload(this.activity.getBaseContext(), isChecked);
    }
}
