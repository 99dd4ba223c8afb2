/*
 * Maps the journey header to UI text, using plural-aware strings for the title and subtitle,
 * driven by overall progress and by orders left to the next milestone, and a plain string for the
 * call to action.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.journey.domain.model.JourneyHeaderSection
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyHeaderSectionUiModel
import com.zendemex.localisation.StringProvider

internal class JourneyHeaderSectionUiMapper(
    private val stringProvider: StringProvider
) {

    fun apply(item: JourneyHeaderSection) =
        JourneyHeaderSectionUiModel(
            title = getQuantityString(LOYALTY_PROGRAM_JOURNEY_HEADER_TITLE, item.overallProgress),
            subtitle = getQuantityString(LOYALTY_PROGRAM_JOURNEY_HEADER_SUBTITLE, item.ordersToNextMilestone),
            cta = stringProvider.getString(LOYALTY_PROGRAM_JOURNEY_HEADER_CTA)
        )

    /**
     * The quantity is passed twice, as with Android's getQuantityString: once to choose the plural
     * form and once as the format argument, so 3 selects the form for 3 and also fills 3 into the
     * text.
     */
    fun getQuantityString(key: String, quantity: Int): String =
        stringProvider.getQuantityString(key, quantity, quantity)

    private companion object {
        const val LOYALTY_PROGRAM_JOURNEY_HEADER_TITLE = "loyaltyProgram.journey.header.title"
        const val LOYALTY_PROGRAM_JOURNEY_HEADER_SUBTITLE = "loyaltyProgram.journey.header.subtitle"
        const val LOYALTY_PROGRAM_JOURNEY_HEADER_CTA = "loyaltyProgram.journey.header.cta"
    }
}
