/*
 * Drives the first filter dropdown of SubTopicListFragment from its checkbox. When a user press
 * checks the box, any open menu is closed, the box is marked checked and menu 0 is opened. A press
 * that unchecks it closes the menu.
 */
package cn.taltatra.elearns.fragment;

import android.widget.CompoundButton;

class SubTopicFilterOneListener implements CompoundButton.OnCheckedChangeListener {
    final SubTopicListFragment fragment;

    SubTopicFilterOneListener(SubTopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only changes made while the button is pressed are handled; checks set from code when it
        // is not pressed do nothing here.
        if (buttonView.isPressed()) {
            //打开还是关闭
            if (isChecked) {
                //先关
                fragment.dropDownLayout.closeMenu();
                //设置标记
                fragment.cbFilterOne.setChecked(true);
                //打开菜单
                fragment.dropDownLayout.showMenuAt(0);
            } else {
                fragment.dropDownLayout.closeMenu();
            }
        }
    }
}
