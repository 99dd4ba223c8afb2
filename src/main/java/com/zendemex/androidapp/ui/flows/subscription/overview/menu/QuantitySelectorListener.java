/*
 * Decrease and increase callbacks, each given an int position; any bounds checking falls to the
 * implementer.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

public interface QuantitySelectorListener {

    void onQuantityDecreased(int position);

    void onQuantityIncreased(int position);

}
