/*
 * Turns analytics commands from the follow-up screen into tracking events sent through the
 * tracking helper. Each command maps to one event kind, and only the feedback submission passes
 * its text along as the event comment. The middleware never emits an intent back to the store,
 * because every branch ends in an empty Observable, so analytics leaves the screen state
 * unchanged.
 */
package com.zendemex.features.deliverycheckin.followup.ui.mvi.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.deliverycheckin.followup.domain.tracking.DeliveryCheckInFollowUpTrackingHelper
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpUiModel
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpCommand
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpIntent
import io.reactivex.rxjava3.core.Observable

internal class DeliveryCheckInFollowUpAnalyticsMiddleware(
    private val deliveryCheckInFollowUpTrackingHelper: DeliveryCheckInFollowUpTrackingHelper
) : SimpleMiddleware<DeliveryCheckInFollowUpCommand.Analytics, DeliveryCheckInFollowUpIntent.Internal> {

    override fun execute(command: DeliveryCheckInFollowUpCommand.Analytics): Observable<DeliveryCheckInFollowUpIntent.Internal> {
        return when (command) {
            // Opening is tracked for every call, whatever the current UI model is, unlike closing
            // below.
            DeliveryCheckInFollowUpCommand.Analytics.LogFollowUpOpened ->
                sendEvent(DeliveryCheckInFollowUpTrackingHelper.Event.OPEN)

            is DeliveryCheckInFollowUpCommand.Analytics.LogFollowUpClosed -> {
                // The close event depends on which screen the user left. Main, Negative and
                // Feedback each get their own close event, while any other model, such as Initial,
                // sends nothing.
                when (command.uiModel) {
                    is DeliveryCheckInFollowUpUiModel.Main -> sendEvent(DeliveryCheckInFollowUpTrackingHelper.Event.CLOSE)
                    is DeliveryCheckInFollowUpUiModel.Negative -> sendEvent(DeliveryCheckInFollowUpTrackingHelper.Event.NEGATIVE_CLOSE)
                    is DeliveryCheckInFollowUpUiModel.Feedback -> sendEvent(DeliveryCheckInFollowUpTrackingHelper.Event.FEEDBACK_CLOSE)
                    else -> Observable.empty()
                }
            }

            DeliveryCheckInFollowUpCommand.Analytics.LogOnThumbsUpClicked ->
                sendEvent(DeliveryCheckInFollowUpTrackingHelper.Event.POSITIVE)

            DeliveryCheckInFollowUpCommand.Analytics.LogOnThumbsDownClicked ->
                sendEvent(DeliveryCheckInFollowUpTrackingHelper.Event.NEGATIVE)

            DeliveryCheckInFollowUpCommand.Analytics.LogOnCallUsClicked ->
                sendEvent(DeliveryCheckInFollowUpTrackingHelper.Event.CALL_US)

            DeliveryCheckInFollowUpCommand.Analytics.LogOnChatClicked ->
                sendEvent(DeliveryCheckInFollowUpTrackingHelper.Event.CHAT)

            DeliveryCheckInFollowUpCommand.Analytics.LogOnShareFeedback ->
                sendEvent(DeliveryCheckInFollowUpTrackingHelper.Event.NEGATIVE_FEEDBACK)

            is DeliveryCheckInFollowUpCommand.Analytics.LogFeedback ->
                sendEvent(DeliveryCheckInFollowUpTrackingHelper.Event.SUBMIT_FEEDBACK, command.data)

            DeliveryCheckInFollowUpCommand.Analytics.LogGoBackToNegative ->
                sendEvent(DeliveryCheckInFollowUpTrackingHelper.Event.FEEDBACK_BACK)
        }
    }

    /**
     * Sends the event as soon as execute runs, not when the returned stream is subscribed to. The
     * empty Observable only satisfies the middleware return type. feedback is passed only for
     * SUBMIT_FEEDBACK, and all other calls leave it null.
     */
    private fun sendEvent(
        event: DeliveryCheckInFollowUpTrackingHelper.Event,
        feedback: String? = null
    ): Observable<DeliveryCheckInFollowUpIntent.Internal> {
        deliveryCheckInFollowUpTrackingHelper.sendEvent(
            DeliveryCheckInFollowUpTrackingHelper.DeliveryCheckInFollowUpEvent(
                event = event,
                comment = feedback
            )
        )

        return Observable.empty()
    }
}
