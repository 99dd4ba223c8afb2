/*
 * Promo card content is either the Empty object or Info, which holds a country, two prices and a
 * whole-number discount.
 */
package com.zendemex.food.extramealpromocard.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.base.EditableMenuItem

sealed class ExtraMealsPromoCardInfo {

    object Empty : ExtraMealsPromoCardInfo()

    /**
     * Info also implements EditableMenuItem, so it fits wherever that type is expected.
     */
    data class Info(
        val country: Country,
        val currentPrice: Float,
        val nextPricePerMeal: Float,
        val discountAmount: Int
    ) : ExtraMealsPromoCardInfo(), EditableMenuItem

}
