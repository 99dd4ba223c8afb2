/*
 * Folds each UltimateUnpause intent into a new copy of the state. Error and initial-load intents
 * are handled inline. The top-view, menu-header, show-menu and hide-menu intents go to injected
 * sub-reducers. Every other intent returns the old state unchanged. The reducer keeps no state of
 * its own, so its output depends only on the old state, the intent and what its mappers return.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.reducers

import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseIntents
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseState
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.base.presentation.mvi.Reducer

/**
 * ShowLoadInitialDataError requires a non-null errorPlaceholderType; the `!!` throws on null
 * instead of producing a state. LoadInitialData resets the placeholder to EMPTY, so a retry clears
 * a previous error screen. Error only switches loading off and keeps whatever placeholder is
 * already set.
 */
class UltimateUnpauseReducer(
    private val errorPlaceholderMapper: ErrorPlaceholderMapper,
    private val ultimateUnpauseTopViewReducer: UltimateUnpauseTopViewReducer,
    private val ultimateUnpauseMenuHeaderReducer: UltimateUnpauseMenuHeaderReducer,
    private val ultimateUnpauseShowMenuReducer: UltimateUnpauseShowMenuReducer,
    private val ultimateUnpauseHideMenuReducer: UltimateUnpauseHideMenuReducer,
) : Reducer<UltimateUnpauseState, UltimateUnpauseIntents> {

    /**
     * Only LoadInitialData sets isLoading to true; every other branch that copies the state
     * turns it off, so a reload is requested once per load, not on every later intent.
     */
    override fun invoke(
        old: UltimateUnpauseState,
        intent: UltimateUnpauseIntents
    ): UltimateUnpauseState = when (intent) {
        is UltimateUnpauseIntents.ShowLoadInitialDataError -> old.copy(
            errorPlaceholderUiModel = errorPlaceholderMapper.apply(intent.errorPlaceholderType!!),
            isLoading = false
        )
        is UltimateUnpauseIntents.LoadInitialData -> old.copy(
            subscriptionId = intent.subscriptionId,
            deliveryDateId = intent.deliveryDateId,
            errorPlaceholderUiModel = ErrorPlaceholderUiModel.EMPTY,
            isLoading = true
        )
        is UltimateUnpauseIntents.LoadTopViewData -> ultimateUnpauseTopViewReducer(old, intent)
        is UltimateUnpauseIntents.HideOrShowMenuHeader -> ultimateUnpauseMenuHeaderReducer(old, intent)
        is UltimateUnpauseIntents.ShowMenu -> ultimateUnpauseShowMenuReducer(old, intent)
        is UltimateUnpauseIntents.HideMenu -> ultimateUnpauseHideMenuReducer(old, intent)
        is UltimateUnpauseIntents.ToggleMenu,
        is UltimateUnpauseIntents.Analytics,
        is UltimateUnpauseIntents.LoadMenuHeaderData,
        is UltimateUnpauseIntents.OnRecipeClick,
        is UltimateUnpauseIntents.ShowRecipePreview,
        UltimateUnpauseIntents.OnSeeAvailableSlotsClick,
        UltimateUnpauseIntents.Ignore -> old
        is UltimateUnpauseIntents.Error -> old.copy(isLoading = false)
    }
}
