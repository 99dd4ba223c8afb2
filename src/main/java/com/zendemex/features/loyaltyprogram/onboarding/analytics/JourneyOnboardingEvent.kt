/*
 * Builds one analytics event for the loyalty onboarding flow from a tracking-info snapshot and
 * three enum choices. The type picks the event name, the page picks the element string and the
 * action picks the user-action string. The page and action strings go into the builder twice: once
 * joined as "page|action" and once as separate element and user-action fields. The program ID and
 * milestone lists likewise appear both in a pipe-joined label and as separate named parameters.
 * Subclasses fix the three enums, so each screen interaction has its own event class and callers
 * pass only the info.
 */
package com.zendemex.features.loyaltyprogram.onboarding.analytics

import com.zendemex.features.loyaltyprogram.journey.domain.model.EnrollmentOnboardingTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addUserAction

open class JourneyOnboardingEvent(
    private val info: EnrollmentOnboardingTrackingInfo,
    private val type: Type,
    private val page: Page,
    private val action: Action,
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // These whens are expressions over enums, so adding a constant to Type, Action or Page
        // fails compilation until it is mapped to a string here.
        val eventName = when (type) {
            Type.DISPLAY -> EVENT_NAME_DISPLAY
            Type.CLICK -> EVENT_NAME_CLICK
        }
        val actionValue = when (action) {
            Action.DISPLAY -> "display"
            Action.CLICK_NEXT -> "clickNext"
            Action.CLICK_CONFIRM -> "clickConfirm"
            Action.CLOSE -> "close"
        }
        val pageValue = when (page) {
            Page.FIRST -> "loyaltyProgramOnboardingInfo"
            Page.SECOND -> "loyaltyProgramOnboardingConfirm"
        }
        // IDs are joined with commas and no spaces, so [3, 4] gives "3,4". An empty list gives an
        // empty string, so the label below becomes, for example, "7|1,2|".
        val lockedMilestones = info.upcomingMilestoneIds.joinToString(",")
        val unlockedMilestones = info.reachedOrCompletedMilestoneIds.joinToString(",")
        val programId = info.enrollmentId.toString()
        return AnalyticsEventBuilder(
            tribe = Tribe.HABIT_BUILDING,
            EVENT_CATEGORY,
            eventName,
            COMPONENT_NAME,
            "$pageValue|$actionValue",
            "$programId|$unlockedMilestones|$lockedMilestones",
        )
            .addLoyalty(loyalty = info.loyalty)
            .addElement(element = pageValue)
            .addUserAction(action = actionValue)
            .addParameters(
                "program_id" to programId,
                "unlocked_milestones" to unlockedMilestones,
                "locked_milestones" to lockedMilestones,
            )
            .build()
    }

    enum class Type {
        DISPLAY,
        CLICK,
    }

    enum class Page {
        FIRST,
        SECOND,
    }

    enum class Action {
        DISPLAY,
        CLICK_NEXT,
        CLICK_CONFIRM,
        CLOSE,
    }

    private companion object {
        const val COMPONENT_NAME = "loyaltyProgram"
        const val EVENT_CATEGORY = "Loyalty Journey"
        const val EVENT_NAME_CLICK = "Achievements_ProgramOnboardingClick"
        const val EVENT_NAME_DISPLAY = "Achievements_ProgramOnboardingDisplay"
    }
}
