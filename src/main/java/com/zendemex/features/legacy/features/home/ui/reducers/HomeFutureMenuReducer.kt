/*
 * Reducer that fills or hides the home slot used for a future menu. The slot is the first
 * HomeDeliveryUiModel that is either hidden or of REACTIVATION type. invoke finds it with
 * getModel, then either builds its new value through HomeFutureMenuUiModelMapper or hides it.
 * updateItems writes that value back into the same first matching position.
 */
package com.zendemex.features.legacy.features.home.ui.reducers

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeFutureMenuUiModelMapper

class HomeFutureMenuReducer(
    private val mapper: HomeFutureMenuUiModelMapper
) : Reducer<HomeState, HomeIntents.Internal.FutureMenu> {

    override fun invoke(
        old: HomeState,
        intent: HomeIntents.Internal.FutureMenu
    ): HomeState {
        val currentDeliveryUiModelForFutureMenu = getModel(oldItems = old.items)
        // A ShowFutureMenu with a slot present maps the menu onto the slot, and any other intent
        // with a slot hides it. With no slot, HomeDeliveryUiModel.empty is chosen, but updateItems
        // then finds no matching entry, so the list comes back unchanged.
        val futureMenuUiModel = when {
            intent is HomeIntents.Internal.FutureMenu.ShowFutureMenu &&
            currentDeliveryUiModelForFutureMenu != null ->
                mapper.apply(
                    menu = intent.menu,
                    deliveryDate = intent.deliveryDate,
                    cutoffDate = intent.cutoffDate,
                    subscriptionId = old.subscriptionId,
                    homeDeliveryUiModel = currentDeliveryUiModelForFutureMenu
                )

            currentDeliveryUiModelForFutureMenu != null ->
                currentDeliveryUiModelForFutureMenu.copy(isVisible = false)

            else -> HomeDeliveryUiModel.empty
        }

        val newItems = updateItems(
            oldItems = old.items,
            futureMenuUiModel = futureMenuUiModel
        )

        return old.copy(items = newItems)
    }

    private fun getModel(oldItems: List<UiModel>) = oldItems
        .firstOrNull { isForFutureMenu(it) } as? HomeDeliveryUiModel

    private fun updateItems(
        oldItems: List<UiModel>,
        futureMenuUiModel: HomeDeliveryUiModel
    ): List<UiModel> {
        // The flag limits the replacement to the first match, which is the same entry getModel
        // read. Later hidden or REACTIVATION deliveries keep their values.
        var updated = false
        return oldItems.map { model ->
            when {
                !updated && isForFutureMenu(model) -> {
                    updated = true
                    futureMenuUiModel
                }

                else -> model
            }
        }
    }

    /**
     * Hidden deliveries count as slots, so a slot hidden by one intent is still found by the next
     * one and can be filled again.
     */
    private fun isForFutureMenu(model: UiModel): Boolean =
        model is HomeDeliveryUiModel &&
            (!model.isVisible || model.deliveryType == HomeDeliveryUiModel.DeliveryType.REACTIVATION)
}
