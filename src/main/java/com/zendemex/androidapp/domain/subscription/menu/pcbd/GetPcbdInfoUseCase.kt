/*
 * Builds the PcbdInfo for one delivery of a subscription by combining several use cases. It first
 * zips the delivery date with the delivery page info. The menu from the page info then drives a
 * second zip of the all-selected flag with the converted recipe items. The final map merges these
 * with the preset handle, the subscription's addon status and the caller's isExpanded flag. If any
 * source fails, the whole Single fails.
 */
package com.zendemex.androidapp.domain.subscription.menu.pcbd

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.subscription.menu.AreAllMenuItemsSelectedUseCase
import com.zendemex.androidapp.domain.subscription.menu.GetDeliveryPageInfoUseCase
import com.zendemex.androidapp.domain.subscription.menu.GetRecipeItemsUseCase
import com.zendemex.androidapp.domain.subscription.menu.pcbd.model.PcbdInfo
import com.zendemex.androidapp.domain.subscription.menu.pcbd.model.PcbdItem
import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.util.isAddon
import io.reactivex.rxjava3.core.Single

class GetPcbdInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryPageInfoUseCase: GetDeliveryPageInfoUseCase,
    private val getRecipeItemsUseCase: GetRecipeItemsUseCase,
    private val areAllMenuItemsSelectedUseCase: AreAllMenuItemsSelectedUseCase,
    private val convertRecipeItemToPcbdItemUseCase: ConvertRecipeItemToPcbdItemUseCase
) {

    /**
     * firstOrError keeps only the first delivery date emitted and errors if that stream ends
     * empty, so zip always receives exactly one value from each side.
     */
    fun build(params: Params): Single<PcbdInfo> =
        Single.zip(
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
            )
        ) { deliveryDate, deliveryInfoData ->
            deliveryDate to deliveryInfoData
        }.flatMap { pair ->
            val (deliveryDate, deliveryInfoData) = pair
            // Only the menu feeds the item conversion; the subscription and preset are read later
            // to build the result.
            val (subscriptionWithPreset, menu) = deliveryInfoData

            convertMenuItemsToPcbdItems(
                menu = menu,
                params = params
            ).map { pcbdDetails ->
                val (isPcbdComplete, items) = pcbdDetails

                // isMealPcbd is the inverse of isAddon, so an addon subscription yields false.
                PcbdInfo(
                    recipeHandle = subscriptionWithPreset.preset.handle,
                    isExpanded = params.isExpanded,
                    isPcbdComplete = isPcbdComplete,
                    items = items,
                    isMealPcbd = !subscriptionWithPreset.subscription.isAddon(),
                    // Falls back to a single portion when the delivery has no size spec
                    portionsCount = deliveryDate.product?.specs?.size?.toInt() ?: 1
                )
            }
        }

    /**
     * The pair() combiner yields the completeness flag first and the items second, which matches
     * the destructuring in build; both sources read the same courses and addons.
     */
    private fun convertMenuItemsToPcbdItems(menu: Menu, params: Params):
        Single<Pair<Boolean, List<PcbdItem>>> =
        Single.zip(
            areAllMenuItemsSelectedUseCase.build(
                AreAllMenuItemsSelectedUseCase.Params(
                    courses = menu.meals.courses,
                    addons = menu.extras.addons
                )
            ),
            getRecipeItemsUseCase.build(
                GetRecipeItemsUseCase.Params(
                    menu.meals.courses,
                    menu.extras.addons,
                    params.isExpanded
                )
            ).flatMap { recipeItems ->
                convertRecipeItemToPcbdItemUseCase.build(
                    ConvertRecipeItemToPcbdItemUseCase.Params(
                        recipeItemList = recipeItems
                    )
                )
            },
            pair()
        )

    /**
     * isExpanded is passed to the recipe item lookup and also copied unchanged into PcbdInfo.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val isExpanded: Boolean
    )
}
