/*
 * Fills the delivery item at the intent's week index with its menu. Each recipe is mapped to a
 * recipe card, a trailing show-more card is appended, and the item is flagged as status-updated.
 * The old state's subscription id and the intent's delivery status go into every card, and the
 * status decides whether cards are marked as delivery-blocked. Items of other types or weeks are
 * returned unchanged.
 */
package com.zendemex.androidapp.ui.flows.home.reducers

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.domain.HomeMenu
import com.zendemex.androidapp.ui.flows.home.mappers.HomeRecipesUiModelMapper
import com.zendemex.androidapp.ui.flows.home.models.HomeDeliveryUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomeRecipeUiModel
import com.zendemex.base.presentation.Reducer
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.i18n.StringProvider

class HomeMenuReducer(
    private val recipesUiModelMapper: HomeRecipesUiModelMapper,
    private val stringProvider: StringProvider
) : Reducer<HomeState, HomeIntents.Internal.ShowMenu> {

    override fun invoke(oldState: HomeState, intent: HomeIntents.Internal.ShowMenu): HomeState {
        return oldState.copy(
            items = updateItems(
                oldItems = oldState.items,
                weekIndex = intent.weekIndex,
                menu = intent.menu,
                subscriptionId = oldState.subscriptionId,
                status = intent.deliveryStatus
            )
        )
    }

    /**
     * weekIndex picks the item and the item's own weekId is left as it was, although the show-more
     * card takes its week id from the menu.
     */
    private fun updateItems(
        oldItems: List<UiModel>,
        weekIndex: Int,
        menu: HomeMenu,
        subscriptionId: String,
        status: DeliveryStatus
    ) = oldItems.map { homeUiModel ->
        if (homeUiModel is HomeDeliveryUiModel && weekIndex == homeUiModel.weekIndex) {
            // Only the matching delivery is rebuilt; the list's order and size are preserved.
            homeUiModel.updateHomeDeliveries(menu, subscriptionId, status)
        } else {
            homeUiModel
        }
    }

    /**
     * The blocked flag is true only for the Blocked status and false for any other. The same flag
     * goes to each recipe card and to the show-more card, so they agree.
     */
    private fun HomeDeliveryUiModel.updateHomeDeliveries(
        menu: HomeMenu,
        subscriptionId: String,
        deliveryStatus: DeliveryStatus
    ): HomeDeliveryUiModel =
        copy(
            isStatusUpdated = true,
            recipes = menu.recipes.map { recipesUiModelMapper.apply(it, deliveryStatus is DeliveryStatus.Blocked, subscriptionId) }
                .toMutableList().apply {
                    // The show-more card is appended after the mapped recipes. A menu with 3
                    // recipes yields 4 entries, and an empty menu yields only the show-more card.
                    add(
                        element = HomeRecipeUiModel.ShowMore(
                            weekId = menu.weekId,
                            subscriptionId = subscriptionId,
                            title = stringProvider.getString("home.recipes.showMore"),
                            isRecipesDeliveryBlocked = deliveryStatus is DeliveryStatus.Blocked
                        )
                    )
                }
        )
}
