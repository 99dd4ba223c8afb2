/*
 * Two click callbacks, each given an int position by the caller; this interface puts no bounds on
 * that position.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

public interface OnAddMealAndModularityFooterListener {

    void onAddClick(int position);

    void onModularityButtonClick(int position);

}
