package com.zendemex.features.notificationoptin.ui.middleware

import com.zendemex.features.notificationoptin.domain.NotificationOptInTrackingHelper
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInCommand.Analytics
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInEvent.Internal
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Middleware for managing analytics within the Notification Opt-In feature.
 *
 * This middleware handles various analytics-related commands and processes them accordingly.
 *
 * @property trackingHelper Helper for tracking analytics events related to the Notification Opt-In process.
 */
class NotificationOptInAnalyticsMiddleware(
    private val trackingHelper: NotificationOptInTrackingHelper
) : SimpleMiddleware<Analytics, Internal> {

    /**
     * Executes the given analytics command.
     *
     * @param command The analytics command to be executed.
     * @return An observable emitting the resulting internal event.
     */
    override fun execute(command: Analytics): Observable<Internal> {
        // Both branches lead to exhaustive sealed-class matches, so adding a new Analytics subtype
        // without a branch here fails to compile.
        return when (command) {
            is Analytics.NativePrompt -> sendNativePromptEvent(
                action = when (command.isUserSelectAnAction) {
                    // A null choice means the prompt was only shown, so it is tracked as
                    // "impression" rather than as a decision.
                    true -> "Enable"
                    false -> "Disable"
                    null -> "impression"
                }
            )

            is Analytics.PrePrompt -> sendPrePromptEvent(command.action)
        }
    }

    /**
     * Sends the native prompt event.
     *
     * @param action The action to be tracked in the native prompt event.
     * @return An observable emitting the resulting internal event.
     */
    private fun sendNativePromptEvent(action: String): Observable<Internal> {
        // fromCallable defers tracking until subscription, and its result is ignored. The flatMap
        // only exists to choose the follow-up event.
        return Observable.fromCallable { trackingHelper.sendNativePromptEvent(action) }
            .flatMap {
                // Only a real user choice dismisses the dialog. An impression is tracked without
                // emitting any event, so the stream completes empty.
                if (action == "Enable" || action == "Disable") {
                    Observable.just(Internal.ShouldDismissDialog)
                } else {
                    Observable.empty()
                }
            }
    }

    /**
     * Sends the pre-prompt event.
     *
     * @param action The action to be tracked in the pre-prompt event.
     * @return An observable emitting the resulting internal event.
     */
    private fun sendPrePromptEvent(action: String): Observable<Internal> {
        // The tracking call runs inside the action, which is invoked on subscription, so the
        // event is sent once per subscription. The stream completes without emitting any Internal
        // event.
        return Observable.fromCompletable(Completable.fromAction {
            trackingHelper.sendPrePromptEvent(action)
        })
    }
}
