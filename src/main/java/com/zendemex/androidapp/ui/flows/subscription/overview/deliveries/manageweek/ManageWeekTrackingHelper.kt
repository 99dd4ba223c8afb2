/*
 * Builds and sends one analytics event for each action or prompt on the manage-week deliveries
 * screen: skipping, rescheduling, changing box size, donating a box, the pause warning dialog and
 * the onboarding tooltip. Every method follows the same recipe. It creates an AnalyticsEvent for
 * screenName and adds the event, category, action, pipe-joined label, non-interaction flag,
 * subscription ID and week parameters. It then passes the event to HFAnalytics.send with
 * FirebaseTracker::class. The methods share no mutable state and need no call order; each builds
 * its event only from its arguments and screenName, and calls send once.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import com.zendemex.androidapp.platform.tracking.AnalyticsEvent
import com.zendemex.androidapp.platform.tracking.HFAnalytics
import com.zendemex.androidapp.platform.tracking.SharedScreenStorage
import com.zendemex.androidapp.platform.tracking.firebase.FirebaseTracker
import com.zendemex.androidapp.tracking.TrackingHelper

/**
 * screenName is not declared in this class but is the first AnalyticsEvent argument in every
 * method; sharedScreenStorage is only taken to satisfy TrackingHelper and is not read anywhere
 * below.
 */
class ManageWeekTrackingHelper(override val sharedScreenStorage: SharedScreenStorage) : TrackingHelper {

