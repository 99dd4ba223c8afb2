/*
 * Sends the screen-open tracking event each time an OnPageLoadStart intent is processed, then
 * emits only Ignore, which the reducer passes through without changing state; errors map to
 * ShowLoadError.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.middleware

import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents.OnPageLoadStart
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.tracking.ScreenNameTracker

import io.reactivex.rxjava3.core.Observable

class MailSubscriptionConfirmationMiddleware(
    private val screenTracker: ScreenNameTracker
) : BaseMviMiddleware<OnPageLoadStart, MailSubscriptionConfirmationIntents, MailSubscriptionConfirmationState>() {

    override fun processIntent(
        intent: OnPageLoadStart,
        state: MailSubscriptionConfirmationState
    ): Observable<MailSubscriptionConfirmationIntents> {
        // This runs once per OnPageLoadStart, so every page start in the web view, later
        // navigations included, sends another open-screen event.
        screenTracker.sendOpenScreenEvent(SCREEN_NAME)
        return Observable.just(MailSubscriptionConfirmationIntents.Ignore)
    }

    /**
     * Wrapping the throwable lets the reducer clear isLoading.
     */
    override fun getErrorHandler(throwable: Throwable): MailSubscriptionConfirmationIntents =
        MailSubscriptionConfirmationIntents.ShowLoadError(throwable)

    override fun getFilterType() = OnPageLoadStart::class.java

    companion object {
        /**
         * Screen name sent with every tracked open event.
         */
        private const val SCREEN_NAME = "Newsletter Subscription Success"
    }

}
