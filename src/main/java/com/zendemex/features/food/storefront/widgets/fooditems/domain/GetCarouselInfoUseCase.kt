/*
 * Contract for observing carousel info for a single week.
 */
package com.zendemex.features.food.storefront.widgets.fooditems.domain

import com.zendemex.usecase.ObservableUseCase

interface GetCarouselInfoUseCase : ObservableUseCase<GetCarouselInfoUseCase.Params, FoodItemsCarouselInfo> {
    /**
     * weekId is the bare week string; DefaultGetCarouselInfoUseCase pairs it with the subscription
     * id.
     */
    data class Params(
        val weekId: String,
    )
}
