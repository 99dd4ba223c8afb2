/*
 * Closed set of click actions: four objects carry no data, while three data classes carry the
 * value their action needs, so a `when` over the type can be exhaustive without an else branch.
 */
package com.zendemex.core.customerwallet.model

/**
 * What the select button of a wallet benefit does when clicked.
 */
sealed class SelectButtonActionType {
    data object None : SelectButtonActionType()
    data object SelectMeals : SelectButtonActionType()
    data object SelectMarketItems : SelectButtonActionType()
    data object Unskip : SelectButtonActionType()
    /**
     * Data classes compare by payload, so two values with the same category are equal.
     */
    data class SelectFreeAddonItem(val category: String) : SelectButtonActionType()
    data class SelectPremiumMeals(val collectionHandle: String) : SelectButtonActionType()
    data class ApplyDiscount(val replaceDiscountUiModel: ReplaceDiscountUiModel) : SelectButtonActionType()
}
