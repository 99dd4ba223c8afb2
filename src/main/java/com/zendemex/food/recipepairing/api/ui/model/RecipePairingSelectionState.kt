/*
 * Reports a pairing becoming selected or unselected, each identified only by its pairing index.
 */
package com.zendemex.food.recipepairing.api.ui.model

sealed interface RecipePairingSelectionState {
    data class Selected(val pairingIndex: Int) : RecipePairingSelectionState
    data class UnSelected(val pairingIndex: Int) : RecipePairingSelectionState
}
