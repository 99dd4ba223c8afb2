package com.zendemex.features.loyaltyprogram.journey.ui.model

import com.zendemex.base.presentation.model.UiModel

/**
 * The journey header: progress title, next-milestone subtitle (HTML) and the CTA text.
 */
data class JourneyHeaderSectionUiModel(
    val title: String,
    val subtitle: String,
    val cta: String,
) : UiModel
