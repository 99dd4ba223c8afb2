/*
 * Handles the analytics commands of the forgot-password flow by reporting a screen view, without
 * sending any event back. The when in execute maps each analytics command to a private logging
 * helper.
 */
package com.zendemex.features.forgotpassword.ui.middleware

import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordCommand
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.tracking.ScreenNameTracker

import io.reactivex.rxjava3.core.Observable

class ForgotPasswordAnalyticsMiddleware(
    private val screenTracker: ScreenNameTracker,
) : SimpleMiddleware<ForgotPasswordCommand.Analytics, ForgotPasswordEvent.Internal> {

    /**
     * The when is an expression with no else branch, so a new Analytics subtype will not compile
     * until it is handled here.
     */
    override fun execute(command: ForgotPasswordCommand.Analytics): Observable<ForgotPasswordEvent.Internal> {
        return when (command) {
            ForgotPasswordCommand.Analytics.LogScreenViewed -> logScreenViewed()
        }
    }

    private fun logScreenViewed(): Observable<ForgotPasswordEvent.Internal> {
        screenTracker.sendOpenScreenEvent(
            "Recover Password",
        )
        // The tracking call runs eagerly when execute is called, not when the stream is subscribed
        // to.
        return Observable.empty()
    }

    companion object
}
