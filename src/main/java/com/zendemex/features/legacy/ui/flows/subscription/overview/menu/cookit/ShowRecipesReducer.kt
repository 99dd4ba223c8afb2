/*
 * Rebuilds the cook-it list UI models when a ShowRecipes intent arrives. When only selected items
 * are present, it maps them without headers. Otherwise the post-cutoff mapper lays out recipes and
 * headers and calls back into this reducer's item and header mappers. The result replaces the
 * state's list; other state fields are kept.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit.CookItMapperWithoutHeaders
import com.zendemex.features.pastdeliveries.ui.cookitweek.DefaultPastDeliveriesCookItListItemUiModelProvider
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper.UndeliveredHeaderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PostCutoffMapperWithHeaders
import com.zendemex.base.presentation.mvi.Reducer

class ShowRecipesReducer(
    private val itemMapper: CookItItemMapper,
    private val headersMapper: UndeliveredHeaderMapper,
    private val postCutoffMapperWithHeaders: PostCutoffMapperWithHeaders,
    private val cookItMapperWithoutHeaders: CookItMapperWithoutHeaders,
    private val pastDeliveriesCookItListItemUiModelProvider: DefaultPastDeliveriesCookItListItemUiModelProvider
) : Reducer<CookItState, CookItIntents.ShowRecipes> {

    override fun invoke(old: CookItState, intent: CookItIntents.ShowRecipes): CookItState {
        // hasSelectedItemsOnly chooses between the two layouts. Only the header path uses the item
        // mapper, header mapper and past-deliveries provider.
        val uiModels = if (intent.cookItInfo.hasSelectedItemsOnly) {
            cookItMapperWithoutHeaders.apply(intent.cookItInfo.subscriptionPreset, intent.cookItInfo.cookItItems)
        } else {
            // The recipe list is mapped in order, so a position from the mapper indexes the same
            // entry in cookItItems. The two header lambdas give the show-header model and the
            // hide-header model for the given expanded flag. The provider is invoked once here,
            // and its result is passed along.
            postCutoffMapperWithHeaders.apply(
                intent.cookItInfo.cookItItems.map { it.recipeItem },
                { position ->
                    itemMapper.apply(
                        intent.cookItInfo.cookItItems[position],
                        intent.cookItInfo.subscriptionPreset
                    )
                },
                { headersMapper.getShowUndeliveredHeaderModel() },
                { expanded -> headersMapper.getHideUndeliveredHeaderModel(expanded) },
                pastDeliveriesCookItListItemUiModelProvider()
            )
        }
        // A new recipe list ends loading and takes its expanded state from the intent.
        return old.copy(
            isLoading = false,
            isExpanded = intent.cookItInfo.isExpanded,
            uiModels = uiModels
        )
    }
}
