/*
 * Builds the age verification dialog text for the selection flow in the same way as the save
 * mapper, but with keys under the selection.flow prefix. The navigator picks this mapper when the
 * route's flow is SELECTION, and apply returns a new AgeVerificationUiModel on each call, with
 * every field taken from StringProvider.
 */
package com.zendemex.features.market.ageconfirmation.ui.mapper

import com.zendemex.features.market.ageconfirmation.ui.models.AgeVerificationUiModel
import com.zendemex.localisation.StringProvider

internal class AgeVerificationSelectionUiModelMapper(
    private val stringProvider: StringProvider
) : AgeVerificationUiModelMapper {

    override fun apply(): AgeVerificationUiModel {
        return AgeVerificationUiModel(
            title = stringProvider.getString(AGE_SELECTION_DIALOG_TITLE),
            message = stringProvider.getString(AGE_SELECTION_DIALOG_MESSAGE),
            confirmationButtonText = stringProvider.getString(AGE_SELECTION_DIALOG_BUTTON_CONFIRM),
            cancelButtonText = stringProvider.getString(AGE_SELECTION_DIALOG_BUTTON_CANCEL)
        )
    }

    /**
     * Changing a key here changes only the selection dialog, because the save dialog reads its own
     * constants.
     */
    private companion object {
        const val AGE_SELECTION_DIALOG_TITLE = "addons.age.verification.selection.flow.title"
        const val AGE_SELECTION_DIALOG_MESSAGE = "addons.age.verification.selection.flow.message"
        const val AGE_SELECTION_DIALOG_BUTTON_CONFIRM = "addons.age.verification.selection.flow.button.confirm"
        const val AGE_SELECTION_DIALOG_BUTTON_CANCEL = "addons.age.verification.selection.flow.button.cancel"
    }
}
