/*
 * Callback that receives the index of a checked variation.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity;

public interface ModularityVariationCheckedListener {
    void onVariationChecked(int variationIndex);
}
