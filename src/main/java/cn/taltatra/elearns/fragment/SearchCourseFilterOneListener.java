/*
 * Opens or closes the first drop-down filter menu when the user toggles its check box.
 */
package cn.taltatra.elearns.fragment;

import android.widget.CompoundButton;

class SearchCourseFilterOneListener implements CompoundButton.OnCheckedChangeListener {

    final SearchCourseListFragment fragment;

    SearchCourseFilterOneListener(SearchCourseListFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed ignores check changes made from code, so only user touches open or close the
        // menu.
        if (buttonView.isPressed()) {
            if (isChecked) {
                // Any open menu is closed before menu 0 is shown, so only one menu is open at a
                // time.
                fragment.dropDownLayout.closeMenu();
                fragment.cbFilterOne.setChecked(true);
                fragment.dropDownLayout.showMenuAt(0);
            } else {
                fragment.dropDownLayout.closeMenu();
            }
        }
    }
}
