/*
 * Callback reporting which list position's radio button was clicked.
 */
package com.zendemex.androidapp.presentation.adapter.delegate;

public interface OnRadioButtonClickListener {
    void onRadioButtonClick(int position);
}
