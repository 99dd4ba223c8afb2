/*
 * Builds the box-downgrade confirmation effect from its matching intent, carrying over only the
 * week ID and ignoring the state. Because its type parameters are narrowed to one intent and one
 * effect, the result is never null. EditableToolbarMenuEffectsHandler calls it once it has matched
 * that intent type.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.effecthandler

import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarEffects
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.base.presentation.mvi.EffectHandler

class BoxDowngradeConfirmationEffectHandler :
    EffectHandler<EditableMenuToolbarIntent.ShowBoxDowngradeConfirmation, EditableMenuToolbarState, EditableMenuToolbarEffects.ShowBoxDowngradeConfirmation> {
    override fun invoke(
        intent: EditableMenuToolbarIntent.ShowBoxDowngradeConfirmation,
        state: EditableMenuToolbarState
    ): EditableMenuToolbarEffects.ShowBoxDowngradeConfirmation {
        // weekId passes through unchanged, so the confirmation refers to the week the intent
        // named.
        return EditableMenuToolbarEffects.ShowBoxDowngradeConfirmation(
            weekId = intent.weekId
        )
    }
}
