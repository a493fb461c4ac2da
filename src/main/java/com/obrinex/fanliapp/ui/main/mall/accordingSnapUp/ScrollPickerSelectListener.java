/*
 * When a time slot is picked in the scroll picker, this moves the activity's pager to the page at
 * that same index.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp;

import com.obrinex.fanliapp.view.ScrollPickerView;

class ScrollPickerSelectListener implements ScrollPickerView.OnItemSelectedListener {
  final AccordingSnapUpActivity activity;

  ScrollPickerSelectListener(AccordingSnapUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(ScrollPickerView scrollPickerView, int position) {
    activity.accordingPager.setCurrentItem(position);
  }
}
