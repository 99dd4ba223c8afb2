/*
 * Assembles the improved hub progress section UI model. It hands the time tracker, timeline and
 * call-to-action parts to their own mappers and fills in the title and start-date text itself. The
 * start date arrives as a string. It is reformatted into a short day-month-year form and then
 * inserted into a localised template.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProgressSection
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubImprovedProgressSectionUiModel
import com.zendemex.localisation.StringProvider

class HubImprovedProgressSectionUiMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val timeTrackerUiMapper: HubTimeTrackerUiMapper,
    private val timelineUiMapper: HubTimelineUiMapper,
    private val ctaUiMapper: HubImprovedProgressSectionCtaUiMapper,
) {

    fun apply(
        item: HubProgressSection.Improved
    ): HubImprovedProgressSectionUiModel {
        return HubImprovedProgressSectionUiModel(
            title = stringProvider.getString(
                key = LOYALTY_CHALLENGE_HUB_SECTION_TITLE_PROGRESS
            ),
            challengeStartDate = mapStartDate(item.challengeStartDate),
            timeTracker = timeTrackerUiMapper.apply(item.timeTracker),
            timeline = timelineUiMapper.apply(item.timeline),
            cta = ctaUiMapper.apply(item.isCtaVisible)
        )
    }

    /**
     * The date is reformatted first and then passed as the single argument of the start-date
     * template, so that template must take one value.
     */
    private fun mapStartDate(challengeStartDate: String): String {
        return stringProvider.getString(
            LOYALTY_CHALLENGE_HUB_PROGRESS_CHALLENGE_START_DATE,
            formatDate(date = challengeStartDate)
        )
    }

    private fun formatDate(date: String): String {
        return dateTimeUtils.reformatDate(
            date = date,
            fromFormatter = LOYALTY_CHALLENGE_DATE_FORMAT,
            toFormatter = LOYALTY_CHALLENGE_SHORT_DATE_FORMAT
        )
    }

    private companion object {
        private const val LOYALTY_CHALLENGE_HUB_SECTION_TITLE_PROGRESS = "loyaltyChallenge.hub.sectionTitle.progress"
        private const val LOYALTY_CHALLENGE_HUB_PROGRESS_CHALLENGE_START_DATE =
            "loyaltyChallenge.hub.progress.challengeStartDate"
        /**
         * The incoming date string must follow this pattern; the short output format keeps only
         * day, month and year, dropping time and zone.
         */
        private const val LOYALTY_CHALLENGE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val LOYALTY_CHALLENGE_SHORT_DATE_FORMAT = "dd.MM.yyyy"
    }
}
