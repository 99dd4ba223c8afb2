/*
 * Records the passwordless analytics event that matches each analytics command. The store gets an
 * empty stream back, so tracking never feeds an event into the state.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper
import com.zendemex.features.legacy.ui.flows.login.PasswordlessEvent
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginCommand
import com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.model.ConfirmPasswordlessLoginEvent
import io.reactivex.rxjava3.core.Observable

class ConfirmPasswordlessLoginAnalyticsMiddleware(
    private val trackingHelper: LoginTrackingHelper
) : SimpleMiddleware<ConfirmPasswordlessLoginCommand.Analytics, ConfirmPasswordlessLoginEvent.Internal> {

    override fun execute(
        command: ConfirmPasswordlessLoginCommand.Analytics
    ): Observable<ConfirmPasswordlessLoginEvent.Internal> {
        return Observable
            .fromCallable {
                when (command) {
                    ConfirmPasswordlessLoginCommand.Analytics.ResendEmailClicked ->
                        trackingHelper.sendPasswordlessEvent(PasswordlessEvent.ResendEmailClicked)
                    ConfirmPasswordlessLoginCommand.Analytics.ResendEmailConfirmationClosed ->
                        trackingHelper.sendPasswordlessEvent(PasswordlessEvent.ResendConfirmationClosed)
                }
            }
            .flatMap { Observable.empty<ConfirmPasswordlessLoginEvent.Internal>() }
    }
}
