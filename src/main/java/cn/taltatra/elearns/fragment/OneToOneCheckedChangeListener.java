/*
 * Opens the fragment's drop-down filter at its first menu (index 0) when the checkbox is checked,
 * and closes it when the checkbox is unchecked.
 */
package cn.taltatra.elearns.fragment;

import android.widget.CompoundButton;

class OneToOneCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final OneToOneListFragment fragment;

  OneToOneCheckedChangeListener(OneToOneListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    // Only reacts to a user press, so a setChecked call made from code does not open or close the
    // menu.
    if (!button.isPressed()) {
      return;
    }
    if (checked) {
      fragment.dropDownLayout.showMenuAt(0);
    } else {
      fragment.dropDownLayout.closeMenu();
    }
  }
}
