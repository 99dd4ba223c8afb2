/*
 * Maps the intent's greetings into a user-title model and substitutes it for each user-title item
 * in the home list, leaving all other items as they are.
 */
package com.zendemex.androidapp.ui.flows.home.reducers

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.mappers.HomeUserTitleUiMapper
import com.zendemex.androidapp.ui.flows.home.models.HomeUserTitleUiModel
import com.zendemex.base.presentation.Reducer
import com.zendemex.base.presentation.model.UiModel

class HomeGreetingsReducer(
    private val homeUserTitleMapper: HomeUserTitleUiMapper
) : Reducer<HomeState, HomeIntents.Internal.ShowGreetings> {

    override fun invoke(oldState: HomeState, intent: HomeIntents.Internal.ShowGreetings): HomeState {
        return oldState.copy(items = updateItems(oldState.items, homeUserTitleMapper.apply(intent.greetings)))
    }

    /**
     * Replacement is by type only, so when no user-title item is present the mapped greeting is
     * discarded.
     */
    private fun updateItems(oldItems: List<UiModel>, greetings: HomeUserTitleUiModel) = oldItems.map {
        if (it is HomeUserTitleUiModel) greetings else it
    }
}
