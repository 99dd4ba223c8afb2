/*
 * Supplies the age-verification dialog text for the selection flow. It reads the selection.flow
 * variants of the four keys that the save mapper uses.
 */
package com.zendemex.features.food.ageconfirmation.ui.mapper

import com.zendemex.features.food.ageconfirmation.ui.models.AgeVerificationUiModel
import com.zendemex.localisation.StringProvider

class AgeVerificationSelectionUiModelMapper(private val stringProvider: StringProvider) :
    AgeVerificationUiModelMapper {
    override fun apply(): AgeVerificationUiModel {
        // The strings are looked up on every apply call, and this mapper keeps no cached model.
        return AgeVerificationUiModel(
            stringProvider.getString("addons.age.verification.selection.flow.title"),
            stringProvider.getString("addons.age.verification.selection.flow.message"),
            stringProvider.getString("addons.age.verification.selection.flow.button.confirm"),
            stringProvider.getString("addons.age.verification.selection.flow.button.cancel")
        )
    }
}
