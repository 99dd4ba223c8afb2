/*
 * Turns a LoadInitialInfo intent into the intents that open the confirmation page. The use case
 * resolves the incoming URL into a final URL plus an access token, and that result becomes an
 * OpenUrl intent. When the developer setting for web view action debugging is on, a ShowDebugView
 * intent comes first. getErrorHandler maps a failure to ShowLoadError.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.middleware

import com.zendemex.domain.toggles.DevSettings
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.domain.usecase.GetConfirmationWebViewUrlUseCase
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents.LoadInitialInfo
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents.OpenUrl
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents.ShowDebugView
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents.ShowLoadError
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class LoadInitialDataMiddleware(
    private val devSettings: DevSettings,
    private val getConfirmationWebViewUrlUseCase: GetConfirmationWebViewUrlUseCase
) : BaseMviMiddleware<LoadInitialInfo, MailSubscriptionConfirmationIntents, MailSubscriptionConfirmationState>() {

    override fun processIntent(
        intent: LoadInitialInfo,
        state: MailSubscriptionConfirmationState
    ): Observable<MailSubscriptionConfirmationIntents> {
        // The use case's single result is flattened into an Observable. The debug flag is read at
        // that moment rather than at construction, so a changed setting applies on the next load.
        return getConfirmationWebViewUrlUseCase.get(intent.url)
            .flatMapObservable { finalUrl ->
                if (devSettings.isMobileWebViewActionsDebugModeEnabled) {
                    // Observable.just emits in argument order, so ShowDebugView always arrives
                    // before OpenUrl.
                    Observable.just(
                        ShowDebugView,
                        OpenUrl(finalUrl.url, finalUrl.accessToken)
                    )
                } else {
                    Observable.just(
                        OpenUrl(finalUrl.url, finalUrl.accessToken)
                    )
                }
            }
    }

    override fun getErrorHandler(throwable: Throwable): ShowLoadError {
        return ShowLoadError(throwable)
    }

    override fun getFilterType() = LoadInitialInfo::class.java
}
