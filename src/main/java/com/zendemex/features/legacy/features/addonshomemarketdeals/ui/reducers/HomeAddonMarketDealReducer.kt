/*
 * Rewrites HomeState.items when a ShowHomeMarketDeals intent arrives, in two passes over the list.
 * updateItems applies the intent's deals to the delivery model whose weekIndex matches, unless the
 * status is Hide. checkAndSet then forces every delivery model except the first one flagged
 * isFirstEditableWeek to the hidden state. Items that are not HomeDeliveryUiModel pass through
 * both passes unchanged, and both passes build each new delivery model through
 * updateHomeDeliveries.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.ui.reducers

import com.zendemex.features.legacy.features.home.ui.models.ShowHomeMarketDeals
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.AddonsHomeMarketDealsStatus.Hide
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.AddonsHomeMarketDealsStatus.Show
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.AddonsHomeMarketDealsStatus.Show.Banner
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.AddonsHomeMarketDealsStatus.Show.Carousel
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.HomeMarketDeals
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.mapper.HomeAddonMarketDealMapper
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.model.HomeAddonsMarketDealModel
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.base.presentation.model.UiModel

class HomeAddonMarketDealReducer(private val homeAddonUiModelMapper: HomeAddonMarketDealMapper) :
    Reducer<HomeState, ShowHomeMarketDeals> {
    /**
     * checkAndSet must run after updateItems so that its hiding overrides the update; for example,
     * with items [week0 (first editable), week1] and an intent for weekIndex 1 with Carousel,
     * week1 is filled and then hidden again, while week0 keeps its previous state.
     */
    override fun invoke(
        old: HomeState,
        intent: ShowHomeMarketDeals
    ) = old.copy(
        items = checkAndSet(
            oldItems = updateItems(
                oldItems = old.items,
                menu = intent.homeMarketDeals,
                weekIndex = intent.weekIndex
            ),
            menu = intent.homeMarketDeals
        )
    )

    private fun updateItems(oldItems: List<UiModel>, menu: HomeMarketDeals, weekIndex: Int) = oldItems.map { uiModel ->
        when {
            // A Hide status skips the update here, so the matching week keeps its current deal
            // model until checkAndSet runs.
            uiModel is HomeDeliveryUiModel &&
                weekIndex == uiModel.weekIndex &&
                menu.status != Hide -> updateHomeDeliveries(uiModel = uiModel, menu = menu)
            else -> uiModel
        }
    }

    // There could be multiple weekly addon modules on the Home screen.
    // We need to make sure here that the multiple modules are handled properly.
    // Show only one Module for the first editable week.
    // Set other remaining modules to hide.
    private fun checkAndSet(oldItems: List<UiModel>, menu: HomeMarketDeals): List<UiModel> {
        val modifiedItemList = mutableListOf<UiModel>()
        // If no delivery item is flagged as the first editable week, this is null and every
        // delivery item is hidden.
        val firstEditableWeek = oldItems.firstOrNull { it is HomeDeliveryUiModel && it.isFirstEditableWeek }

        oldItems.forEach { item ->
            if (item is HomeDeliveryUiModel && item != firstEditableWeek) {
                modifiedItemList.add(
                    updateHomeDeliveries(uiModel = item, menu = menu.copy(status = Hide))
                )
            } else {
                modifiedItemList.add(item)
            }
        }
        return modifiedItemList
    }

    /**
     * Carousel and Banner give the same result, and every branch enables the go-to-market button
     * only when deliveryStatus is not Undefined.
     */
    private fun updateHomeDeliveries(uiModel: HomeDeliveryUiModel, menu: HomeMarketDeals) =
        when (val status = menu.status) {
            is Show -> when (status) {
                is Carousel -> uiModel.copy(
                    homeAddonsMarketDealModel = homeAddonUiModelMapper.apply(menu, uiModel.weekId),
                    canShowGoToMarketButton = uiModel.deliveryStatus != DeliveryStatus.Undefined,
                    addonsMarketDealVisible = true
                )

                is Banner -> uiModel.copy(
                    homeAddonsMarketDealModel = homeAddonUiModelMapper.apply(menu, uiModel.weekId),
                    canShowGoToMarketButton = uiModel.deliveryStatus != DeliveryStatus.Undefined,
                    addonsMarketDealVisible = true
                )
            }

            // Hide also clears the mapped model, so a later Show status must map it again.
            Hide -> uiModel.copy(
                canShowGoToMarketButton = uiModel.deliveryStatus != DeliveryStatus.Undefined,
                addonsMarketDealVisible = false,
                homeAddonsMarketDealModel = HomeAddonsMarketDealModel.Hide
            )
        }
}
