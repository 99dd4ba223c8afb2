/*
 * Builds tracking data for the expired-payment-token card from the current customer and the
 * payment token status. It then re-emits the shown or click event as the matching Analytics
 * intent, carrying that status and the customer's boxesReceived. InboxAnalyticsMiddleware sends
 * Analytics intents of this kind to the payment token tracking helper.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.payment.GetPaymentTokenStatusUseCase
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxIntent
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxIntent.LoadPaymentExpiredTokenCardTrackingData
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxState
import com.zendemex.rx.extensions.pair
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadPaymentTokenExpiredAnalyticsDataMiddleware(
    private val customerRepository: CustomerRepository,
    private val getPaymentTokenStatusUseCase: GetPaymentTokenStatusUseCase
) : BaseMviMiddleware<LoadPaymentExpiredTokenCardTrackingData, InboxIntent, InboxState>() {

    /**
     * Handles only the shown and click variants of LoadPaymentExpiredTokenCardTrackingData.
     */
    override fun getFilterType() = LoadPaymentExpiredTokenCardTrackingData::class.java

    /**
     * A failure from either data source ends up here as an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): InboxIntent.Error = InboxIntent.Error(throwable)

    override fun processIntent(intent: LoadPaymentExpiredTokenCardTrackingData, state: InboxState): Observable<InboxIntent> =
        sendPaymentTokenEvent(intent)

    /**
     * zip waits for one item from each source. firstOrError keeps only the first customer emission
     * and fails if none arrives, so this emits at most one intent. An error from either source
     * ends the stream with no tracking intent.
     */
    private fun sendPaymentTokenEvent(intent: LoadPaymentExpiredTokenCardTrackingData): Observable<InboxIntent> =
        Observable.zip(
            customerRepository.getCustomer().firstOrError().toObservable(),
            getPaymentTokenStatusUseCase.get(Unit).toObservable(),
            pair()
        ).map { (customer, verification) ->
            when (intent) {
                is LoadPaymentExpiredTokenCardTrackingData.NotificationShown ->
                    InboxIntent.Analytics.PaymentExpiredTokenCardShown(verification, customer.boxesReceived)
                is LoadPaymentExpiredTokenCardTrackingData.NotificationClick ->
                    InboxIntent.Analytics.PaymentExpiredTokenCardClick(verification, customer.boxesReceived)
            }
        }
}
