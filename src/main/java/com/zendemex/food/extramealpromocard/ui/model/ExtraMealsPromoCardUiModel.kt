/*
 * Models the two states of the promo card as items that can sit in both a pager and a list: no
 * card, or a card with its texts and a price colour.
 */
package com.zendemex.food.extramealpromocard.ui.model

import com.zendemex.design.component.pager.ZestPagerUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.base.presentation.model.ListItemUiModel

sealed class ExtraMealsPromoCardUiModel : ZestPagerUiModel(), ListItemUiModel {

    object NoPromoCard : ExtraMealsPromoCardUiModel() {
        /**
         * Constant empty id, so every no-card value shares the same id.
         */
        override val id: String
            get() = ""
    }

    data class PromoCardUiModel(
        val title: String,
        val subtitleWithPricing: AnnotatedStringWrapper,
        val discount: String,
        val discountedPriceColor: Int
    ) : ExtraMealsPromoCardUiModel() {
        /**
         * Derived from the data class hash, so any change to the title, subtitle, discount or
         * colour gives a new id, and equal contents give the same id.
         */
        override val id: String
            get() = this.hashCode().toString()
    }
}
