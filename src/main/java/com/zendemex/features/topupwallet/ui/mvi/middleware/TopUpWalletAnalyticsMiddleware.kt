/*
 * Turns each analytics command into one call on the tracking helper and feeds no events back to
 * the store. The matching call is wrapped in a Completable and converted to an Observable, so the
 * returned stream completes without emitting any items.
 */
package com.zendemex.features.topupwallet.ui.mvi.middleware

import com.zendemex.features.topupwallet.domain.tracking.TopUpWalletTrackingHelper
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand.Analytics.ClickTopUpOfferCta
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand.Analytics.OpenOffersDrawerEvent
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand.Analytics.SelectTopUpOfferEvent
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class TopUpWalletAnalyticsMiddleware(private val trackingHelper: TopUpWalletTrackingHelper) :
    SimpleMiddleware<TopUpWalletCommand.Analytics, TopUpWalletEvent.Internal> {
    override fun execute(command: TopUpWalletCommand.Analytics): Observable<TopUpWalletEvent.Internal> {
        // fromCallable defers the tracking call until subscription, so calling execute alone sends
        // nothing; if the helper throws, the exception reaches the subscriber as onError.
        return Completable.fromCallable {
            // For ClickTopUpOfferCta, a null week id, pricing or discount is sent as an empty
            // string via orEmpty, while the other two commands pass their values unchanged.
            when (command) {
                is OpenOffersDrawerEvent -> trackingHelper.sendTopUpDrawerDisplayedEvent(command.weekId)
                is SelectTopUpOfferEvent -> trackingHelper.sendTopUpDrawerSelectChoiceEvent(
                    weekId = command.weekId,
                    pricing = command.pricing,
                    discount = command.discount
                )

                is ClickTopUpOfferCta -> trackingHelper.sendTopUpDrawerCtaEvent(
                    weekId = command.weekId.orEmpty(),
                    pricing = command.pricing.orEmpty(),
                    discount = command.discount.orEmpty()
                )
            }
            Completable.complete()
        }.toObservable()
    }
}
