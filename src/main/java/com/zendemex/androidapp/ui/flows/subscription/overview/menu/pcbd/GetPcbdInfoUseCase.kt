/*
 * Builds the PcbdInfo for one delivery of a subscription from three sources: the delivery date,
 * the delivery page data (subscription with preset, menu, meal count) and the converted menu
 * items. The date and page data are combined through zip. The menu then drives a second zip that
 * pairs an all-selected flag with the PcbdItem list. An error in any source fails the whole
 * Single.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd.model.PcbdInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd.model.PcbdItem
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.AreAllMenuItemsSelectedUseCase
import com.zendemex.domain.menu.GetDeliveryPageInfoUseCase
import com.zendemex.domain.menu.GetRecipeItemsUseCase
import com.zendemex.domain.menu.repository.model.Menu

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetPcbdInfoUseCase @Inject constructor(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryPageInfoUseCase: GetDeliveryPageInfoUseCase,
    private val getRecipeItemsUseCase: GetRecipeItemsUseCase,
    private val areAllMenuItemsSelectedUseCase: AreAllMenuItemsSelectedUseCase,
    private val convertRecipeItemToPcbdItemUseCase: ConvertRecipeItemToPcbdItemUseCase
) {
    fun build(params: Params): Single<PcbdInfo> {
        // firstOrError takes only the first delivery date emitted, and fails the Single if that
        // stream completes without one.
        return Single.zip(
            getDeliveryDateUseCase.build(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.deliveryDateId
                )
            ).firstOrError(),
            getDeliveryPageInfoUseCase.build(
                GetDeliveryPageInfoUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.deliveryDateId
                )
            ),
            { deliveryData, pageData ->
                Pair(deliveryData, pageData)
            }
        ).flatMap { (deliveryDate, data) ->
            val (subscriptionWithPreset, menu, mealCount) = data
            // subscriptionId in the result comes from the preset handle, not from
            // params.subscriptionId; needExpand echoes params.isExpanded.
            convertMenuItemsToPcbdItems(
                menu = menu,
                params = params,
                mealCount = mealCount
            ).map { (allMenuItemsSelected, pcbdItems) ->
                PcbdInfo(
                    subscriptionId = subscriptionWithPreset.preset.handle,
                    needExpand = params.isExpanded,
                    allMenuItemsSelected = allMenuItemsSelected,
                    pcbdItems = pcbdItems,
                    numberOfPeople = deliveryDate.boxSpecs.numberOfPeople
                )
            }
        }
    }

    /**
     * Both the flag and the items are computed from the same courses and addons of the menu.
     */
    private fun convertMenuItemsToPcbdItems(
        menu: Menu,
        params: Params,
        mealCount: Int
    ): Single<Pair<Boolean, List<PcbdItem>>> {
        // ::Pair keeps zip's source order, so first is the all-selected flag and second is the
        // PcbdItem list, which the caller destructures in that order.
        return Single.zip(
            areAllMenuItemsSelectedUseCase.build(AreAllMenuItemsSelectedUseCase.Params(menu.meals.courses, menu.extras.addons)),
            getRecipeItemsUseCase.build(
                GetRecipeItemsUseCase.Params(
                    courseList = menu.meals.courses,
                    extras = menu.extras,
                    needExpand = params.isExpanded,
                    mealCount = mealCount
                )
            ).flatMap { recipeItems ->
                convertRecipeItemToPcbdItemUseCase.build(
                    params = ConvertRecipeItemToPcbdItemUseCase.Params(recipeItems)
                )
            },
            ::Pair
        )
    }

    /**
     * isExpanded is passed to the recipe item lookup as needExpand and also placed into PcbdInfo.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val isExpanded: Boolean
    )
}
