/*
 * Builds the no-delivery view for one delivery date of a subscription. It joins three things: the
 * delivery date's status, the preset handle from the page info, and no-delivery items made from
 * that page's menu. The cached page info Single supplies both the preset and the menu. The menu is
 * then passed through GetNoDeliveryRecipeItemsUseCase and
 * ConvertRecipeItemToNoDeliveryItemUseCase, in that order.
 */
package com.zendemex.androidapp.domain.subscription.menu.noDelivery

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.subscription.menu.GetDeliveryPageInfoUseCase
import com.zendemex.androidapp.domain.subscription.menu.noDelivery.model.NoDeliveryInfo
import io.reactivex.rxjava3.core.Single

class GetNoDeliveryInfoUseCase(
    private val getDeliveryPageInfoUseCase: GetDeliveryPageInfoUseCase,
    private val convertRecipeItemToNoDeliveryItemUseCase: ConvertRecipeItemToNoDeliveryItemUseCase,
    private val getNoDeliveryRecipeItemsUseCase: GetNoDeliveryRecipeItemsUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val noDeliveryStatusMapper: NoDeliveryStatusMapper
) {

    fun build(params: Params): Single<NoDeliveryInfo> {
        // Despite its name, this holds the delivery date, not page info. firstOrError keeps only
        // the first emission and fails if the stream completes empty.
        val deliveryPageInfoSingle = getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(
                params.subscriptionId,
                params.deliveryDateId
            )
        ).firstOrError()

        // cache() lets both zip inputs below share one upstream subscription. Without it, the page
        // info would be requested twice.
        val getDeliveryPageInfoSingle = getDeliveryPageInfoUseCase.build(
            GetDeliveryPageInfoUseCase.Params(
                params.subscriptionId,
                params.deliveryDateId
            )
        ).cache()

        // zip emits once all three sources succeed and fails if any of them fails. With isExpanded
        // false, the item list is empty.
        return Single.zip(
            deliveryPageInfoSingle,
            getDeliveryPageInfoSingle,
            getDeliveryPageInfoSingle.flatMap { convertRecipeItemsToNoDeliveryItems(it.menu, params) },
            { deliveryDate, deliveryInfo, list ->
                val noDeliveryStatus = noDeliveryStatusMapper.apply(deliveryDate.status)
                NoDeliveryInfo(
                    subscriptionPreset = deliveryInfo.subscriptionWithPreset.preset.handle,
                    isExpanded = params.isExpanded,
                    noDeliveryItems = list,
                    deliveryStatus = noDeliveryStatus
                )
            }
        )
    }

    /**
     * Courses and addons go through conversion only when isExpanded is true. Otherwise this chain
     * yields an empty list.
     */
    private fun convertRecipeItemsToNoDeliveryItems(
        menu: Menu,
        params: Params
    ) = getNoDeliveryRecipeItemsUseCase.build(
        GetNoDeliveryRecipeItemsUseCase.Params(
            menu.meals.courses,
            menu.extras.addons,
            params.isExpanded
        )
    ).flatMap {
        convertRecipeItemToNoDeliveryItemUseCase.build(
            ConvertRecipeItemToNoDeliveryItemUseCase.Params(it)
        )
    }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val isExpanded: Boolean
    )
}
