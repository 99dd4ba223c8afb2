package com.zendemex.features.market.ageconfirmation.ui.mapper

import com.zendemex.features.market.ageconfirmation.ui.models.AgeVerificationUiModel

/**
 * Mapper for age verification information and locale strings
 */
interface AgeVerificationUiModelMapper {
    /**
     * Builds a fresh model from localised strings; takes no input, so each implementation fixes
     * one flow.
     */
    fun apply() : AgeVerificationUiModel
}
