/*
 * Builds the age-verification dialog text for the save flow from four localised strings. They are,
 * in order, the title, message, confirm label and cancel label.
 */
package com.zendemex.features.food.ageconfirmation.ui.mapper

import com.zendemex.features.food.ageconfirmation.ui.models.AgeVerificationUiModel
import com.zendemex.localisation.StringProvider

class AgeVerificationSaveUiModelMapper(private val stringProvider: StringProvider) : AgeVerificationUiModelMapper {
    override fun apply(): AgeVerificationUiModel {
        // Argument order matters because the navigator destructures this model by position.
        return AgeVerificationUiModel(
            stringProvider.getString("addons.age.verification.title"),
            stringProvider.getString("addons.age.verification.message"),
            stringProvider.getString("addons.age.verification.button.confirm"),
            stringProvider.getString("addons.age.verification.button.cancel")
        )
    }
}
