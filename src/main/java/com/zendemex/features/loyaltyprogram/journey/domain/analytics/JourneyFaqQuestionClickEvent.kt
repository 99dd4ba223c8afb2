/*
 * Builds the analytics event for a tap on a journey FAQ question. createAnalyticsEvent first
 * derives a key from the zero-based faqIndex and then builds a label from that key. The key is
 * sent both inside the label and as the faq_key parameter, alongside the five enrollment progress
 * values.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.analytics

import com.zendemex.features.loyaltyprogram.journey.domain.model.EnrollmentTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addUserAction

data class JourneyFaqQuestionClickEvent(
    private val faqIndex: Int,
    private val info: EnrollmentTrackingInfo
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val faqKey = getFaqKey()
        val label = getLabel(faqKey)
        return AnalyticsEventBuilder(
            tribe = Tribe.HABIT_BUILDING,
            "Loyalty Journey",
            "Achievements_ProgramFAQClick",
            "loyaltyProgram",
            "loyaltyProgramFAQ|click",
            label
        ).addUserAction(action = "click")
            .addElement(element = "loyaltyProgramFAQ")
            .addLoyalty(info.loyalty)
            .addParameters(
                "program_id" to info.enrollmentId.toString(),
                "orders_completed" to info.completedOrders.toString(),
                "orders_next_milestone" to info.nextUpcomingMilestoneTotalOrders.toString(),
                "next_milestone" to info.nextUpcomingMilestoneId.toString(),
                "active_milestone" to info.activeMilestoneId.toString(),
                "faq_key" to faqKey
            )
            .build()
    }

    /**
     * Turns the zero-based index into a one-based key, so index 0 gives
     * "loyaltyProgram.journey.help.faq.question.1". A negative index is not rejected; -1 gives
     * "question.0".
     */
    private fun getFaqKey(): String = "loyaltyProgram.journey.help.faq.question.${faqIndex + 1}"
    /**
     * Joins the base label and the key with a pipe, so a base label B and index 0 give
     * "B|loyaltyProgram.journey.help.faq.question.1".
     */
    private fun getLabel(faqKey: String) = listOf(info.baseEventLabel, faqKey).joinToString(separator = "|")
}
