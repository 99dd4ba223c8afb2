/*
 * Either no promo card or a card with its five display texts; matching on the sealed subclasses
 * tells a consumer whether to render one.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.UiModel

sealed class ExtraMealsPromoCardUiModel : UiModel {

    /**
     * A single shared instance that stands for the case where no card is shown.
     */
    object NoPromoCard : ExtraMealsPromoCardUiModel()

    data class PromoCardUiModel(
        val title: String,
        val subtitle: String,
        val discount: String,
        val basePrice: String,
        val extraMealPrice: String
    ) : ExtraMealsPromoCardUiModel()
}
