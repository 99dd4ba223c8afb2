/*
 * Presenter for one delivery week's editable menu, holding a single state object that starts in
 * VIEW mode with no items. User actions are forwarded to delegateProvider through Kotlin
 * delegation. On attach, both providers are bound to the view and state, their disposables are
 * collected, and menu info is loaded before the update streams start.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.features.menu.editable.ui.model.EditableMenuState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.legacy.mvp.BasePresenter

class MyMenuPresenter(
    inputParams: InputParams,
    private val delegateProvider: MyMenuContract.UserActionListener,
    private val componentsProvider: MyMenuContract.Internal
) : BasePresenter<MyMenuContract.View>(),
    MyMenuContract.UserActionListener by delegateProvider {

    /**
     * The same mutable state instance is shared by both providers through the property reference
     * passed in bind.
     */
    private val state = EditableMenuState(
        weekId = WeekId(id = inputParams.deliveryDateId, subscriptionId = inputParams.subscriptionId),
        editableMenuItemList = arrayListOf(),
        currentMenuMode = EditableMenuMode.VIEW,
        currentMenuInfo = null,
        previousMenuInfo = null
    )

    data class InputParams(val subscriptionId: String, val deliveryDateId: String)

    override fun onPostAttach() {
        super.onPostAttach()

        // Property references let each provider read the current view and state whenever it needs
        // them, rather than a copy taken at bind time.
        compositeDisposable.add(delegateProvider.bind(::view, ::state))
        compositeDisposable.add(componentsProvider.bind(::view, ::state))

        // The update subscriptions start only from this callback, so they run after the menu info
        // has been initialised.
        componentsProvider.initMyMenuInfo { initSubscriptions() }
    }

    /**
     * Also true before the first menu load fills the list.
     */
    fun isMenuEmpty() = state.editableMenuItemList.isEmpty()

    private fun initSubscriptions() {
        componentsProvider.subscribeToStickyPillUpdates()
        componentsProvider.handleMenuSelectionFunnelButton()
        componentsProvider.initMenuModeUpdates()
        componentsProvider.initMealSelectorUpdates()
        componentsProvider.initAutoSaveUpdates()
    }
}
