/*
 * Builds the fixed texts for the dialog that asks whether to discard meal-choice edits. apply
 * takes no real input and looks up four localisation keys through the injected StringProvider to
 * fill the title, the message and the two button labels.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.mapper

import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.discardconfirmation.ConfirmDiscardDialogUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

@Suppress("MagicNumber")
class ConfirmDiscardDialogUiModelMapper(
    private val stringProvider: StringProvider,
) : Mapper<Unit, ConfirmDiscardDialogUiModel> {
    /**
     * The input is Unit, so every call repeats the same four lookups and produces the same model
     * for the same strings.
     */
    override fun apply(input: Unit): ConfirmDiscardDialogUiModel {
        return ConfirmDiscardDialogUiModel(
            title = stringProvider.getString("dialog.discardChanges.title"),
            message = stringProvider.getString("dialog.discardChanges.message.mealChoice"),
            discardButtonText = stringProvider.getString("discard"),
            keepEditingButtonText = stringProvider.getString("dialog.discardChanges.cancel.mealChoice"),
        )
    }

    private companion object
}
