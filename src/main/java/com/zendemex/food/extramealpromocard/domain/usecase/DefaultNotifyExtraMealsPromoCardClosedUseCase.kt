/*
 * Records whether the user closed the extra meals promo card by writing the given boolean to the
 * flag observed by the info use case. While that flag is true, the card info resolves to Empty.
 */
package com.zendemex.food.extramealpromocard.domain.usecase

import com.zendemex.food.extramealpromocard.domain.flag.WasExtraMealsPromoCardClosedFlag
import io.reactivex.rxjava3.core.Completable

class DefaultNotifyExtraMealsPromoCardClosedUseCase(
    private val wasExtraMealsPromoCardClosedFlag: WasExtraMealsPromoCardClosedFlag,
) : NotifyExtraMealsPromoCardClosedUseCase {

    override fun execute(params: Boolean): Completable =
        wasExtraMealsPromoCardClosedFlag.updateCompletable(params)
}
