/*
 * Maps the intent's greetings into a title model and puts it in place of the user title item in
 * the home state's list.
 */
package com.zendemex.features.legacy.features.home.ui.reducers

import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Internal.ShowGreetings
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.models.HomeUserTitleUiModel
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeUserTitleUiMapper
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.base.presentation.model.UiModel

class HomeGreetingsReducer(
    private val homeUserTitleMapper: HomeUserTitleUiMapper
) : Reducer<HomeState, ShowGreetings> {

    /**
     * The mapper runs once, before the list is walked, even when the list holds no title item. In
     * that case the mapped model goes unused.
     */
    override fun invoke(old: HomeState, intent: ShowGreetings): HomeState {
        return old.copy(
            items = updateItems(
                oldItems = old.items,
                homeUserTitleUiModel = homeUserTitleMapper.apply(intent.greetings)
            )
        )
    }

    /**
     * Each title item is replaced by the same new instance. All other items and their order stay
     * as they were.
     */
    private fun updateItems(oldItems: List<UiModel>, homeUserTitleUiModel: HomeUserTitleUiModel) =
        oldItems.map { uiModel ->
            when (uiModel) {
                is HomeUserTitleUiModel -> homeUserTitleUiModel

                else -> uiModel
            }
        }
}
