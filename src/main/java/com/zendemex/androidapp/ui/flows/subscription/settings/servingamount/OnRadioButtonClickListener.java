/*
 * Callback that receives the position of the clicked radio button.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount;

public interface OnRadioButtonClickListener {
  void onRadioButtonClick(int position);
}
