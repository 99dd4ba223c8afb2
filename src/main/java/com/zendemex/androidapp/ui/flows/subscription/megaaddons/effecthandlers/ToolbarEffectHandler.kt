/*
 * Copies the toolbar intent's fields into a toolbar UI model and wraps it in an update effect,
 * without reading the current state. The field names don't line up one to one between the intent
 * and the model, so the mapping below is the only place that pairs them.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.ToolbarUiModel
import com.zendemex.base.presentation.EffectHandler

class ToolbarEffectHandler :
    EffectHandler<AddonsIntents.UpdateToolbar, AddonsState, AddonsEffect.UpdateToolbar> {
    override fun invoke(
        intent: AddonsIntents.UpdateToolbar,
        currentState: AddonsState
    ) = AddonsEffect.UpdateToolbar(
        getToolbarUiModel(intent)
    )

    /**
     * The pairing is cross-named: model title comes from actionButtonTitle, week from title, date
     * from subtitle, and skipButtonText from unSkipButtonText. Renaming either side means updating
     * this mapping.
     */
    private fun getToolbarUiModel(toolbar: AddonsIntents.UpdateToolbar) = ToolbarUiModel(
        title = toolbar.actionButtonTitle,
        week = toolbar.title,
        date = toolbar.subtitle,
        showCloseButton = toolbar.showCloseButton,
        isSkippedWeek = toolbar.isSkippedWeek,
        skipButtonText = toolbar.unSkipButtonText
    )
}
