/*
 * Fills the matching week's delivery row with recipe cards built from a loaded menu. invoke hands
 * the items, week index, menu, the state's subscriptionId and the intent's delivery status to
 * updateItems, which changes only delivery rows whose weekIndex matches. updateHomeDeliveries maps
 * each recipe, appends a trailing show-more card and sets the row's isUpdating flag.
 */
package com.zendemex.features.legacy.features.home.ui.reducers

import com.zendemex.core.reactivationfuturemenu.domain.model.HomeMenu
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Internal.ShowMenu
import com.zendemex.features.legacy.features.home.ui.models.HomeRecipeUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeRecipesUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.base.presentation.model.UiModel

class HomeMenuReducer(
    private val recipesUiModelMapper: HomeRecipesUiModelMapper,
    private val stringProvider: StringProvider
) : Reducer<HomeState, ShowMenu> {

    override fun invoke(old: HomeState, intent: ShowMenu): HomeState {
        return old.copy(
            items = updateItems(
                oldItems = old.items,
                weekIndex = intent.weekIndex,
                menu = intent.menu,
                subscriptionId = old.subscriptionId,
                deliveryStatus = intent.deliveryStatus
            )
        )
    }

    private fun updateItems(
        oldItems: List<UiModel>,
        weekIndex: Int,
        menu: HomeMenu,
        subscriptionId: String,
        deliveryStatus: DeliveryStatus
    ): List<UiModel> = oldItems.map { uiModel ->
        when {
            // Rows for other weeks, and all non-delivery items, are returned as they were.
            uiModel is HomeDeliveryUiModel && weekIndex == uiModel.weekIndex ->
                updateHomeDeliveries(uiModel, menu, subscriptionId, deliveryStatus)

            else -> uiModel
        }
    }

    private fun updateHomeDeliveries(
        uiModel: HomeDeliveryUiModel,
        menu: HomeMenu,
        subscriptionId: String,
        deliveryStatus: DeliveryStatus
    ): HomeDeliveryUiModel {
        // A Blocked status marks every recipe card and the show-more card alike.
        val isBlocked = deliveryStatus is DeliveryStatus.Blocked
        // An empty recipe list still gets the show-more card, so the result always holds at least
        // one element. For example, three recipes give four cards.
        val recipes = menu.recipes.map { recipe ->
            recipesUiModelMapper.apply(
                recipe,
                isBlocked,
                subscriptionId,
                HomeRecipesUiModelMapper.DeliveryType.Active(deliveryStatus)
            )
        }.toMutableList<HomeRecipeUiModel>()
            .addShowMore(menu, subscriptionId, isBlocked)

        // isUpdating is true unless the row's own current status is Undefined. The intent's status
        // plays no part in this flag.
        return uiModel.copy(
            isUpdating = uiModel.deliveryStatus != DeliveryStatus.Undefined,
            recipes = recipes
        )
    }

    private fun MutableList<HomeRecipeUiModel>.addShowMore(
        menu: HomeMenu,
        subscriptionId: String,
        isBlocked: Boolean
    ): List<HomeRecipeUiModel> {
        // The show-more label is looked up by its key on each call.
        val showMoreText = stringProvider.getString("home.recipes.showMore")
        // Adding at index size appends, so the show-more card is always last. It carries the
        // menu's weekId and the ACTIVE delivery type.
        add(
            index = size,
            element = HomeRecipeUiModel.ShowMore(
                menu.weekId,
                subscriptionId,
                showMoreText,
                isBlocked,
                HomeDeliveryUiModel.DeliveryType.ACTIVE
            )
        )
        // Returns the same list it mutated, typed as a read-only List.
        return this
    }
}
