/*
 * Wraps each list from GetActiveDiscountsUseCase into a GiftsAndDiscountsInfo, one info per list,
 * so its subscribers get the same timing, including the empty list that comes first.
 */
package com.zendemex.features.giftsanddiscounts.domain.usecase

import com.zendemex.features.giftsanddiscounts.domain.model.ActiveDiscount
import com.zendemex.features.giftsanddiscounts.domain.model.GiftsAndDiscountsInfo
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetGiftsAndDiscountsInfoUseCase(
    private val getActiveDiscountsUseCase: GetActiveDiscountsUseCase,
) : ObservableUseCase<Unit, GiftsAndDiscountsInfo> {

    /**
     * This use case is taking active discounts and mapping them to a GiftsAndDiscountsInfo object
     */
    override fun observe(params: Unit): Observable<GiftsAndDiscountsInfo> {
        // An empty discount list still yields an info object rather than no emission.
        return getActiveDiscountsUseCase.observe(Unit)
            .map { activeDiscounts: List<ActiveDiscount> -> GiftsAndDiscountsInfo(activeDiscounts) }
    }
}
