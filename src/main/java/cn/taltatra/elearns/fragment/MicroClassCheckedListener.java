package cn.taltatra.elearns.fragment;

import android.widget.CompoundButton;

/**
 * Opens or closes the drop-down menu of a MicroClassListFragment as a toggle button changes state.
 */
class MicroClassCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final MicroClassListFragment fragment;

  MicroClassCheckedListener(MicroClassListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // isPressed is true only while the user is touching the button, so check changes made from
    // code do not open or close the menu.
    if (buttonView.isPressed()) {
      if (isChecked) {
        // Checking the button opens the first menu, at index 0.
        fragment.dropDownLayout.showMenuAt(0);
      } else {
        fragment.dropDownLayout.closeMenu();
      }
    }
  }
}
