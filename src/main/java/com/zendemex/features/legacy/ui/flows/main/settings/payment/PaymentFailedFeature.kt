/*
 * Decides whether a customer must pay for a failed order, supplies the payment failed dialog
 * texts, and sends analytics events for showing, dismissing or choosing update on that dialog.
 * Each tracking method reads the customer's boxesReceived from the customer repository and passes
 * it with the current year-week and a label to PaymentFailedTrackingHelper. The update path also
 * returns the title and localised order history URL for the page that follows, so the caller gets
 * both from one subscription.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.payment

import com.zendemex.calendar.HFCalendar
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.payment.IsCustomerAbleToPayFailedOrdersUseCase
import com.zendemex.domain.utils.UrlGenerator
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.retryWithExponentialDelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class PaymentFailedFeature(
    private val isCustomerAbleToPayFailedOrdersUseCase: IsCustomerAbleToPayFailedOrdersUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val urlGenerator: UrlGenerator,
    private val stringProvider: StringProvider,
    private val trackingHelper: PaymentFailedTrackingHelper,
    private val customerRepository: CustomerRepository,
) {

    companion object {
        /**
         * Passed with INITIAL_DELAY to retryWithExponentialDelay in
         * isPaymentForLastFailedOrderRequired.
         */
        private var NUMBER_OF_RETRIES = 3
        private var INITIAL_DELAY = 2
        private const val PAYMENT_FAILED_POPUP_LABEL = "popup"
        private const val PAYMENT_FAILED_DISMISS_LABEL = "dismiss"
        private const val PAYMENT_FAILED_UPDATE_LABEL = "update"
    }

    /**
     * Observable.just(0) with flatMapSingle puts the use case call inside the stream, so each time
     * the retry operator subscribes again the use case is asked again; firstOrError then gives the
     * first answer as a Single.
     */
    fun isPaymentForLastFailedOrderRequired(): Single<Boolean> =
        Observable.just(0)
            .flatMapSingle {
                isCustomerAbleToPayFailedOrdersUseCase
                    .get(IsCustomerAbleToPayFailedOrdersUseCase.Params())
            }
            .retryWithExponentialDelay(NUMBER_OF_RETRIES, INITIAL_DELAY)
            .firstOrError()

    /**
     * Returned in the order title, message, update button, the same order as the parameters of
     * PaymentMethodView.showPaymentMethodDialog.
     */
    fun getPaymentFailedDialogLabels(): Triple<String, String, String> {
        val title = stringProvider.getString("paymentFailed.popup.title")
        val message = stringProvider.getString("paymentFailed.popup.message")
        val updateButton = stringProvider.getString("paymentFailed.popup.updateButton")

        return Triple(title, message, updateButton)
    }

    /**
     * One popup event is sent for each customer the repository emits, and the Completable
     * completes only when that customer stream completes.
     */
    fun sendShowDialogEvent(): Completable =
        getBoxesReceivedObservable()
            .flatMapCompletable {
                trackingHelper.sendPaymentFailedPrompt(
                    label = PAYMENT_FAILED_POPUP_LABEL,
                    hfWeek = HFCalendar.YearWeek.now().toString(),
                    customerBoxNumber = it
                )
                Completable.complete()
            }

    /**
     * Works like sendShowDialogEvent, but with the dismiss label.
     */
    fun sendCancellationEvent(): Completable =
        getBoxesReceivedObservable()
            .flatMapCompletable {
                trackingHelper.sendPaymentFailedPrompt(
                    label = PAYMENT_FAILED_DISMISS_LABEL,
                    hfWeek = HFCalendar.YearWeek.now().toString(),
                    customerBoxNumber = it
                )
                Completable.complete()
            }

    /**
     * firstOrError takes only the first customer, so one update event is sent per subscription,
     * and it is sent before the link check.
     */
    fun sendUpdateEventProvideOrderHistoryUrl(): Single<Pair<String, String>> =
        getBoxesReceivedObservable()
            .firstOrError()
            .flatMap {
                trackingHelper.sendPaymentFailedPrompt(
                    label = PAYMENT_FAILED_UPDATE_LABEL,
                    hfWeek = HFCalendar.YearWeek.now().toString(),
                    customerBoxNumber = it
                )
                // A missing link throws inside flatMap, so the returned Single fails with an
                // IllegalStateException carrying this message.
                val configurationUrl =
                    checkNotNull(configurationRepository.configuration.website.links.orderHistory) {
                        "Order history link in RCS is null"
                    }

                val orderHistoryUrl = urlGenerator.appendPathAndLocaleToBaseUrl(configurationUrl)

                val title = stringProvider.getString("accountSettings.orderHistory")

                // The first value is the localised page title and the second is the full order
                // history URL.
                Single.just(title to orderHistoryUrl)
            }

    /**
     * Keeps only the boxes received count, used as customerBoxNumber in every tracking event.
     */
    private fun getBoxesReceivedObservable(): Observable<Int> =
        customerRepository.getCustomer().map { it.boxesReceived }
}
