/*
 * Presenter for a menu screen that holds one EditableMenuState for a single week, built from the
 * subscription and delivery date ids. The state starts in VIEW mode with an empty item list. User
 * actions are delegated to delegateProvider. On attach it binds itself and componentsProvider to
 * the view and state, then starts the component subscriptions once the menu info has been
 * initialised.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.features.menu.editable.ui.model.EditableMenuState
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.MegaAddonsParams
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.MenuScrollState
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceMarketItemInfo
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipeUiModel
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState
import com.zendemex.food.collections.ui.model.TabUiModel
import com.zendemex.legacy.mvp.BasePresenter
import io.reactivex.rxjava3.disposables.Disposable

class MyMenuPresenter(
    inputParams: InputParams,
    private val delegateProvider: MyMenuContract.UserActionListener,
    private val componentsProvider: MyMenuContract.Internal
) : BasePresenter<MyMenuContract.View>(), MyMenuContract.UserActionListener by delegateProvider {

    /**
     * The same state instance is passed by property reference to both binds, so they share it. The
     * delivery date id becomes the WeekId id.
     */
    val state = EditableMenuState(
        WeekId(
            id = inputParams.deliveryDateId,
            subscriptionId = inputParams.subscriptionId
        ),
        mutableListOf(),
        EditableMenuMode.VIEW,
        null,
        null
    )

    override fun onPostAttach() {
        super.onPostAttach()

        // Property references let the bound code read the current view and state when it runs, not
        // copies taken at attach time.
        compositeDisposable.add(bind(::view, ::state))
        compositeDisposable.add(componentsProvider.bind(::view, ::state))
        // initSubscriptions is passed as a callback, so the subscriptions below start only when
        // componentsProvider calls it.
        componentsProvider.initMyMenuInfo(::initSubscriptions)
    }

    /**
     * True until items are added to the list, which starts empty.
     */
    fun isMenuEmpty(): Boolean = state.editableMenuItemList.isEmpty()

    private fun initSubscriptions() {
        with(componentsProvider) {
            subscribeToStickyPillUpdates()
            handleMenuSelectionFunnelButton()
            initMenuModeUpdates()
            initModularityAddonsSelectorUpdates()
            initMealSelectorUpdates()
        }
    }

    data class InputParams(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
