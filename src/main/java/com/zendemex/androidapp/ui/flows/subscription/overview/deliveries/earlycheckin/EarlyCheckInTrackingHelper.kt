/*
 * Sends analytics events for the early check-in cut-off reminder bottom sheet, its collapsed
 * snackbar and a reschedule-or-skip tooltip. Each public send method hands getEventLabel the
 * subscription id and current week, and the use case turns them into an event label
 * asynchronously. In a callback, the method then builds an AnalyticsEvent with a pipe-joined
 * action and that label, and sends it to the Firebase tracker. Events are therefore sent only
 * later, once the use case emits a label. The caller's CompositeDisposable owns each pending
 * lookup, and no state is kept between calls.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin

import com.zendemex.rx.extensions.addTo
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.GetEarlyCheckInTrackingLabelUseCase
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.firebase.FirebaseTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds no mutable state; its only dependency is the use case that produces the label, so one
 * instance can serve every event type.
 */
class EarlyCheckInTrackingHelper(
    private val getEarlyCheckInTrackingLabelUseCase: GetEarlyCheckInTrackingLabelUseCase
) {

    fun sendBottomSheetShownAutomaticallyEvent(
        subscriptionId: String,
        currentWeek: String,
        disposable: CompositeDisposable
    ) {
        // Display events pass the category again plus a non-interaction flag, which the click,
        // open and close events leave out.
        getEventLabel(subscriptionId, currentWeek, disposable) {
            val event = AnalyticsEvent("", EVENT_CATEGORY).apply {
                addGtmParams(
                    gaEventAction = "$EVENT_VIEW|$EVENT_CUT_OFF_REMINDER",
                    gaEventLabel = it,
                    gaEventCategory = EVENT_CATEGORY,
                    gaEventNonInteraction = true
                )
            }

            HFAnalytics.send(event, FirebaseTracker::class)
        }
    }

    fun sendSnackbarShownEvent(
        subscriptionId: String,
        currentWeek: String,
        disposable: CompositeDisposable
    ) {
        // Differs from the automatic bottom sheet event only in its action, which becomes
        // Display|CutOffReminderCollapsed.
        getEventLabel(subscriptionId, currentWeek, disposable) {
            val event = AnalyticsEvent("", EVENT_CATEGORY).apply {
                addGtmParams(
                    gaEventAction = "$EVENT_VIEW|$EVENT_CUT_OFF_REMINDER_COLLAPSED",
                    gaEventLabel = it,
                    gaEventCategory = EVENT_CATEGORY,
                    gaEventNonInteraction = true
                )
            }

            HFAnalytics.send(event, FirebaseTracker::class)
        }
    }

    fun sendBottomSheetCtaClickEvent(
        subscriptionId: String,
        currentWeek: String,
        disposable: CompositeDisposable
    ) {
        getEventLabel(subscriptionId, currentWeek, disposable) {
            val event = AnalyticsEvent("", EVENT_CATEGORY).apply {
                // Only action and label are named here, so category and non-interaction take
                // whatever defaults addGtmParams declares.
                addGtmParams(
                    gaEventAction = "$EVENT_CLICK|$EVENT_CUT_OFF_REMINDER",
                    gaEventLabel = it
                )
            }

            HFAnalytics.send(event, FirebaseTracker::class)
        }
    }

    fun sendBottomSheetCloseEvent(
        subscriptionId: String,
        currentWeek: String,
        closeType: CloseType,
        disposable: CompositeDisposable
    ) {
        getEventLabel(subscriptionId, currentWeek, disposable) {
            // The when has no else branch and covers every CloseType, so adding an enum value will
            // not compile until a label is mapped here.
            val closeLabel = when (closeType) {
                CloseType.OVERLAY -> EVENT_OVERLAY_LABEL
                CloseType.BACK_BUTTON -> EVENT_BACK_BUTTON_LABEL
                CloseType.ARROW_DOWN_ICON -> EVENT_CLOSE_BUTTON_LABEL
            }

            // The close reason is appended to the use case label, so a label X closed with
            // BACK_BUTTON becomes X|back-button under the action Close|CutOffReminder.
            val labelWithCloseType = "$it|$closeLabel"

            val event = AnalyticsEvent("", EVENT_CATEGORY).apply {
                addGtmParams(
                    gaEventAction = "$EVENT_CLOSE|$EVENT_CUT_OFF_REMINDER",
                    gaEventLabel = labelWithCloseType
                )
            }

            HFAnalytics.send(event, FirebaseTracker::class)
        }
    }

    fun sendBottomSheetOpenEvent(
        subscriptionId: String,
        currentWeek: String,
        disposable: CompositeDisposable
    ) {
        getEventLabel(subscriptionId, currentWeek, disposable) {
            val event = AnalyticsEvent("", EVENT_CATEGORY).apply {
                addGtmParams(
                    gaEventAction = "$EVENT_OPEN|$EVENT_CUT_OFF_REMINDER",
                    gaEventLabel = it
                )
            }

            HFAnalytics.send(event, FirebaseTracker::class)
        }
    }

    fun sendTooltipShownEvent(
        subscriptionId: String,
        currentWeek: String,
        disposable: CompositeDisposable
    ) {
        getEventLabel(subscriptionId, currentWeek, disposable) {
            val event = AnalyticsEvent("", EVENT_CATEGORY).apply {
                // Tooltip actions join three parts, for example Display|Tooltip|rescheduleOrSkip,
                // unlike the two-part reminder actions.
                addGtmParams(
                    gaEventAction = "$EVENT_VIEW|$EVENT_TOOLTIP|$EVENT_RESCHEDULE_OR_SKIP",
                    gaEventLabel = it,
                    gaEventCategory = EVENT_CATEGORY,
                    gaEventNonInteraction = true
                )
            }

            HFAnalytics.send(event, FirebaseTracker::class)
        }
    }

    fun sendTooltipClickEvent(
        subscriptionId: String,
        currentWeek: String,
        disposable: CompositeDisposable
    ) {
        getEventLabel(subscriptionId, currentWeek, disposable) {
            val event = AnalyticsEvent("", EVENT_CATEGORY).apply {
                addGtmParams(
                    gaEventAction = "$EVENT_CLICK|$EVENT_TOOLTIP|$EVENT_RESCHEDULE_OR_SKIP",
                    gaEventLabel = it
                )
            }

            HFAnalytics.send(event, FirebaseTracker::class)
        }
    }

    /**
     * Shared by every public method; sendEvent receives the built label and is expected to build
     * and send the event itself.
     */
    private fun getEventLabel(
        subscriptionId: String,
        currentWeek: String,
        disposable: CompositeDisposable,
        sendEvent: (String) -> Unit
    ) {
        // sendEvent runs only on a successful emission, and an error is swallowed, so a failed
        // label lookup means the event is silently not sent. Adding the subscription to the
        // caller's disposable ties it to that owner, so clearing the disposable first drops the
        // event.
        getEarlyCheckInTrackingLabelUseCase.build(
            GetEarlyCheckInTrackingLabelUseCase.Params(subscriptionId, currentWeek)
        )
            .withDefaultSchedulers()
            .subscribe({ eventLabel ->
                sendEvent(eventLabel)
            }, {
                // Tracking failures are ignored
            })
            .addTo(disposable)
    }

    /**
     * Which control dismissed the bottom sheet; each value maps to exactly one label suffix in
     * sendBottomSheetCloseEvent.
     */
    enum class CloseType {
        OVERLAY,
        BACK_BUTTON,
        ARROW_DOWN_ICON
    }

    private companion object {
        /**
         * Passed to every AnalyticsEvent constructor, and also given as the GTM category by the
         * display events.
         */
        private const val EVENT_CATEGORY = "NewUserCheckIn"

        /**
         * Action verbs; each action string is one of these followed by one or two subject
         * constants below, joined with |.
         */
        private const val EVENT_VIEW = "Display"
        private const val EVENT_CLOSE = "Close"
        private const val EVENT_OPEN = "Open"
        private const val EVENT_CLICK = "Click"
        private const val EVENT_TOOLTIP = "Tooltip"
        private const val EVENT_CUT_OFF_REMINDER = "CutOffReminder"
        private const val EVENT_CUT_OFF_REMINDER_COLLAPSED = "CutOffReminderCollapsed"

        /**
         * Label suffixes for close events, one per CloseType; rescheduleOrSkip below is instead an
         * action part used only by the tooltip events.
         */
        private const val EVENT_OVERLAY_LABEL = "overlay"
        private const val EVENT_BACK_BUTTON_LABEL = "back-button"
        private const val EVENT_CLOSE_BUTTON_LABEL = "close-button"
        private const val EVENT_RESCHEDULE_OR_SKIP = "rescheduleOrSkip"
    }
}
