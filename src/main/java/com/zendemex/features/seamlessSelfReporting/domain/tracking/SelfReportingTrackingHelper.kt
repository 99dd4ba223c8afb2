/*
 * Builds and sends the analytics events for the self-reporting flow through HFAnalytics, aimed at
 * the Firebase tracker. Each public send method takes a base TrackingEvent that already carries
 * the shared selected week and entry point. It copies that event with its own Event type and a
 * pipe-separated label, and sometimes adds extra key/value data. It then passes the result to
 * sendEvent. sendEvent wraps the event in an AnalyticsEvent with a fixed screen name, attaches the
 * standard parameters followed by the extra data, and sends it.
 */
package com.zendemex.features.seamlessSelfReporting.domain.tracking

import com.zendemex.calendar.HFCalendar
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4
import com.zendemex.tracking.firebase.FirebaseTracker
import java.text.NumberFormat

class SelfReportingTrackingHelper(
    private val configurationRepository: ConfigurationRepository,
    private val hfAnalytics: HFAnalytics,
) {

    /**
     * The label uses the current calendar week rather than baseEvent.selectedWeek, giving
     * "<current week>|<entry point>".
     */
    fun sendChatWithAgentClickedEvent(baseEvent: TrackingEvent) {
        sendEvent(
            baseEvent.copy(
                event = Event.CHAT_WITH_AGENT,
                label = "${getCurrentWeek()}|${baseEvent.entryPoint}",
            ),
        )
    }

    fun sendSelectRecipeClickedEvent(baseEvent: TrackingEvent, recipeId: String) {
        sendEvent(
            baseEvent.copy(
                event = Event.SELECT_RECIPE,
                label = "${baseEvent.selectedWeek}|$recipeId|${baseEvent.entryPoint}",
                additionalEventData = hashMapOf("recipe_id" to recipeId),
            ),
        )
    }

    fun sendAddIssueClickedEvent(
        baseEvent: TrackingEvent,
        recipeId: String,
        ingredientName: String,
        ingredientErrorL1: String?,
        ingredientErrorL2: String?,
        ingredientErrorL3: String?,
    ) {
        val additionalEventData =
            hashMapOf(
                "recipe_id" to recipeId,
                "ingredient_name" to ingredientName,
            )
        // Null levels are skipped, so an absent level adds no key to the extra data at all.
        ingredientErrorL1?.let { additionalEventData["ingredient_error_level_1"] = it }
        ingredientErrorL2?.let { additionalEventData["ingredient_error_level_2"] = it }
        ingredientErrorL3?.let { additionalEventData["ingredient_error_level_3"] = it }
        // Only non-null levels are joined. For example, L1 "a", L2 null and L3 "c" give "a-c". If
        // every level is null, the segment is empty and the label contains "||".
        val errorLabel = listOfNotNull(ingredientErrorL1, ingredientErrorL2, ingredientErrorL3).joinToString("-")
        sendEvent(
            baseEvent.copy(
                event = Event.ADD_ISSUE,
                label = "${baseEvent.selectedWeek}|$recipeId|$ingredientName|$errorLabel|${baseEvent.entryPoint}",
                additionalEventData = additionalEventData,
            ),
        )
    }

    fun sendDeleteIssueClickedEvent(
        baseEvent: TrackingEvent,
        recipeId: String,
        ingredientName: String,
        ingredientErrorL1: String?,
        ingredientErrorL2: String?,
        ingredientErrorL3: String?,
        issueType: SelectedIssue.IssueType,
    ) {
        // Only MEAL counts as a meal issue; every other type is treated as an ingredient issue.
        // The two flags are always opposite strings, "true" and "false".
        val isMealIssue = issueType == SelectedIssue.IssueType.MEAL
        val additionalEventData =
            hashMapOf(
                "recipe_error_flag" to "$isMealIssue",
                "ingredient_error_flag" to "${!isMealIssue}",
                "recipe_id" to recipeId,
                "ingredient_name" to ingredientName,
            )
        ingredientErrorL1?.let { additionalEventData["ingredient_error_level_1"] = it }
        ingredientErrorL2?.let { additionalEventData["ingredient_error_level_2"] = it }
        ingredientErrorL3?.let { additionalEventData["ingredient_error_level_3"] = it }
        // The label records only the issue kind, not the ingredient or its error levels; those go
        // into the extra data.
        val errorType = if (isMealIssue) "recipeIssue" else "ingredientIssue"
        sendEvent(
            baseEvent.copy(
                event = Event.DELETE_ISSUE,
                label = "${baseEvent.selectedWeek}|$recipeId|$errorType|${baseEvent.entryPoint}",
                additionalEventData = additionalEventData,
            ),
        )
    }

    fun sendSubmitIssuesClickedEvent(baseEvent: TrackingEvent, recipeIds: List<String>) {
        // An empty list yields an empty segment between the week and the entry point.
        val recipeIdsLabel = recipeIds.joinToString(",")
        sendEvent(
            baseEvent.copy(
                event = Event.SUBMIT_ISSUES,
                label = "${baseEvent.selectedWeek}|$recipeIdsLabel|${baseEvent.entryPoint}",
            ),
        )
    }

    /**
     * This is the only event that overrides the default "cert" category. Its label is just the
     * selected week, with no entry point.
     */
    fun sendResolutionCompleteClickedEvent(baseEvent: TrackingEvent) {
        sendEvent(
            baseEvent.copy(
                event = Event.RESOLUTION_COMPLETE,
                category = "afterCert",
                label = baseEvent.selectedWeek,
            ),
        )
    }

    /**
     * compensationAmount is placed verbatim in both the label and the extra data, so it is not
     * reformatted here.
     */
    fun sendResolutionScreenShownEvent(baseEvent: TrackingEvent, compensationAmount: String, recipeIds: List<String>) {
        val recipeIdsLabel = recipeIds.joinToString(",")
        sendEvent(
            baseEvent.copy(
                event = Event.RESOLUTION_SCREEN_SHOWN,
                label = "${baseEvent.selectedWeek}|$recipeIdsLabel|$compensationAmount|${baseEvent.entryPoint}",
                additionalEventData =
                    hashMapOf(
                        "compensation" to compensationAmount,
                        "currency" to
                            NumberFormat.getCurrencyInstance(configurationRepository.country.toLocale())
                                .currency?.symbol.orEmpty(),
                    ),
            ),
        )
    }

    private fun sendEvent(event: SelfReportingTrackingHelper.TrackingEvent) {
        AnalyticsEvent(
            screenName = "CERT (Customer Error Reporting Tool)",
            eventName = event.name,
        ).withGa4(Tribe.ENGAGEMENT) {
            // The standard parameters are added first and the per-event extra data second.
            addParameters(event.params)
            addParameters(event.additionalEventData)
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * Carries the shared context from screen to screen. Callers normally set only selectedWeek and
     * entryPoint, plus whatever is private, and the send methods fill in event and label through
     * copy.
     */
    data class TrackingEvent(
        private val event: Event = Event.NONE,
        private val category: String = "cert",
        private val label: String = "",
        private val subscriptionId: String = "",
        private val loyalty: String = "",
        val selectedWeek: String = "",
        val entryPoint: String = "",
        val additionalEventData: HashMap<String, String> = hashMapOf(),
    ) {
        /**
         * This is read once at construction, so it reflects the event given to the constructor or
         * to copy.
         */
        val name = event.eventName

        /**
         * The map is rebuilt on every access, so current_hf_week is read at send time rather than
         * when the event was created.
         */
        val params: Map<String, String>
            get() {
                return mutableMapOf(
                    "event" to name,
                    "event_name" to name,
                    "event_action" to event.action,
                    "event_category" to category,
                    "event_label" to label,
                    "current_hf_week" to getCurrentWeek(),
                    "entry_point" to entryPoint,
                    "delivery_week" to selectedWeek,
                    "subscription_id" to subscriptionId,
                    "loyalty" to loyalty,
                )
            }
    }

    /**
     * eventName fills both "event" and "event_name", and action fills "event_action". NONE
     * produces empty strings for all three.
     */
    enum class Event(val eventName: String, val action: String) {
        CHAT_WITH_AGENT("CustomerCare_eligibilityFailContactCC", "eligibilityFail|contactCC"),
        SELECT_RECIPE("CustomerCare_ReportSelectRecipe", "selectRecipe"),
        ADD_ISSUE("CustomerCare_ReportIngredientIssue", "ingredientIssue"),
        DELETE_ISSUE("CustomerCare_deleteEntry", "deleteEntry"),
        SUBMIT_ISSUES("CustomerCare_ReportSubmit", "submitRequest"),
        RESOLUTION_COMPLETE("CustomerCare_AfterCertGotIt", "gotIt"),
        RESOLUTION_SCREEN_SHOWN("CustomerCare_compensationPopupView", "compensationPopup|view"),
        NONE("", ""),
    }

    companion object {
        /**
         * This is private to the companion but still reachable from TrackingEvent's params getter
         * and from the helper's own methods.
         */
        private fun getCurrentWeek() = HFCalendar.YearWeek.now().toString()
    }
}
