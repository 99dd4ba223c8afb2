/*
 * Handles the send-analytics command by reporting a request-new-link click through the tracking
 * helper. Completable.fromCallable defers the call until the returned Observable is subscribed,
 * and the stream completes without emitting any event, so this command leads to no state change.
 */
package com.zendemex.features.passwordlesslogin.error.ui.middleware

import com.zendemex.features.passwordlesslogin.error.domain.PasswordlessLoginTrackingHelper
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessEvent
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorCommand
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class PasswordlessLoginErrorAnalyticsMiddleware(
    private val trackingHelper: PasswordlessLoginTrackingHelper
) : SimpleMiddleware<
    PasswordlessLoginErrorCommand.SendPasswordlessAnalyticsEvent,
    PasswordlessLoginErrorEvent.Internal
    > {

    override fun execute(command: PasswordlessLoginErrorCommand.SendPasswordlessAnalyticsEvent): Observable<PasswordlessLoginErrorEvent.Internal> {
        return Completable
            .fromCallable {
                // The command carries no data, so every execution reports the same
                // RequestNewLinkClicked event.
                trackingHelper.sendPasswordlessEvent(PasswordlessEvent.RequestNewLinkClicked)
            }
            .toObservable()
    }
}
