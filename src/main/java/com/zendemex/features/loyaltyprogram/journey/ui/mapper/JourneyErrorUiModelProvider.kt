/*
 * Produces the error state of the journey screen from four localised strings: the screen title, an
 * error heading, a description and a retry label. It takes no input, so the model depends only on
 * what the string provider returns.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyUiModel
import com.zendemex.localisation.StringProvider

internal class JourneyErrorUiModelProvider(
    private val stringProvider: StringProvider
) {
    internal fun get() =
        JourneyUiModel.Error(
            title = stringProvider.getString(LOYALTY_PROGRAM_SCREEN_TITLE),
            errorTitle = stringProvider.getString(LOYALTY_PROGRAM_ERROR_LOADING_TITLE),
            subtitle = stringProvider.getString(LOYALTY_PROGRAM_ERROR_LOADING_DESCRIPTION),
            tryAgain = stringProvider.getString(LOYALTY_PROGRAM_ERROR_LOADING_CTA)
        )

    private companion object {
        // Same key as the screen title in JourneyUiMapper, so error and content states show the
        // same heading.
        const val LOYALTY_PROGRAM_SCREEN_TITLE = "loyaltyProgram.screen.title"
        const val LOYALTY_PROGRAM_ERROR_LOADING_TITLE = "loyaltyProgram.errorLoading.title"
        const val LOYALTY_PROGRAM_ERROR_LOADING_DESCRIPTION = "loyaltyProgram.errorLoading.description"
        const val LOYALTY_PROGRAM_ERROR_LOADING_CTA = "loyaltyProgram.errorLoading.cta"
    }
}
