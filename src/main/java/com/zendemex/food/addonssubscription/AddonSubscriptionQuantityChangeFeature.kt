/*
 * Declares a quantity-change entry point that receives an Addon bundle describing the recipe,
 * week, subscription, status and selection, plus two callbacks.
 */
package com.zendemex.food.addonssubscription

interface AddonSubscriptionQuantityChangeFeature {
    fun onQuantityChanged(
        addon: Addon,
        screenName: String,
        onItemSaved: () -> Unit,
        onViewCartClicked: () -> Unit
    )

    data class Addon(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String,
        val addonSelectionInfo: SelectionInfo,
        val status: AddonSubscriptionStatus
    )

    /**
     * Holds the action together with both the selected and the preselected quantity, so an
     * implementation can compare them.
     */
    data class SelectionInfo(
        val action: Action,
        val selectedQuantity: Int,
        val preselectedQuantity: Int
    )

    enum class Action {
        ADD,
        INCREASE_QUANTITY,
        DECREASE_QUANTITY
    }
}
