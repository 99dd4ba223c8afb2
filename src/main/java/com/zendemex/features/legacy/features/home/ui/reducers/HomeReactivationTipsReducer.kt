/*
 * Reducer that replaces the reactivation tips carousel in the home item list. A
 * ShowReactivationTips intent has its tips copied into ReactivationTip domain objects and mapped
 * to a ReactivationTipsUiModel, and any other intent of this group yields
 * ReactivationTipsUiModel.EMPTY. updateItems then puts that model in place of each existing tips
 * entry.
 */
package com.zendemex.features.legacy.features.home.ui.reducers

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.core.reactivationtipcarousel.domain.mapper.ReactivationTipsUiModelMapper
import com.zendemex.core.reactivationtipcarousel.domain.model.ReactivationTip
import com.zendemex.core.reactivationtipcarousel.ui.model.ReactivationTipsUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState

class HomeReactivationTipsReducer(
    private val homeReactivationMapper: ReactivationTipsUiModelMapper
) : Reducer<HomeState, HomeIntents.Internal.ReactivationTips> {
    override fun invoke(
        old: HomeState,
        intent: HomeIntents.Internal.ReactivationTips
    ): HomeState {
        val reactivationTipsUiModel = when (intent) {
            is HomeIntents.Internal.ReactivationTips.ShowReactivationTips ->
                homeReactivationMapper.apply(intent.tips.map { ReactivationTip(it.icon, it.title, it.text) })

            else -> ReactivationTipsUiModel.EMPTY
        }

        val result = updateItems(
            oldItems = old.items,
            reactivationSectionUIModel = reactivationTipsUiModel
        )
        return old.copy(items = result)
    }

    /**
     * Every ReactivationTipsUiModel entry is replaced. If none exists, the list is returned
     * unchanged, so this reducer never adds the carousel.
     */
    private fun updateItems(
        oldItems: List<UiModel>,
        reactivationSectionUIModel: ReactivationTipsUiModel
    ): List<UiModel> {
        return oldItems.map { model ->
            when (model) {
                is ReactivationTipsUiModel -> reactivationSectionUIModel
                else -> model
            }
        }
    }
}
