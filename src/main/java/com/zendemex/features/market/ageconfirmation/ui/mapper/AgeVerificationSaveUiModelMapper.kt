/*
 * Builds the age verification dialog text for the save flow by resolving four localisation keys
 * through StringProvider. The navigator calls apply when the route's flow is SAVE, and each call
 * resolves the keys again rather than reusing an earlier model.
 */
package com.zendemex.features.market.ageconfirmation.ui.mapper

import com.zendemex.features.market.ageconfirmation.ui.models.AgeVerificationUiModel
import com.zendemex.localisation.StringProvider

internal class AgeVerificationSaveUiModelMapper(
    private val stringProvider: StringProvider
) : AgeVerificationUiModelMapper {

    override fun apply(): AgeVerificationUiModel {
        return AgeVerificationUiModel(
            title = stringProvider.getString(AGE_DIALOG_TITLE),
            message = stringProvider.getString(AGE_DIALOG_MESSAGE),
            confirmationButtonText = stringProvider.getString(AGE_DIALOG_BUTTON_CONFIRM),
            cancelButtonText = stringProvider.getString(AGE_DIALOG_BUTTON_CANCEL)
        )
    }

    /**
     * Lookup keys for the save dialog; the selection mapper uses its own keys under the
     * selection.flow prefix.
     */
    private companion object {
        const val AGE_DIALOG_TITLE = "addons.age.verification.title"
        const val AGE_DIALOG_MESSAGE = "addons.age.verification.message"
        const val AGE_DIALOG_BUTTON_CONFIRM = "addons.age.verification.button.confirm"
        const val AGE_DIALOG_BUTTON_CANCEL = "addons.age.verification.button.cancel"
    }
}
