/*
 * Assembles the no-delivery screen info for one subscription and delivery date by zipping three
 * Singles: the first delivery-date emission, the delivery page info, and the recipe items derived
 * from that page info. The result combines the preset handle, the expanded flag, the converted
 * items and the mapped delivery status.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.model.DeliveryPageInfoData
import com.zendemex.domain.menu.noDelivery.NoDeliveryStatusMapper
import com.zendemex.domain.menu.usecase.GetDeliveryPageInfoUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryItem
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryStatus
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetNoDeliveryInfoUseCase(
    private val getDeliveryPageInfoUseCase: GetDeliveryPageInfoUseCase,
    private val convertRecipeItemToNoDeliveryItemUseCase: ConvertRecipeItemToNoDeliveryItemUseCase,
    private val getNoDeliveryRecipeItemsUseCase: GetNoDeliveryRecipeItemsUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val noDeliveryStatusMapper: NoDeliveryStatusMapper
) : UseCase<GetNoDeliveryInfoUseCase.Params, NoDeliveryInfo> {

    /**
     * The delivery status goes through the mapper, and the mapped constant's name is then looked
     * up in NoDeliveryStatus with valueOf. The two enums must therefore share constant names, or
     * valueOf throws and the Single fails.
     */
    override fun get(params: Params): Single<NoDeliveryInfo> {
        // Cached so the page info is fetched once for both zip sources.
        val pageInfoSingle = getDeliveryPageInfoUseCase
            .get(GetDeliveryPageInfoUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .cache()
        // Emits only after all three sources succeed. An error in any of them fails the whole
        // result, including a delivery-date stream that completes with no item, which firstOrError
        // turns into an error.
        return Single.zip(
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
                .firstOrError(),
            pageInfoSingle,
            pageInfoSingle.flatMap { getNoDeliveryItems(it, params) }
        ) { deliveryDate, pageInfo, items ->
            NoDeliveryInfo(
                subscriptionPreset = pageInfo.subscriptionWithPreset.preset.handle,
                isExpanded = params.isExpanded,
                noDeliveryItems = items,
                deliveryStatus = NoDeliveryStatus.valueOf(noDeliveryStatusMapper.apply(deliveryDate.status).name)
            )
        }
    }

    /**
     * A collapsed screen gets an empty list from the item use case, and the conversion step still
     * runs on that empty list.
     */
    private fun getNoDeliveryItems(pageInfo: DeliveryPageInfoData, params: Params): Single<List<NoDeliveryItem>> =
        getNoDeliveryRecipeItemsUseCase
            .get(
                GetNoDeliveryRecipeItemsUseCase.Params(
                    courses = pageInfo.menu.meals.courses,
                    extras = pageInfo.menu.extras,
                    isExpanded = params.isExpanded
                )
            ).flatMap {
                // The preset handle from the same page info is passed along with the items, so
                // conversion sees the subscription's current preset.
                convertRecipeItemToNoDeliveryItemUseCase.get(
                    ConvertRecipeItemToNoDeliveryItemUseCase.Params(it, pageInfo.subscriptionWithPreset.preset.handle)
                )
            }

    /**
     * isExpanded defaults to false, which produces an empty item list.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val isExpanded: Boolean = false,
        val participantsOfNoDelivery: Boolean = false
    )
}
