/*
 * Loads what the payment-method drawer needs when it first opens. It fetches payment options and
 * provider client keys in parallel, then combines them into one event. Both use-case Singles are
 * zipped, so the event waits for both results and a failure in either ends the chain. Options not
 * enabled on mobile are dropped and the rest are mapped to UI models. The header is chosen from
 * the entry point fixed at construction, and one key is picked per provider. Any error becomes a
 * failed-dialog event, so the returned Observable emits exactly one event on every path.
 */
package com.zendemex.features.paymentmethods.ui.mvi.middleware

import com.zendemex.domain.payment.repository.model.PaymentClientKey
import com.zendemex.domain.payment.repository.model.PaymentType
import com.zendemex.features.paymentmethods.domain.usecase.GetClientKeyUseCase
import com.zendemex.features.paymentmethods.domain.usecase.GetPaymentMethodsUseCase
import com.zendemex.features.paymentmethods.ui.mapper.PaymentMethodUiModelMapper
import com.zendemex.features.paymentmethods.ui.model.PaymentDrawerHeaderUiModel
import com.zendemex.features.paymentmethods.ui.model.PaymentProvider
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsCommand
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsEvent
import com.zendemex.localisation.StringProvider
import com.zendemex.route.PaymentMethodsRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class PaymentMethodsLoadInitialDataMiddleware(
    private val entryPoint: PaymentMethodsRoute.EntryPoint,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getClientKeyUseCase: GetClientKeyUseCase,
    private val paymentMethodUiModelMapper: PaymentMethodUiModelMapper,
    private val stringProvider: StringProvider
) : SimpleMiddleware<PaymentMethodsCommand.LoadInitialData, PaymentMethodsEvent.Internal> {

    companion object {
        /**
         * Matched exactly, including case, against PaymentClientKey.provider.
         */
        private const val ADYEN_PROVIDER = "ADYEN"
        private const val BRAINTREE_PROVIDER = "BRAINTREE"
    }

    /**
     * The command's contents are never read; the result depends only on the injected entry point,
     * use cases and mapper.
     */
    override fun execute(command: PaymentMethodsCommand.LoadInitialData): Observable<PaymentMethodsEvent.Internal> = Single.zip(
        getPaymentMethodsUseCase.get(Unit),
        getClientKeyUseCase.get(Unit)
    ) { paymentOptions, clientKeys -> Pair(paymentOptions, clientKeys) }
        .flatMapObservable { (paymentOptions, clientKeys) ->
            val paymentMethods = paymentOptions
                .filter { paymentOption -> paymentOption.enabledOnMobile }
                .map { paymentMethod -> paymentMethodUiModelMapper.apply(paymentMethod) }
            val drawerHeaderUiModel = getDrawerHeaderUiModel(entryPoint)
            // first() throws NoSuchElementException when no key matches. RxJava turns that into an
            // error inside flatMapObservable, and onErrorReturn shows the failure dialog instead
            // of crashing. If a provider has duplicate keys, the first in list order wins.
            val adyenClientKey = getAdyenClientKey(clientKeys)
            val braintreeClientKey = getBraintreeClientKey(clientKeys)
            Observable.just<PaymentMethodsEvent.Internal>(
                PaymentMethodsEvent.Internal.InitialDataLoaded(
                    paymentMethods,
                    drawerHeaderUiModel,
                    adyenClientKey = adyenClientKey,
                    braintreeClientKey = braintreeClientKey
                )
            )
        }.onErrorReturn {
            // Provider and type are UNKNOWN because this failure covers the whole list load and is
            // not tied to one payment method.
            PaymentMethodsEvent.Internal.ShowPaymentMethodFailedDialog(
                title = stringProvider.getString("paymentMethodDrawer.error.header"),
                body = stringProvider.getString("paymentMethodDrawer.error.body"),
                ctaText = stringProvider.getString("paymentMethodDrawer.error.buttonText"),
                paymentProvider = PaymentProvider.UNKNOWN,
                paymentType = PaymentType.UNKNOWN,
                errorDescription = "Fetching payment method list failed"
            )
        }

    /**
     * Requires an ADYEN entry in clientKeys; see the note in execute for what happens when it is
     * absent.
     */
    private fun getAdyenClientKey(clientKeys: List<PaymentClientKey>): String =
        clientKeys.first { clientKey -> clientKey.provider == ADYEN_PROVIDER }.key

    private fun getBraintreeClientKey(clientKeys: List<PaymentClientKey>): String =
        clientKeys.first { clientKey -> clientKey.provider == BRAINTREE_PROVIDER }.key

    private fun getDrawerHeaderUiModel(entryPoint: PaymentMethodsRoute.EntryPoint): PaymentDrawerHeaderUiModel {
        // Used as an expression, so this when must cover every EntryPoint value; adding a new
        // entry point fails compilation until a header is given here.
        return when (entryPoint) {
            PaymentMethodsRoute.EntryPoint.REACTIVATION ->
                PaymentDrawerHeaderUiModel.Reactivation(
                    header = stringProvider.getString("paymentMethodDrawer.reactivation.header"),
                    subHeader = stringProvider.getString("paymentMethodDrawer.reactivation.subHeader")
                )
            PaymentMethodsRoute.EntryPoint.CHANGE_PAYMENT_METHOD -> PaymentDrawerHeaderUiModel.ChangePaymentMethod(
                header = stringProvider.getString("paymentMethodDrawer.change.header")
            )
        }
    }
}
