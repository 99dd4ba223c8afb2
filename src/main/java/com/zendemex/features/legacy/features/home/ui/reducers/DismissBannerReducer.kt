/*
 * Builds a new home state from a dismiss intent by rewriting only the top banner pager items in
 * the item list, keeping their order and every other item as it was.
 */
package com.zendemex.features.legacy.features.home.ui.reducers

import com.zendemex.features.legacy.features.home.ui.models.Dismiss
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.models.HomeTopBannerPagerUiModel
import com.zendemex.base.presentation.mvi.Reducer

class DismissBannerReducer : Reducer<HomeState, Dismiss> {

    override fun invoke(old: HomeState, intent: Dismiss): HomeState {
        return old.copy(
            items = old.items.map { homeUiModel ->
                when (homeUiModel) {
                    is HomeTopBannerPagerUiModel -> updateTopBannerPagerModel(intent, homeUiModel)
                    else -> homeUiModel
                }
            }
        )
    }

    private fun updateTopBannerPagerModel(dismissIntent: Dismiss, topBannerPagerUiModel: HomeTopBannerPagerUiModel) =
        when (dismissIntent) {
            // Dismissing all swaps each pager for the EMPTY instance, so the list keeps its
            // length. A Single dismiss returns the pager unchanged here.
            Dismiss.All -> HomeTopBannerPagerUiModel.EMPTY

            is Dismiss.Single -> topBannerPagerUiModel
        }
}
