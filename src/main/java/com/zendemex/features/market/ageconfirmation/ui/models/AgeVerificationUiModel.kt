/*
 * Holds the four resolved strings that a two-button age verification dialog shows.
 */
package com.zendemex.features.market.ageconfirmation.ui.models

import com.zendemex.base.presentation.model.UiModel

data class AgeVerificationUiModel(
    val title: String,
    val message: String,
    val confirmationButtonText: String,
    val cancelButtonText: String
) : UiModel
