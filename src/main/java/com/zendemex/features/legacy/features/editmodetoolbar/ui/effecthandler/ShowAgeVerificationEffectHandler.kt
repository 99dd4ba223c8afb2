/*
 * Returns the ShowAgeVerification effect for its matching intent and ignores both the intent's
 * contents and the state. Because the return type is the non-null effect,
 * EditableToolbarMenuEffectsHandler can forward the result directly once it has matched the
 * intent.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.effecthandler

import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarEffects
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.base.presentation.mvi.EffectHandler

class ShowAgeVerificationEffectHandler :
    EffectHandler<EditableMenuToolbarIntent.ShowAgeVerification, EditableMenuToolbarState, EditableMenuToolbarEffects.ShowAgeVerification> {
    override fun invoke(
        intent: EditableMenuToolbarIntent.ShowAgeVerification,
        state: EditableMenuToolbarState
    ): EditableMenuToolbarEffects.ShowAgeVerification {
        return EditableMenuToolbarEffects.ShowAgeVerification
    }
}
