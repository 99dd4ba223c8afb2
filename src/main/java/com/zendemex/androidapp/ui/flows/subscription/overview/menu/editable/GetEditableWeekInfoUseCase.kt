/*
 * Builds the editable contents of one subscription delivery week as a single asynchronous result.
 * It loads the delivery page info, turns that menu's courses and add-ons into recipe items, wraps
 * each item as an EditableWeekItem and pairs the list with the preset's handle.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.domain.subscription.menu.GetDeliveryPageInfoUseCase
import com.zendemex.androidapp.domain.subscription.menu.GetRecipeItemsUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.domain.EditableWeekInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.domain.EditableWeekItem

import io.reactivex.rxjava3.core.Single

class GetEditableWeekInfoUseCase(
    private val getRecipeItemsUseCase: GetRecipeItemsUseCase,
    private val getDeliveryPageInfoUseCase: GetDeliveryPageInfoUseCase
) {

    fun build(params: Params): Single<EditableWeekInfo> {
        // The delivery page result is split into the subscription with its preset and the menu.
        // The recipe lookup only starts after that result arrives, and an error from either step
        // fails the returned Single.
        return getDeliveryPageInfoUseCase.build(
            GetDeliveryPageInfoUseCase.Params(
                params.subscriptionId,
                params.deliveryDateId
            )
        )
            .flatMap { (subscriptionWithPreset, menu) ->
                getRecipeItemsUseCase.build(
                    GetRecipeItemsUseCase.Params(
                        menu.meals.courses,
                        menu.extras.addons,
                        true
                    )
                ).map { items -> items.map { item -> EditableWeekItem(item) } }
                    .map { EditableWeekInfo(subscriptionWithPreset.preset.handle, it) }
            }
    }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
