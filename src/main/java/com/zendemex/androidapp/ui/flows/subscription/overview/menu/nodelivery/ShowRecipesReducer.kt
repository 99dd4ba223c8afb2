/*
 * Rebuilds the screen's list of UI models from a ShowNoDeliveryItems intent and copies it into
 * state. The list always starts with the delivery status model. When collapsed, a single show
 * header follows it. When expanded, the recipes come between two hide headers. The reducer also
 * clears isLoading and stores the intent's isExpanded flag, which
 * ToggleUndeliveredSectionMiddleware negates on the next toggle.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.NoDeliveryMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeListWithExtrasHeadersMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.UndeliveredHeaderMapper
import com.zendemex.base.presentation.Reducer
import com.zendemex.base.presentation.model.ListItemUiModel

internal class ShowRecipesReducer(
    private val noDeliveryItemMapper: NoDeliveryItemMapper,
    private val recipeListWithExtrasHeadersMapper: RecipeListWithExtrasHeadersMapper,
    private val noDeliveryMapper: NoDeliveryMapper,
    private val undeliveredHeaderMapper: UndeliveredHeaderMapper
) :
    Reducer<NoDeliveryState, NoDeliveryIntents.ShowNoDeliveryItems> {

    override fun invoke(
        old: NoDeliveryState,
        intent: NoDeliveryIntents.ShowNoDeliveryItems
    ): NoDeliveryState {
        // Builds a new list each time, so the old uiModels are replaced rather than edited.
        val list = mutableListOf<ListItemUiModel>().apply {
            add(noDeliveryMapper.apply(intent.noDeliveryInfo.deliveryStatus))
            if (intent.noDeliveryInfo.isExpanded) {
                addUiModelsForExpanded(this, intent)
            } else {
                addUiModelsForCollapsed(this)
            }
        }
        // isExpanded is copied from the intent and not negated here; the toggle middleware has
        // already chosen the new value.
        return old.copy(
            uiModels = list,
            isLoading = false,
            isExpanded = intent.noDeliveryInfo.isExpanded
        )
    }

    /**
     * A collapsed section adds exactly one item after the status model.
     */
    private fun addUiModelsForCollapsed(list: MutableList<ListItemUiModel>) {
        list.add(undeliveredHeaderMapper.getShowUndeliveredHeaderModel())
    }

    /**
     * With three no-delivery items, the list becomes the status model, a hide header (true), the
     * mapper's output for the three recipes, and a hide header (false).
     */
    private fun addUiModelsForExpanded(
        list: MutableList<ListItemUiModel>,
        items: NoDeliveryIntents.ShowNoDeliveryItems
    ) {
        list.add(undeliveredHeaderMapper.getHideUndeliveredHeaderModel(true))
        val noDeliveryItems = items.noDeliveryInfo.noDeliveryItems
        // The recipes are passed in the same order as noDeliveryItems, so the index the mapper
        // hands back selects the matching item, which is then mapped together with the
        // subscription preset.
        list.addAll(
            recipeListWithExtrasHeadersMapper.apply(
                noDeliveryItems.map {
                    it.recipeItem
                },
                { index: Int ->
                    noDeliveryItemMapper.apply(
                        noDeliveryItems[index],
                        items.noDeliveryInfo.subscriptionPreset
                    )
                }
            )
        )
        // The closing hide header passes false, while the one above the recipes passes true.
        list.add(undeliveredHeaderMapper.getHideUndeliveredHeaderModel(false))
    }
}
