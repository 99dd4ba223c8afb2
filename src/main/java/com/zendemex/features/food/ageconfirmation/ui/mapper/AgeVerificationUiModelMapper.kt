/*
 * Contract for producing the four strings of the age-verification dialog.
 */
package com.zendemex.features.food.ageconfirmation.ui.mapper

import com.zendemex.features.food.ageconfirmation.ui.models.AgeVerificationUiModel

interface AgeVerificationUiModelMapper {
    fun apply(): AgeVerificationUiModel
}
