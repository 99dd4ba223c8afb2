/*
 * Turns a request to open a payment method into one UI event that starts it, chosen by payment
 * type and, for credit cards, by provider. Credit card, SEPA, Klarna and Bancontact answer at once
 * with data from the Adyen mapper, or with a localised title for Braintree cards. PayPal and iDEAL
 * first call a use case and recover from its errors inside the stream, so a failure reaches the
 * caller as an event rather than as a stream error. Unlisted types and failed iDEAL loads both end
 * in the failure dialog built by showErrorDialog.
 */
package com.zendemex.features.paymentmethods.ui.mvi.middleware

import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.domain.braintreenativepaymentmethod.IsBraintreeNativeChangePaymentMethodEnabled
import com.zendemex.domain.payment.repository.model.PaymentType
import com.zendemex.features.paymentmethods.domain.usecase.GetIdealIssuersUseCase
import com.zendemex.features.paymentmethods.ui.mapper.AdyenDropInResponseMapper
import com.zendemex.features.paymentmethods.ui.model.PaymentProvider
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsCommand
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsEvent
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadPaymentMethodDetailsMiddleware(
    private val adyenDropInResponseMapper: AdyenDropInResponseMapper,
    private val getIdealIssuersUseCase: GetIdealIssuersUseCase,
    private val isBraintreePaymentMethodEnabledUseCase: IsBraintreeNativeChangePaymentMethodEnabled,
    private val stringProvider: StringProvider
) : SimpleMiddleware<PaymentMethodsCommand.LoadPaymentMethodDetails, PaymentMethodsEvent.Internal> {
    override fun execute(command: PaymentMethodsCommand.LoadPaymentMethodDetails): Observable<PaymentMethodsEvent.Internal> {
        return when (command.type) {
            PaymentType.CREDIT_CARD -> {
                // Only the Braintree provider gets the native card form, and every other provider
                // value falls through to the Adyen card form.
                val event = if (command.provider == PaymentProvider.BRAINTREE) {
                    PaymentMethodsEvent.Internal.InitBraintreePaymentMethod
                        .ShowCreditCardForm(
                            stringProvider.getString("paymentMethodDrawer.creditCard.title")
                        )
                } else {
                    PaymentMethodsEvent.Internal.InitAdyenPaymentMethod
                        .ShowCreditCardForm(adyenDropInResponseMapper.toCreditCardPaymentMethodApiResponse())
                }
                // The explicit type argument keeps the stream typed as the internal event type,
                // matching the return type whatever the if expression infers.
                Observable.just<PaymentMethodsEvent.Internal>(event)
            }

            PaymentType.PAYPAL -> {
                // The enabled check picks the native Braintree PayPal flow or the web view. If the
                // check errors, onErrorReturn falls back to the web view, so the stream does not
                // fail.
                isBraintreePaymentMethodEnabledUseCase()
                    .map { it.isEnabled() }
                    .flatMapObservable { isBraintreePayPalEnabled ->
                        if (isBraintreePayPalEnabled) {
                            Observable.just(PaymentMethodsEvent.Internal.InitBraintreePaymentMethod.ShowPayPal)
                        } else {
                            Observable.just(PaymentMethodsEvent.Internal.LaunchPayPalWebView)
                        }
                    }
                    .onErrorReturn { PaymentMethodsEvent.Internal.LaunchPayPalWebView }
            }

            PaymentType.IDEAL -> {
                getIdealIssuersUseCase.get(Unit).flatMapObservable {
                    // Typing just as the internal event type lets onErrorReturn below put a
                    // failure dialog, which is not a ShowIdealIssuers event, on the same stream.
                    Observable.just<PaymentMethodsEvent.Internal>(
                        PaymentMethodsEvent.Internal
                            .InitAdyenPaymentMethod
                            .ShowIdealIssuers(adyenDropInResponseMapper.toIdealPaymentMethodApiResponse(it))
                    )
                }.onErrorReturn {
                    // A failed issuer fetch becomes a failure dialog whose description is this
                    // fixed untranslated text, while the visible texts come from localised keys.
                    showErrorDialog("Fetching ideal list failed", command)
                }
            }

            PaymentType.SEPA -> {
                Observable.just(
                    PaymentMethodsEvent.Internal
                        .InitAdyenPaymentMethod
                        .ShowSepaForm(adyenDropInResponseMapper.toSepaPaymentMethodApiResponse())
                )
            }

            PaymentType.KLARNA -> {
                Observable.just(
                    PaymentMethodsEvent.Internal
                        .InitAdyenPaymentMethod
                        .ShowKlarna(adyenDropInResponseMapper.toKlarnaPaymentMethodApiResponse())
                )
            }

            PaymentType.BANCONTACT -> {
                Observable.just(
                    PaymentMethodsEvent.Internal
                        .InitAdyenPaymentMethod
                        .ShowBancontact(adyenDropInResponseMapper.toBancontactPaymentMethodApiResponse())
                )
            }

            else -> {
                // Any PaymentType value not handled above emits a failure dialog instead of
                // throwing.
                Observable.just(showErrorDialog("Unknown payment method type", command))
            }
        }
    }

    /**
     * Builds the failure dialog from localised header, body and button text. It copies provider
     * and type from the command, so the dialog carries which method failed, and stores errorMsg as
     * the raw error description.
     */
    private fun showErrorDialog(
        errorMsg: String,
        command: PaymentMethodsCommand.LoadPaymentMethodDetails
    ): PaymentMethodsEvent.Internal.ShowPaymentMethodFailedDialog {
        return PaymentMethodsEvent.Internal.ShowPaymentMethodFailedDialog(
            title = stringProvider.getString("paymentMethodDrawer.error.header"),
            body = stringProvider.getString("paymentMethodDrawer.error.body"),
            ctaText = stringProvider.getString("paymentMethodDrawer.error.buttonText"),
            paymentProvider = command.provider,
            paymentType = command.type,
            errorDescription = errorMsg
        )
    }
}
