/*
 * Carries the index of a modular add-on together with whether it is selected or unselected.
 */
package com.zendemex.food.addonsmodularity.ui.model

sealed interface AddOnsModularitySelectionState {
    data class Selected(val modularAddOnIndex: Int) : AddOnsModularitySelectionState
    data class UnSelected(val modularAddOnIndex: Int) : AddOnsModularitySelectionState
}
