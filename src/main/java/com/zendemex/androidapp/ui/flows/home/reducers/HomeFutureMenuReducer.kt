/*
 * Shows or hides the future-menu section by mapping the intent into a future-menu model and
 * substituting it for each future-menu item in the home list.
 */
package com.zendemex.androidapp.ui.flows.home.reducers

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.mappers.HomeFutureMenuUiModelMapper
import com.zendemex.androidapp.ui.flows.home.models.HomeFutureMenuUiModel
import com.zendemex.base.presentation.Reducer
import com.zendemex.base.presentation.model.UiModel

class HomeFutureMenuReducer(
    private val mapper: HomeFutureMenuUiModelMapper
) : Reducer<HomeState, HomeIntents.Internal.FutureMenu> {

    override fun invoke(oldState: HomeState, intent: HomeIntents.Internal.FutureMenu): HomeState {
        // Show maps the menu and delivery date together with the subscription id already held in
        // the old state. Hide uses the EMPTY model, so the slot remains in the list.
        val model = when (intent) {
            is HomeIntents.Internal.FutureMenu.ShowFutureMenu -> mapper.apply(
                intent.menu,
                intent.deliveryDate,
                oldState.subscriptionId
            )
            is HomeIntents.Internal.FutureMenu.HideFutureMenu -> HomeFutureMenuUiModel.EMPTY
        }

        return oldState.copy(items = updateItems(oldState.items, model))
    }

    /**
     * A list without a future-menu item comes back unchanged, because this reducer never adds the
     * section.
     */
    private fun updateItems(oldItems: List<UiModel>, menu: HomeFutureMenuUiModel) = oldItems.map {
        if (it is HomeFutureMenuUiModel) menu else it
    }
}
