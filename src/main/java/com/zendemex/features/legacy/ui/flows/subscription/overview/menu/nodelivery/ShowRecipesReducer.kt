/*
 * Builds the rows shown in the no-delivery section from a ShowNoDeliveryItems intent and returns a
 * new state. The status row from noDeliveryMapper always comes first. When collapsed, a single
 * "show undelivered" header follows it. When expanded, the recipe rows with their headers follow
 * instead, placed between two "hide" headers. The loading flag is cleared, and the expanded flag
 * is copied from the intent's info, not derived from the old state.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryItemMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper.RecipeListWithExtrasHeadersMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper.UndeliveredHeaderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.mapper.NoDeliveryMapper
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.base.presentation.model.ListItemUiModel

class ShowRecipesReducer(
    private val noDeliveryItemMapper: NoDeliveryItemMapper,
    private val recipeListWithExtrasHeadersMapper: RecipeListWithExtrasHeadersMapper,
    private val noDeliveryMapper: NoDeliveryMapper,
    private val undeliveredHeaderMapper: UndeliveredHeaderMapper
) : Reducer<NoDeliveryState, NoDeliveryIntents.ShowNoDeliveryItems> {
    override fun invoke(
        old: NoDeliveryState,
        intent: NoDeliveryIntents.ShowNoDeliveryItems
    ): NoDeliveryState {
        // The list is mutable so the helper methods below can append to it in place after the
        // status row.
        val uiModels = mutableListOf<ListItemUiModel>(
            noDeliveryMapper.apply(intent.noDeliveryInfo.deliveryStatus)
        )
        if (intent.noDeliveryInfo.isExpanded) {
            addUiModelsForExpanded(uiModels, intent)
        } else {
            addUiModelsForCollapsed(uiModels)
        }

        // Only these three fields change; the previous uiModels are replaced whole, never merged
        // with the new ones.
        return old.copy(
            uiModels = uiModels,
            isLoading = false,
            isExpanded = intent.noDeliveryInfo.isExpanded
        )
    }

    private fun addUiModelsForCollapsed(uiModels: MutableList<ListItemUiModel>) {
        uiModels.add(undeliveredHeaderMapper.getShowUndeliveredHeaderModel())
    }

    private fun addUiModelsForExpanded(
        uiModels: MutableList<ListItemUiModel>,
        intent: NoDeliveryIntents.ShowNoDeliveryItems
    ) {
        // Two hide headers bracket the expanded list: this top one draws a divider, while the
        // closing one at the end does not.
        uiModels.add(undeliveredHeaderMapper.getHideUndeliveredHeaderModel(showDivider = true))
        val items = intent.noDeliveryInfo.noDeliveryItems
        val listWithHeaders = recipeListWithExtrasHeadersMapper.apply(
            recipeItems = items.map { it.recipeItem },
            itemMapper = { index -> noDeliveryItemMapper.apply(items[index], intent.noDeliveryInfo.subscriptionPreset) }
        )
        uiModels.addAll(listWithHeaders)
        uiModels.add(undeliveredHeaderMapper.getHideUndeliveredHeaderModel(showDivider = false))
    }
}
