/*
 * Drives the second filter dropdown of SubTopicListFragment from its checkbox, but only for
 * changes made while the button is pressed. Checking closes any open menu, marks the box checked
 * and shows menu 1. Unchecking just closes the menu.
 */
package cn.taltatra.elearns.fragment;

import android.widget.CompoundButton;

class SubTopicFilterTwoListener implements CompoundButton.OnCheckedChangeListener {
    final SubTopicListFragment fragment;

    SubTopicFilterTwoListener(SubTopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //手动点击
        if (buttonView.isPressed()) {
            //打开还是关闭
            if (isChecked) {
                //先关
                fragment.dropDownLayout.closeMenu();
                //设置标记
                fragment.cbFilterTwo.setChecked(true);
                //打开菜单
                fragment.dropDownLayout.showMenuAt(1);
            } else {
                fragment.dropDownLayout.closeMenu();
            }
        }
    }
}
