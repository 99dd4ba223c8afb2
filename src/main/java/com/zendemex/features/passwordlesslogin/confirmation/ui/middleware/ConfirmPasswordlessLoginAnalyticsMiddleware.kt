/*
 * Sends analytics for the confirmation screen's tracking commands and feeds no events back into
 * the screen's state loop. Each command maps to one PasswordlessEvent sent through the tracking
 * helper.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.middleware

import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginCommand
import com.zendemex.features.passwordlesslogin.confirmation.ui.model.ConfirmPasswordlessLoginEvent
import com.zendemex.features.passwordlesslogin.error.domain.PasswordlessLoginTrackingHelper
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class ConfirmPasswordlessLoginAnalyticsMiddleware(private val trackingHelper: PasswordlessLoginTrackingHelper) :
    SimpleMiddleware<ConfirmPasswordlessLoginCommand.Analytics, ConfirmPasswordlessLoginEvent.Internal> {

    override fun execute(command: ConfirmPasswordlessLoginCommand.Analytics): Observable<ConfirmPasswordlessLoginEvent.Internal> {
        // fromCallable defers the tracking call until subscription, so nothing is sent if the
        // returned Observable is never subscribed.
        return Observable.fromCallable {
            when (command) {
                ConfirmPasswordlessLoginCommand.Analytics.ResendEmailClicked ->
                    trackingHelper.sendPasswordlessEvent(PasswordlessEvent.ResendEmailClicked)
                ConfirmPasswordlessLoginCommand.Analytics.ResendEmailConfirmationClosed ->
                    trackingHelper.sendPasswordlessEvent(PasswordlessEvent.ResendConfirmationClosed)
            }
            // Returning Unit gives the callable a non-null result whatever sendPasswordlessEvent
            // returns, and RxJava 3 turns a null from fromCallable into an error.
            Unit
        }
            // Tracking only; no events are emitted back
            .flatMap { Observable.empty<ConfirmPasswordlessLoginEvent.Internal>() }
    }
}
