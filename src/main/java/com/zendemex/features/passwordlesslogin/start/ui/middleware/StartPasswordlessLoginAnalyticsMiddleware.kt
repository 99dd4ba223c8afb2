/*
 * Handles analytics commands from the passwordless login start screen by reporting a
 * get-link-clicked event to the tracking helper.
 */
package com.zendemex.features.passwordlesslogin.start.ui.middleware

import com.zendemex.features.passwordlesslogin.error.domain.PasswordlessLoginTrackingHelper
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessEvent
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginCommand
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class StartPasswordlessLoginAnalyticsMiddleware(
    private val trackingHelper: PasswordlessLoginTrackingHelper,
) : SimpleMiddleware<StartPasswordlessLoginCommand.Analytics, StartPasswordlessLoginEvent.Internal> {
    override fun execute(command: StartPasswordlessLoginCommand.Analytics): Observable<StartPasswordlessLoginEvent.Internal> {
        // The event is sent once per subscription. The Observable then completes without emitting
        // any Internal event, so analytics never changes screen state, and every Analytics command
        // is reported as GetLinkClicked.
        return Observable.fromAction { trackingHelper.sendPasswordlessEvent(PasswordlessEvent.GetLinkClicked) }
    }
}
