/*
 * Fills the urgency banner part of the screen state when a ShowUrgencyBanner intent arrives.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.reducer

import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.features.reactivationmymenu.ui.model.ReactivationMyMenuState
import com.zendemex.features.reactivationmymenu.ui.mvi.intent.ReactivationMyMenuIntents
import com.zendemex.features.reactivationmymenu.ui.mvi.mapper.UrgencyBannerUiModelMapper

class UrgencyBannerReducer(
    private val mapper: UrgencyBannerUiModelMapper
) : Reducer<ReactivationMyMenuState, ReactivationMyMenuIntents.ShowUrgencyBanner> {
    /**
     * Nothing from the intent is read, and the mapper takes no arguments, so the banner model
     * depends only on the mapper; each call replaces the previous banner model.
     */
    override fun invoke(
        old: ReactivationMyMenuState,
        intent: ReactivationMyMenuIntents.ShowUrgencyBanner
    ): ReactivationMyMenuState = old.copy(
        urgencyBannerUiModel = mapper.apply()
    )
}
