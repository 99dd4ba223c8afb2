/*
 * Top-level reducer for the unpause menu screen that turns each intent into a new state. Error and
 * initial-load intents are handled inline. Top-view, header, show-menu and hide-menu intents are
 * passed to the dedicated reducers injected here, which each work on a copy of the item list.
 * Every remaining intent returns the old state as it is.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.reducers

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseState
import com.zendemex.base.presentation.Reducer

class UltimateUnpauseReducer(
    private val errorPlaceholderMapper: ErrorPlaceholderMapper,
    private val ultimateUnpauseTopViewReducer: UltimateUnpauseTopViewReducer,
    private val ultimateUnpauseMenuHeaderReducer: UltimateUnpauseMenuHeaderReducer,
    private val ultimateUnpauseShowMenuReducer: UltimateUnpauseShowMenuReducer,
    private val ultimateUnpauseHideMenuReducer: UltimateUnpauseHideMenuReducer
) : Reducer<UltimateUnpauseState, UltimateUnpauseIntents> {
    override fun invoke(old: UltimateUnpauseState, intent: UltimateUnpauseIntents): UltimateUnpauseState =
        when (intent) {
            is UltimateUnpauseIntents.ShowLoadInitialDataError ->
                old.copy(
                    errorPlaceholder = errorPlaceholderMapper.apply(intent.errorPlaceholderType),
                    isLoading = false
                )
            is UltimateUnpauseIntents.Error -> old.copy(isLoading = false)
            is UltimateUnpauseIntents.LoadInitialData ->
                old.copy(
                    subscriptionId = intent.subscriptionId,
                    deliveryDateId = intent.deliveryDateId,
                    errorPlaceholder = ErrorPlaceholderUiModel.EMPTY,
                    isLoading = true
                )
            is UltimateUnpauseIntents.LoadTopViewData -> ultimateUnpauseTopViewReducer(old, intent)
            is UltimateUnpauseIntents.HideOrShowMenuHeader -> ultimateUnpauseMenuHeaderReducer(old, intent)
            is UltimateUnpauseIntents.ShowMenu -> ultimateUnpauseShowMenuReducer(old, intent)
            is UltimateUnpauseIntents.HideMenu -> ultimateUnpauseHideMenuReducer(old, intent)
            is UltimateUnpauseIntents.LoadMenuHeaderData,
            is UltimateUnpauseIntents.OnRecipeClick,
            is UltimateUnpauseIntents.ShowRecipePreview,
            UltimateUnpauseIntents.Ignore,
            is UltimateUnpauseIntents.Analytics,
            is UltimateUnpauseIntents.ToggleMenu -> old
        }
}
