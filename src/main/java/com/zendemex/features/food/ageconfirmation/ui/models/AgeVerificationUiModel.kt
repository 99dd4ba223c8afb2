/*
 * Dialog text that the navigator destructures by position, so the field order must stay unchanged.
 */
package com.zendemex.features.food.ageconfirmation.ui.models

import com.zendemex.base.presentation.model.UiModel

data class AgeVerificationUiModel(
    val title: String,
    val message: String,
    val confirmationButtonText: String,
    val cancelButtonText: String
) : UiModel
