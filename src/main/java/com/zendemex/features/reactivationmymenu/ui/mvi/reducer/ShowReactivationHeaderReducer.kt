/*
 * Builds the header UI model from a ShowReactivationHeader intent and stores it in the screen
 * state. The intent's subscription, button-enabled flag and section model are packed into mapper
 * Params, and the mapped result is stored.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.reducer

import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.features.reactivationmymenu.ui.model.ReactivationMyMenuState
import com.zendemex.features.reactivationmymenu.ui.mvi.intent.ReactivationMyMenuIntents
import com.zendemex.features.reactivationmymenu.ui.mvi.mapper.ReactivationMenuHeaderMapper

class ShowReactivationHeaderReducer(
    private val mapper: ReactivationMenuHeaderMapper
) : Reducer<ReactivationMyMenuState, ReactivationMyMenuIntents.ShowReactivationHeader> {
    /**
     * subscriptionId and the header model are written in one copy from the same subscription, so
     * the two always match; all other fields are left unchanged.
     */
    override fun invoke(
        old: ReactivationMyMenuState,
        intent: ReactivationMyMenuIntents.ShowReactivationHeader
    ): ReactivationMyMenuState = old.copy(
        subscriptionId = intent.subscription.id,
        reactivationMenuHeaderUiModel = mapper.apply(
            ReactivationMenuHeaderMapper.Params(
                subscription = intent.subscription,
                isGlobalReactivationButtonEnabled = intent.isGlobalReactivationButtonEnabled,
                reactivationSectionUIModel = intent.reactivationSectionUIModel
            )
        )
    )
}
