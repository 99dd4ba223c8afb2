/*
 * Contract for observing promo card info per week. The result is Empty whenever the card must stay
 * hidden.
 */
package com.zendemex.food.extramealpromocard.domain.usecase

import com.zendemex.food.extramealpromocard.domain.model.ExtraMealsPromoCardInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

interface GetExtraMealsPromoCardInfoUseCase : ObservableUseCase<WeekId, ExtraMealsPromoCardInfo>
