/*
 * Turns a toolbar intent into a one-shot UI effect. Only a ShowAppReviewDialog intent yields the
 * matching effect, and the state is ignored. EditableToolbarMenuEffectsHandler sends app-review
 * intents here.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.effecthandler

import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarEffects
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.base.presentation.mvi.EffectHandler

class AppReviewEffectHandler : EffectHandler<EditableMenuToolbarIntent, EditableMenuToolbarState, EditableMenuToolbarEffects> {
    override fun invoke(intent: EditableMenuToolbarIntent, state: EditableMenuToolbarState): EditableMenuToolbarEffects? {
        // Returning null for every other intent lets this handler accept the broad intent type
        // while reacting to a single case.
        return when (intent) {
            is EditableMenuToolbarIntent.ShowAppReviewDialog -> EditableMenuToolbarEffects.ShowAppReviewDialog
            else -> null
        }
    }
}
