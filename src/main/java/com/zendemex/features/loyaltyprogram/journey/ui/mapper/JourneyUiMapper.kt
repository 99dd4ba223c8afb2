/*
 * Assembles the journey screen content from a JourneyInfo by handing each domain section to its
 * own mapper and adding the input-independent help section. Sections enter the list in a fixed
 * order: box road, header, milestones, help, and the screen title comes from a localised string.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.features.loyaltyprogram.journey.domain.model.JourneyInfo
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyUiModel
import com.zendemex.localisation.StringProvider

internal class JourneyUiMapper(
    private val stringProvider: StringProvider,
    private val boxRoadSectionUiMapper: BoxRoadSectionUiMapper,
    private val headerSectionUiMapper: JourneyHeaderSectionUiMapper,
    private val milestoneSectionUiMapper: MilestoneSectionUiMapper,
    private val helpSectionUiProvider: HelpSectionUiProvider
) {

    fun apply(info: JourneyInfo): JourneyUiModel.Content {
        // The items keep this insertion order in the content list, so reordering these add calls
        // reorders the sections.
        val items = buildList {
            add(boxRoadSectionUiMapper.apply(info.boxRoad))
            add(headerSectionUiMapper.apply(info.header))
            add(milestoneSectionUiMapper.apply(info.milestone))
            add(helpSectionUiProvider.get())
        }
        return JourneyUiModel.Content(
            title = stringProvider.getString(LOYALTY_PROGRAM_SCREEN_TITLE),
            items = items,
            isLoading = false
        )
    }

    private companion object {
        const val LOYALTY_PROGRAM_SCREEN_TITLE = "loyaltyProgram.screen.title"
    }
}
