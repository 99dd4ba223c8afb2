/*
 * Reducer that swaps the reactivation section in the home item list for the one carried by a
 * ShowCancelledSubscription intent, or for ReactivationSectionUiModel.EMPTY on any other intent of
 * that group. invoke picks the replacement and updateItems applies it, and the state comes back as
 * a copy with only items changed.
 */
package com.zendemex.features.legacy.features.home.ui.reducers

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState

class HomeCancelledSubscriptionReducer :
    Reducer<HomeState, HomeIntents.Internal.CancelledSubscription> {

    override fun invoke(
        old: HomeState,
        intent: HomeIntents.Internal.CancelledSubscription
    ): HomeState =
        when (intent) {
            is HomeIntents.Internal.CancelledSubscription.ShowCancelledSubscription -> {
                val result = updateItems(
                    oldItems = old.items,
                    reactivationSectionUIModel = intent.reactivationSectionUIModel
                )
                old.copy(items = result)
            }

            else -> {
                val result = updateItems(
                    oldItems = old.items,
                    reactivationSectionUIModel = ReactivationSectionUiModel.EMPTY
                )
                old.copy(items = result)
            }
        }

    /**
     * Every ReactivationSectionUiModel entry is replaced, not just the first. If the list has
     * none, the result equals the input and no section is inserted.
     */
    private fun updateItems(
        oldItems: List<UiModel>,
        reactivationSectionUIModel: ReactivationSectionUiModel
    ): List<UiModel> = oldItems.map { model ->
        when (model) {
            is ReactivationSectionUiModel -> reactivationSectionUIModel
            else -> model
        }
    }
}
