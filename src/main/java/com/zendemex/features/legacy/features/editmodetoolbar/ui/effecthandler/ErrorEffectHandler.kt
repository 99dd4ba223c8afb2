/*
 * Maps toolbar error intents to effects. A failed selection save becomes a snackbar whose message
 * is looked up through StringProvider. An unknown error is only logged through Timber and yields
 * no effect.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.effecthandler

import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarEffects
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.EffectHandler

import timber.log.Timber

class ErrorEffectHandler(
    private val stringProvider: StringProvider
) : EffectHandler<EditableMenuToolbarIntent.Error, EditableMenuToolbarState, EditableMenuToolbarEffects> {
    override fun invoke(intent: EditableMenuToolbarIntent.Error, state: EditableMenuToolbarState): EditableMenuToolbarEffects? {
        // This when is returned as an expression and has no else branch, so it compiles only while
        // it covers every subtype of Error. A new subtype needs its own branch here.
        return when (intent) {
            is EditableMenuToolbarIntent.Error.SaveSelection -> {
                EditableMenuToolbarEffects.ShowSnackBar(
                    message = stringProvider.getString("myDeliveries.editMode.menuSaveError")
                )
            }

            is EditableMenuToolbarIntent.Error.Unknown -> {
                // The throwable only reaches the log, and the null that follows means the user
                // sees nothing.
                Timber.e(intent.throwable)
                null
            }
        }
    }
}