    /**
     * The label order userId|hfWeek|loyalty|subscriptionId is the base that most later manageWeek
     * labels extend with extra fields. Values are joined as-is without escaping, so an empty
     * loyalty gives "u|w1||s", and a value containing "|" adds an extra field.
     */
    fun sendManageWeekButtonClickEvent(subscriptionId: String, hfWeek: String, userId: String, loyalty: String) {
        val eventLabel = "$userId|$hfWeek|$loyalty|$subscriptionId"
        // An empty second argument is used by all manageWeek action events; only the pause-warning
        // and onboarding events fill it, each with its own action string.
        val event = AnalyticsEvent(screenName, "")
        // The "gaEventTrigger" value and the event_category, event_action and event_label keys are
        // repeated literally in every method, so renaming a key means changing all of them.
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|click")
        event.addParameter("event_label", eventLabel)
        // false is used for taps; every event set to true below is one whose action names a popup,
        // tooltip or warning display rather than a button.
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", hfWeek)
        // FirebaseTracker::class is passed as the tracker argument in every method; this class
        // does nothing with the call's outcome.
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * hfWeek reaches only the label, while the hfWeek parameter carries skippedWeek, so that
     * parameter reports the week being skipped rather than the one passed as hfWeek.
     */
    fun sendSkipOptionButtonClickEvent(
        subscriptionId: String,
        hfWeek: String,
        skippedWeek: String,
        userId: String,
        loyalty: String
    ) {
        val eventLabel = "$userId|$hfWeek|$loyalty|$subscriptionId|$skippedWeek"
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|skipWeek")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", skippedWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Same shape as the skip event, with changedWeek appended to the label and reported as the
     * hfWeek parameter; the next and confirm events below reuse this label under longer
     * changeDeliveryDate action paths.
     */
    fun sendRescheduleOptionButtonClickEvent(
        subscriptionId: String,
        hfWeek: String,
        changedWeek: String,
        userId: String,
        loyalty: String
    ) {
        val eventLabel = "$userId|$hfWeek|$loyalty|$subscriptionId|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|changeDeliveryDate")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", changedWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendRescheduleNextButtonClickEvent(
        subscriptionId: String,
        hfWeek: String,
        changedWeek: String,
        userId: String,
        loyalty: String
    ) {
        val eventLabel = "$userId|$hfWeek|$loyalty|$subscriptionId|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        // Adds a "|next" segment to the changeDeliveryDate action path; the label and parameters
        // are the same as in the option event above.
        event.addParameter("event_action", "manageWeek|changeDeliveryDate|next")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", changedWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Extends the reschedule label with a sixth text field chosen from confirmOption. For u, w1,
     * l, s, w2 and option 0 the label is "u|w1|l|s|w2|just this delivery"; 1, -1 or any other
     * non-zero value gives "u|w1|l|s|w2|all future deliveries".
     */
    fun sendRescheduleConfirmButtonClickEvent(
        subscriptionId: String,
        hfWeek: String,
        changedWeek: String,
        userId: String,
        loyalty: String,
        confirmOption: Int
    ) {
        // Option 0 applies the change to this delivery only
        val eventLabel =
            "$userId|$hfWeek|$loyalty|$subscriptionId|$changedWeek|" + if (confirmOption == 0) {
                "just this delivery"
            } else {
                "all future deliveries"
            }
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|changeDeliveryDate|confirm")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", changedWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The label carries currentSKU before changedWeek, whereas the confirm event below puts newSKU
     * and then stateAmount in that slot. The hfWeek parameter here is currentHfWeek, not
     * changedWeek.
     */
    fun sendChangeBoxOptionButtonClickEvent(subscriptionId: String, currentHfWeek: String, currentSKU: String,
                                            userId: String, loyalty: String, changedWeek: String) {
        val eventLabel = "$userId|$currentHfWeek|$loyalty|$subscriptionId|$currentSKU|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|changeBoxSize")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", currentHfWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Builds a seven-field label,
     * userId|currentHfWeek|loyalty|subscriptionId|newSKU|stateAmount|changedWeek, with stateAmount
     * placed before changedWeek. stateAmount arrives as a String and is inserted without any
     * formatting.
     */
    fun sendChangeBoxConfirmClickEvent(subscriptionId: String, currentHfWeek: String, newSKU: String,
                                       userId: String, loyalty: String, changedWeek: String, stateAmount: String) {
        val eventLabel = "$userId|$currentHfWeek|$loyalty|$subscriptionId|$newSKU|" +
                "$stateAmount|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|changeBoxSize|confirm")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", currentHfWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Unlike the other change-box events, this one sets gaEventNonInteraction to true. Its label
     * is the confirm layout without stateAmount.
     */
    fun sendChangeBoxSizeConfirmationPopupEvent(subscriptionId: String, currentHfWeek: String, newSKU: String,
                                                userId: String, loyalty: String, changedWeek: String) {
        val eventLabel = "$userId|$currentHfWeek|$loyalty|$subscriptionId|$newSKU|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|changeBoxSize|confirmationPopup")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", true)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", currentHfWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The event_action nests one level below the confirmationPopup action, so both share a prefix.
     * The interaction flag is false here.
     */
    fun sendChangeBoxSizeSelectMealsEvent(subscriptionId: String, currentHfWeek: String, newSKU: String,
                                          userId: String, loyalty: String, changedWeek: String) {
        val eventLabel = "$userId|$currentHfWeek|$loyalty|$subscriptionId|$newSKU|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|changeBoxSize|confirmationPopup|selectMeals")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", currentHfWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * All donate events share the five-field label
     * userId|currentHfWeek|loyalty|subscriptionId|changedWeek and report changedWeek as hfWeek.
     * They differ only in the event_action suffix and the interaction flag.
     */
    fun sendDonateButtonClickedEvent(subscriptionId: String, currentHfWeek: String,
                                     userId: String, loyalty: String, changedWeek: String) {
        val eventLabel = "$userId|$currentHfWeek|$loyalty|$subscriptionId|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|donateBox")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", changedWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendDonateTermsEvent(subscriptionId: String, currentHfWeek: String,
                             userId: String, loyalty: String, changedWeek: String) {
        val eventLabel = "$userId|$currentHfWeek|$loyalty|$subscriptionId|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|donateBox|terms")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", changedWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendDonateBoxButtonClickedEvent(subscriptionId: String, currentHfWeek: String,
                                        userId: String, loyalty: String, changedWeek: String) {
        val eventLabel = "$userId|$currentHfWeek|$loyalty|$subscriptionId|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|donateBox|donate")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", changedWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * This is the only donate event that sets gaEventNonInteraction to true.
     */
    fun sendDonateConfirmationPopupEvent(subscriptionId: String, currentHfWeek: String,
                                         userId: String, loyalty: String, changedWeek: String) {
        val eventLabel = "$userId|$currentHfWeek|$loyalty|$subscriptionId|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|donateBox|confirmationPopup")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", true)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", changedWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Closing the popup counts as an interaction, so the flag is false even though the event
     * before it, with the same label, sets it to true.
     */
    fun sendDonateConfirmationPopupCloseEvent(subscriptionId: String, currentHfWeek: String,
                                              userId: String, loyalty: String, changedWeek: String) {
        val eventLabel = "$userId|$currentHfWeek|$loyalty|$subscriptionId|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|donateBox|confirmationPopup|close")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", changedWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The pause-warning events use their own category and a two-field label, loyalty|weekToSkip,
     * with no userId or subscriptionId. They also repeat the action string as AnalyticsEvent's
     * second argument.
     */
    fun sendShowSkipWarningDialogEvent(subscriptionId: String, loyalty: String, weekToSkip: String) {
        val eventLabel = "$loyalty|$weekToSkip"
        val event = AnalyticsEvent(screenName, "pauseWarningDisplay")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "pauseWarning")
        event.addParameter("event_action", "pauseWarningDisplay")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", true)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", weekToSkip)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * currentHfWeek goes into the hfWeek parameter while skippedWeek goes into the label. This is
     * the reverse of sendSkipOptionButtonClickEvent, so the two skip events report different weeks
     * in the same parameter.
     */
    fun sendSkipAnywayEvent(subscriptionId: String, currentHfWeek: String, loyalty: String, skippedWeek: String) {
        val eventLabel = "$loyalty|$skippedWeek"
        val event = AnalyticsEvent(screenName, "pauseWarningSkipAnyway")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "pauseWarning")
        event.addParameter("event_action", "pauseWarningSkipAnyway")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", currentHfWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Like the display event, this reports weekToSkip in both the label and hfWeek; the only
     * differences are the action string and a false interaction flag.
     */
    fun sendDontSkipEvent(subscriptionId: String, loyalty: String, weekToSkip: String) {
        val eventLabel = "$loyalty|$weekToSkip"
        val event = AnalyticsEvent(screenName, "pauseWarningDontSkip")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "pauseWarning")
        event.addParameter("event_action", "pauseWarningDontSkip")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", weekToSkip)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The onboarding events return to the manageWeek category and the four-field base label. Like
     * the pause-warning events, they pass their action string as the second AnalyticsEvent
     * argument.
     */
    fun sendOnboardingTooltipSeenEvent(subscriptionId: String, currentHfWeek: String,
                                       loyalty: String, userId: String) {
        val eventLabel = "$userId|$currentHfWeek|$loyalty|$subscriptionId"
        val event = AnalyticsEvent(screenName, "manageWeek|tooltip")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|tooltip")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", true)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", currentHfWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * deliveryWeek is reported only through the hfWeek parameter, while the label still uses
     * currentHfWeek, so the two weeks in one event can differ.
     */
    fun sendOnboardingDialogSeenEvent(subscriptionId: String, currentHfWeek: String,
                                      deliveryWeek: String, loyalty: String, userId: String) {
        val eventLabel = "$userId|$currentHfWeek|$loyalty|$subscriptionId"
        val event = AnalyticsEvent(screenName, "manageWeek|tooltip|popUp")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|tooltip|popUp")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", true)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", deliveryWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The dismiss and got-it events share the dialog's label and week handling; both are
     * interactions, so gaEventNonInteraction is false.
     */
    fun sendOnboardingDialogCloseEvent(subscriptionId: String, currentHfWeek: String,
                                       deliveryWeek: String, loyalty: String, userId: String) {
        val eventLabel = "$userId|$currentHfWeek|$loyalty|$subscriptionId"
        val event = AnalyticsEvent(screenName, "manageWeek|tooltip|popUpDismiss")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|tooltip|popUpDismiss")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", deliveryWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * This differs from the dismiss event only in the popUpGotIt action string, which is used both
     * as the AnalyticsEvent argument and as event_action.
     */
    fun sendOnboardingDialogGotItEvent(subscriptionId: String, currentHfWeek: String,
                                       deliveryWeek: String, loyalty: String, userId: String) {
        val eventLabel = "$userId|$currentHfWeek|$loyalty|$subscriptionId"
        val event = AnalyticsEvent(screenName, "manageWeek|tooltip|popUpGotIt")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "manageWeek")
        event.addParameter("event_action", "manageWeek|tooltip|popUpGotIt")
        event.addParameter("event_label", eventLabel)
        event.addParameter("gaEventNonInteraction", false)
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", deliveryWeek)
        HFAnalytics.send(event, FirebaseTracker::class)
    }
}
