/*
 * Builds and sends analytics events for the manage-week dialog's actions: skipping, rescheduling,
 * changing box size, donating, and the onboarding tooltip. Every public method follows the same
 * path. It reads the current screen name from the injected provider, creates an AnalyticsEvent,
 * attaches the same seven parameter keys with action-specific values, and hands the event to
 * HFAnalytics for FirebaseTracker. The provider is the only shared state and nothing is cached
 * between calls, so the methods can run in any order and any number of times. The methods differ
 * in their action string, the fields joined into the pipe-separated label, the non-interaction
 * flag, and which week is reported under hfWeek.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker

/**
 * The class holds no per-event state, so one instance can be reused for every event the dialog
 * emits.
 */
class ManageWeekTrackingHelper(
    private val screenNameProvider: ScreenNameProvider
) {
    /**
     * This is a getter, not a stored value, so each event is stamped with the screen name the
     * provider returns at send time rather than at construction.
     */
    private val screenName
        get() = screenNameProvider.getScreenName()

    /**
     * This is the only method whose label carries a numeric count of skipped weeks in the third
     * slot and has no loyalty field. It also has only four fields.
     */
    fun sendManageWeekButtonClickEvent(subscriptionId: String, hfWeek: String, userId: String, skippedWeeks: Int) {
        // Fields are joined with "|" in a fixed order, so the slot order is part of the event. For
        // example, userId "u1", hfWeek "W10", skippedWeeks 2 and subscriptionId "s9" give
        // "u1|W10|2|s9". Empty strings still keep their slot, so an empty userId yields
        // "|W10|2|s9".
        val params = "$userId|$hfWeek|$skippedWeeks|$subscriptionId"
        // The second constructor argument is empty here and in every non-onboarding method. The
        // onboarding methods pass the action string there instead.
        val event = AnalyticsEvent(screenName, "")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|click")
            addParameter("event_label", params)
            // False marks this as a user-driven event. Only the confirmation-popup and onboarding
            // "seen" events set true.
            addParameter("gaEventNonInteraction", false)
            addParameter("subscriptionID", subscriptionId)
            // This method reports hfWeek unchanged under the hfWeek key. Several later methods
            // report a different week there than the one in the label's second slot.
            addParameter("hfWeek", hfWeek)
        }

        // Sending happens synchronously from the caller's point of view. Each call produces
        // exactly one event, with no deduplication, so repeated taps send repeated events.
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The label carries both weeks: hfWeek in the second slot and skippedWeek last. The hfWeek
     * parameter, however, is set to skippedWeek.
     */
    fun sendSkipOptionButtonClickEvent(subscriptionId: String, hfWeek: String, skippedWeek: String, userId: String, loyalty: String) {
        // Loyalty takes the third slot here and in most later labels. Only the numeric counts in
        // the box-size popup, select-meals and donate popup events displace it.
        val params = "$userId|$hfWeek|$loyalty|$subscriptionId|$skippedWeek"

        val event = AnalyticsEvent(screenName, "")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|skipWeek")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", false)
            addParameter("subscriptionID", subscriptionId)
            // The hfWeek key carries the skipped week, not the hfWeek argument, so the standalone
            // parameter and the label's second field can differ.
            addParameter("hfWeek", skippedWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * This shares its label layout with the next reschedule method. Only the action suffix
     * distinguishes the option tap from the next tap.
     */
    fun sendRescheduleOptionButtonClickEvent(subscriptionId: String, hfWeek: String, changedWeek: String, userId: String, loyalty: String) {
        val params = "$userId|$hfWeek|$loyalty|$subscriptionId|$changedWeek"

        val event = AnalyticsEvent(screenName, "")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|changeDeliveryDate")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", false)
            addParameter("subscriptionID", subscriptionId)
            // Reporting changedWeek here keeps every reschedule event keyed by the target week,
            // not the original one.
            addParameter("hfWeek", changedWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Apart from the action string, the parameters are identical to
     * sendRescheduleOptionButtonClickEvent.
     */
    fun sendRescheduleNextButtonClickEvent(subscriptionId: String, hfWeek: String, changedWeek: String, userId: String, loyalty: String) {
        val params = "$userId|$hfWeek|$loyalty|$subscriptionId|$changedWeek"

        val event = AnalyticsEvent(screenName, "")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            // The action path extends the option-tap path by one segment. The label is identical,
            // so only this string tells the two events apart.
            addParameter("event_action", "manageWeek|changeDeliveryDate|next")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", false)
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", changedWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * rescheduleSelection is turned into readable text before being appended as the sixth label
     * field.
     */
    fun sendRescheduleConfirmButtonClickEvent(subscriptionId: String, hfWeek: String, changedWeek: String, userId: String, loyalty: String, rescheduleSelection: Int) {
        // Only 0 maps to "just this delivery". Every other value, including 1, -1 or 5, maps to
        // "all future deliveries".
        val selectionName = if (rescheduleSelection == 0) "just this delivery" else "all future deliveries"
        // For example, userId "u1", hfWeek "W10", loyalty "L", subscriptionId "s9", changedWeek
        // "W12" and selection 0 give "u1|W10|L|s9|W12|just this delivery".
        val params = "$userId|$hfWeek|$loyalty|$subscriptionId|$changedWeek|$selectionName"

        val event = AnalyticsEvent(screenName, "")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|changeDeliveryDate|confirm")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", false)
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", changedWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Unlike the reschedule events, the box-size events report currentHfWeek under hfWeek.
     * changedWeek appears only as the last label field.
     */
    fun sendChangeBoxOptionButtonClickEvent(subscriptionId: String, currentHfWeek: String, currentSKU: String, userId: String, loyalty: String, changedWeek: String) {
        // The SKU sits in the fifth slot, after subscriptionId. Here it is the current SKU; the
        // confirm event puts the new SKU in the same slot.
        val params = "$userId|$currentHfWeek|$loyalty|$subscriptionId|$currentSKU|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|changeBoxSize")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", false)
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", currentHfWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * stateAmount is an extra field that only this method sends.
     */
    fun sendChangeBoxConfirmClickEvent(subscriptionId: String, currentHfWeek: String, newSKU: String, userId: String, loyalty: String, changedWeek: String, stateAmount: String) {
        // The seven fields in order are userId, week, loyalty, subscription, new SKU, stateAmount
        // and changed week. Adding or moving a field shifts every later slot.
        val params = "$userId|$currentHfWeek|$loyalty|$subscriptionId|$newSKU|$stateAmount|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|changeBoxSize|confirm")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", false)
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", currentHfWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The Int change fills the third slot where other box-size labels put loyalty. The method
     * takes no loyalty argument at all.
     */
    fun sendChangeBoxSizeConfirmationPopupEvent(subscriptionId: String, currentHfWeek: String, newSKU: String, userId: String, change: Int, changedWeek: String) {
        // For example, change 2 with userId "u1", currentHfWeek "W10", subscriptionId "s9", newSKU
        // "X" and changedWeek "W12" gives "u1|W10|2|s9|X|W12".
        val params = "$userId|$currentHfWeek|$change|$subscriptionId|$newSKU|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|changeBoxSize|confirmationPopup")
            addParameter("event_label", params)
            // True, because this records that the popup was shown rather than a tap on it.
            addParameter("gaEventNonInteraction", true)
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", currentHfWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * This has the same label as the confirmation popup event but a deeper action path and a false
     * non-interaction flag, since it records a choice made in that popup.
     */
    fun sendChangeBoxSizeSelectMealsEvent(subscriptionId: String, currentHfWeek: String, newSKU: String, userId: String, change: Int, changedWeek: String) {
        val params = "$userId|$currentHfWeek|$change|$subscriptionId|$newSKU|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|changeBoxSize|confirmationPopup|selectMeals")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", false)
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", currentHfWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }
    /**
     * All four donate-flow methods report changedWeek under hfWeek, while the label keeps
     * currentHfWeek in the second slot.
     */
    fun sendDonateButtonClickedEvent(subscriptionId: String, currentHfWeek: String, userId: String, loyalty: String, changedWeek: String) {
        val params = "$userId|$currentHfWeek|$loyalty|$subscriptionId|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|donateBox")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", false)
            addParameter("subscriptionID", subscriptionId)
            // This matches the reschedule events, so donation events are keyed by the affected
            // week.
            addParameter("hfWeek", changedWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The label layout is the same as sendDonateButtonClickedEvent. Only the action suffix "terms"
     * differs.
     */
    fun sendDonateTermsEvent(subscriptionId: String, currentHfWeek: String, userId: String, loyalty: String, changedWeek: String) {
        val params = "$userId|$currentHfWeek|$loyalty|$subscriptionId|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|donateBox|terms")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", false)
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", changedWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The label layout is again identical. The "donate" suffix separates the final donate tap from
     * opening the donate flow.
     */
    fun sendDonateBoxButtonClickedEvent(subscriptionId: String, currentHfWeek: String, userId: String, loyalty: String, changedWeek: String) {
        val params = "$userId|$currentHfWeek|$loyalty|$subscriptionId|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|donateBox|donate")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", false)
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", changedWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * selectionCount replaces loyalty in the third slot and is written as a decimal number. A
     * count of 0 gives a label such as "u1|W10|0|s9|W12".
     */
    fun sendDonateConfirmationPopupEvent(subscriptionId: String, currentHfWeek: String, userId: String, selectionCount: Int, changedWeek: String) {
        // This layout matches sendDonateConfirmationPopupCloseEvent, so the shown and closed
        // records can be paired by their label.
        val params = "$userId|$currentHfWeek|$selectionCount|$subscriptionId|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|donateBox|confirmationPopup")
            addParameter("event_label", params)
            // Marked non-interaction, like the box-size confirmation popup, because it records the
            // popup being displayed.
            addParameter("gaEventNonInteraction", true)
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", changedWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * This is the user's dismissal of the popup, so the flag below is false.
     */
    fun sendDonateConfirmationPopupCloseEvent(subscriptionId: String, currentHfWeek: String, userId: String, selectionCount: Int, changedWeek: String) {
        val params = "$userId|$currentHfWeek|$selectionCount|$subscriptionId|$changedWeek"
        val event = AnalyticsEvent(screenName, "")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|donateBox|confirmationPopup|close")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", false)
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", changedWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * This is the first of four onboarding methods. Each passes its action string as the
     * AnalyticsEvent's second constructor argument and uses a four-field label with no week
     * change.
     */
    fun sendOnboardingTooltipSeenEvent(subscriptionId: String, currentHfWeek: String, loyalty: String, userId: String) {
        val params = "$userId|$currentHfWeek|$loyalty|$subscriptionId"
        // Passing the action here, unlike the empty string used elsewhere, attaches it to the
        // event beyond the event_action parameter.
        val event = AnalyticsEvent(screenName, "manageWeek|tooltip")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|tooltip")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", true)
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", currentHfWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * deliveryWeek is not in the label. It is sent only as the hfWeek parameter, while the label
     * holds currentHfWeek.
     */
    fun sendOnboardingDialogSeenEvent(subscriptionId: String, currentHfWeek: String, deliveryWeek: String, loyalty: String, userId: String) {
        // The four dialog-related onboarding methods share this label exactly, so dialog shown,
        // dismissed and acknowledged can be told apart only by action.
        val params = "$userId|$currentHfWeek|$loyalty|$subscriptionId"
        val event = AnalyticsEvent(screenName, "manageWeek|tooltip|popUp")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|tooltip|popUp")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", true)
            addParameter("subscriptionID", subscriptionId)
            // This reports deliveryWeek, whereas sendOnboardingTooltipSeenEvent reports
            // currentHfWeek under the same key.
            addParameter("hfWeek", deliveryWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * This records the user dismissing the onboarding popup, so non-interaction is false, unlike
     * the "seen" event before it.
     */
    fun sendOnboardingDialogCloseEvent(subscriptionId: String, currentHfWeek: String, deliveryWeek: String, loyalty: String, userId: String) {
        val params = "$userId|$currentHfWeek|$loyalty|$subscriptionId"
        val event = AnalyticsEvent(screenName, "manageWeek|tooltip|popUpDismiss")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|tooltip|popUpDismiss")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", false)
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", deliveryWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * This is identical to the close event except for the "popUpGotIt" action, which records
     * acknowledgement rather than dismissal.
     */
    fun sendOnboardingDialogGotItEvent(subscriptionId: String, currentHfWeek: String, deliveryWeek: String, loyalty: String, userId: String) {
        val params = "$userId|$currentHfWeek|$loyalty|$subscriptionId"
        val event = AnalyticsEvent(screenName, "manageWeek|tooltip|popUpGotIt")
        with(event) {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "manageWeek")
            addParameter("event_action", "manageWeek|tooltip|popUpGotIt")
            addParameter("event_label", params)
            addParameter("gaEventNonInteraction", false)
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", deliveryWeek)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }

    companion object
}
