package cn.taltatra.elearns.activity;

import android.widget.CompoundButton;

import cn.taltatra.elearns.player.NetworkPolicy;

class SettingPlayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingPlayCheckListener(SettingActivity activity) {
        this.activity = activity;
    }


    /**
     * Each toggle writes the play setting to NetworkPolicy at once, with no confirmation step.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        NetworkPolicy.getInstance().setAllowMobileStudy(this.activity.getBaseContext(), isChecked);
    }
}
