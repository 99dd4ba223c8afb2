/*
 * Builds the discard-changes dialog texts by looking up four fixed keys through StringProvider. It
 * takes no input, so every call asks for the same keys. EditableToolbarMenuEffectsHandler calls it
 * for each ShowConfirmDiscardDialog intent.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.mapper

import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.ConfirmDiscardDialogUiModel
import com.zendemex.localisation.StringProvider

class ConfirmDiscardDialogMapper(
    private val stringProvider: StringProvider
) {
    operator fun invoke(): ConfirmDiscardDialogUiModel {
        return ConfirmDiscardDialogUiModel(
            title = stringProvider.getString("dialog.discardChanges.title"),
            message = stringProvider.getString("dialog.discardChanges.message.mealChoice"),
            discardButtonText = stringProvider.getString("discard"),
            keepEditingButtonText = stringProvider.getString("dialog.discardChanges.cancel.mealChoice")
        )
    }
}
