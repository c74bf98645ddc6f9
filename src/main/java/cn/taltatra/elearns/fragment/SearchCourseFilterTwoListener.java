/*
 * Opens or closes the second drop-down filter menu when the user toggles its check box.
 */
package cn.taltatra.elearns.fragment;

import android.widget.CompoundButton;

class SearchCourseFilterTwoListener implements CompoundButton.OnCheckedChangeListener {

    final SearchCourseListFragment fragment;

    SearchCourseFilterTwoListener(SearchCourseListFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed ignores check changes made from code, so only user touches open or close the
        // menu.
        if (buttonView.isPressed()) {
            if (isChecked) {
                // Any open menu is closed before menu 1 is shown, so only one menu is open at a
                // time.
                fragment.dropDownLayout.closeMenu();
                fragment.cbFilterTwo.setChecked(true);
                fragment.dropDownLayout.showMenuAt(1);
            } else {
                fragment.dropDownLayout.closeMenu();
            }
        }
    }
}
