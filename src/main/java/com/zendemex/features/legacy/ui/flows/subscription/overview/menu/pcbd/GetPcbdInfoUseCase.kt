/*
 * Assembles the PcbdInfo for one delivery of a subscription. It zips the delivery date with the
 * delivery page info, then zips two values derived from the page's menu: whether all menu items
 * are selected, and the PcbdItems built from its recipe items. The preset handle comes from the
 * page info, and the serving size comes from the delivery date's box specs. Each step returns a
 * Single, so an error from any source fails the whole result.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.model.DeliveryPageInfoData
import com.zendemex.domain.menu.recipeitem.GetRecipeItemsUseCase
import com.zendemex.domain.menu.AreAllMenuItemsSelectedUseCase
import com.zendemex.domain.menu.usecase.GetDeliveryPageInfoUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.model.PcbdInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.model.PcbdItem
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetPcbdInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryPageInfoUseCase: GetDeliveryPageInfoUseCase,
    private val getRecipeItemsUseCase: GetRecipeItemsUseCase,
    private val areAllMenuItemsSelectedUseCase: AreAllMenuItemsSelectedUseCase,
    private val convertRecipeItemToPcbdItemUseCase: ConvertRecipeItemToPcbdItemUseCase
) : UseCase<GetPcbdInfoUseCase.Params, PcbdInfo> {

    /**
     * firstOrError turns the observed delivery date into a Single. Only the first emitted value is
     * used and later updates are ignored. If the stream completes without emitting, the result
     * fails with NoSuchElementException. The conversion step runs only after both inputs have
     * succeeded.
     */
    override fun get(params: Params): Single<PcbdInfo> =
        Single
            .zip(
                getDeliveryDateUseCase
                    .observe(
                        params = GetDeliveryDateUseCase.Params(
                            subscriptionId = params.subscriptionId,
                            deliveryDateId = params.deliveryDateId
                        )
                    )
                    .firstOrError(),
                getDeliveryPageInfoUseCase.get(
                    params = GetDeliveryPageInfoUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        deliveryDateId = params.deliveryDateId
                    )
                ),
                { deliveryDate, deliveryPageInfo -> deliveryDate to deliveryPageInfo }
            )
            .flatMap { (deliveryDate, deliveryPageInfo) ->
                convertMenuItemsToPcbdItems(
                    deliveryPageInfoData = deliveryPageInfo,
                    params = params
                ).map { (allItemsSelected, pcbdItems) ->
                    PcbdInfo(
                        subscriptionPreset = deliveryPageInfo.subscriptionWithPreset.preset.handle,
                        isExpanded = params.isExpanded,
                        hasSelectedItemsOnly = allItemsSelected,
                        pcbdItems = pcbdItems,
                        mealServingSize = deliveryDate.boxSpecs.numberOfPeople
                    )
                }
            }

    /**
     * Both zipped sources read the same courses from the page menu. The pair's first value is the
     * all-selected flag, and the second is the converted items in the order GetRecipeItemsUseCase
     * returns them. The preset handle passed to the converter is the same one get copies into
     * PcbdInfo, so the item tags and subscriptionPreset agree.
     */
    private fun convertMenuItemsToPcbdItems(
        deliveryPageInfoData: DeliveryPageInfoData,
        params: Params
    ): Single<Pair<Boolean, List<PcbdItem>>> =
        Single.zip(
            areAllMenuItemsSelectedUseCase.build(
                params = AreAllMenuItemsSelectedUseCase.Params(
                    courses = deliveryPageInfoData.menu.meals.courses,
                    addons = deliveryPageInfoData.menu.extras.addons
                )
            ),
            getRecipeItemsUseCase
                .get(
                    params = GetRecipeItemsUseCase.Params(
                        courses = deliveryPageInfoData.menu.meals.courses,
                        extras = deliveryPageInfoData.menu.extras,
                        isExpanded = params.isExpanded
                    )
                )
                .flatMap { recipeItems ->
                    convertRecipeItemToPcbdItemUseCase.get(
                        params = ConvertRecipeItemToPcbdItemUseCase.Params(
                            recipeItemList = recipeItems,
                            subscriptionPreset = deliveryPageInfoData.subscriptionWithPreset.preset.handle
                        )
                    )
                },
            { allItemsSelected, pcbdItems ->
                allItemsSelected to pcbdItems
            }
        )

    /**
     * isExpanded is used twice: it is forwarded to GetRecipeItemsUseCase and copied unchanged into
     * PcbdInfo.isExpanded.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val isExpanded: Boolean
    )
}
