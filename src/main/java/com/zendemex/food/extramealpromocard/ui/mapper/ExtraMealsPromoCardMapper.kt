/*
 * Declares the single mapping step from promo card domain info to its UI model, so callers can
 * depend on this contract instead of the default implementation.
 */
package com.zendemex.food.extramealpromocard.ui.mapper

import com.zendemex.food.extramealpromocard.domain.model.ExtraMealsPromoCardInfo
import com.zendemex.food.extramealpromocard.ui.model.ExtraMealsPromoCardUiModel

/**
 * Mapper used to map [ExtraMealsPromoCardInfo] into [ExtraMealsPromoCardUiModel]
 */
interface ExtraMealsPromoCardMapper {

    fun apply(extraMealsPromoCardInfo: ExtraMealsPromoCardInfo): ExtraMealsPromoCardUiModel
}
