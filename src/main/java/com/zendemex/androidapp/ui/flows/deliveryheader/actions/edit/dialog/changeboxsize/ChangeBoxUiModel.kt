/*
 * Holds what the change-box dialog displays: its text strings, a price that is either a single
 * text or a discounted set of texts, and one product-family model each for meals and for people.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.uimodels.ProductFamilyUiModel

data class ChangeBoxUiModel(
    val texts: Texts,
    val price: Price,
    val mealsAmount: ProductFamilyUiModel,
    val peopleAmount: ProductFamilyUiModel
) {
    data class Texts(
        val boxTitle: String,
        val sizeSpec: String,
        val mealSpec: String,
        val cancelBox: String,
        val confirmBox: String,
        val description: String
    )

    /**
     * Every variant exposes priceText, so callers can show a price without checking which case
     * they hold.
     */
    sealed class Price {
        abstract val priceText: String
        data class Normal(override val priceText: String) : Price()
        data class Discounted(
            val price: String,
            val totalPrice: String,
            override val priceText: String
        ) : Price()
    }

    companion object {
        /**
         * Blank texts, a blank normal price and Invalid for both amounts.
         */
        val EMPTY = ChangeBoxUiModel(
            texts = Texts("", "", "", "", "", ""),
            price = Price.Normal(""),
            mealsAmount = ProductFamilyUiModel.Invalid,
            peopleAmount = ProductFamilyUiModel.Invalid
        )
    }
}
