/*
 * Assembles the NoDeliveryInfo for one subscription and delivery date by combining three
 * asynchronous results: the delivery date's status, the delivery page info, and the menu's recipe
 * items turned into no-delivery items. The page info serves two purposes: it supplies the preset
 * handle directly, and its menu and people count feed the item conversion. That conversion first
 * asks GetNoDeliveryRecipeItemsUseCase for items and then passes them to
 * ConvertRecipeItemToNoDeliveryItemUseCase. The expansion flag in Params goes both into item
 * selection and into the result.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.GetDeliveryPageInfoUseCase
import com.zendemex.domain.menu.noDelivery.ConvertRecipeItemToNoDeliveryItemUseCase
import com.zendemex.domain.menu.noDelivery.GetNoDeliveryRecipeItemsUseCase
import com.zendemex.domain.menu.noDelivery.NoDeliveryStatusMapper
import com.zendemex.domain.menu.noDelivery.model.NoDeliveryInfo
import com.zendemex.domain.menu.repository.model.Menu
import io.reactivex.rxjava3.core.Single

class GetNoDeliveryInfoUseCase(
    private val getDeliveryPageInfoUseCase: GetDeliveryPageInfoUseCase,
    private val convertRecipeItemToNoDeliveryItemUseCase: ConvertRecipeItemToNoDeliveryItemUseCase,
    private val getNoDeliveryRecipeItemsUseCase: GetNoDeliveryRecipeItemsUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val noDeliveryStatusMapper: NoDeliveryStatusMapper
) {

    fun build(params: Params): Single<NoDeliveryInfo> {
        // Cached so the page info is fetched once for both zip sources
        val pageInfoSingle = getDeliveryPageInfoUseCase
            .build(GetDeliveryPageInfoUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .cache()
        // zip emits only after all three sources succeed, and an error from any one of them fails
        // the result. firstOrError takes only the first delivery date emitted and fails if that
        // stream completes without emitting.
        return Single.zip(
            getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
                .firstOrError(),
            pageInfoSingle,
            pageInfoSingle
                .flatMap { convertRecipeItemsToNoDeliveryItems(it.menu, params, it.people) }
        ) { deliveryDate, pageInfo, items ->
            NoDeliveryInfo(
                deliveryPresetHandle = pageInfo.subscriptionWithPreset.preset.handle,
                isExpanded = params.isExpanded,
                noDeliveryItems = items,
                noDeliveryStatus = noDeliveryStatusMapper.apply(deliveryDate.status)

            )
        }
    }

    /**
     * Recipes come from menu.meals.courses and extras from menu.extras. numberOfPeople is the page
     * info's people value, not a field of Params.
     */
    private fun convertRecipeItemsToNoDeliveryItems(menu: Menu, params: Params, numberOfPeople: Int) =
        getNoDeliveryRecipeItemsUseCase
            .build(
                GetNoDeliveryRecipeItemsUseCase.Params(
                    recipes = menu.meals.courses,
                    extras = menu.extras,
                    isExpanded = params.isExpanded,
                    numberOfPeople = numberOfPeople
                )
            ).flatMap {
                convertRecipeItemToNoDeliveryItemUseCase.build(
                    ConvertRecipeItemToNoDeliveryItemUseCase.Params(it)
                )
            }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val isExpanded: Boolean,
    )
}
