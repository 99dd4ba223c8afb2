/*
 * Sends Braintree card or PayPal details for verification and reports the outcome as exactly one
 * event. Prepaid credit cards are rejected locally before any call is made. Otherwise the nonce
 * and device data are mapped to verification data and sent to the use case. The request carries an
 * origin URL built from the brand and a workflow derived from the construction-time entry point.
 * The returned status chooses between a tokenization-success event and a failed-dialog event, and
 * errors anywhere in the chain also become a failed dialog.
 */
package com.zendemex.features.paymentmethods.ui.mvi.middleware

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.domain.payment.repository.model.PaymentResultStatus
import com.zendemex.domain.payment.repository.model.PaymentType
import com.zendemex.features.paymentmethods.domain.mapper.PaymentEntryPointMapper
import com.zendemex.features.paymentmethods.domain.mapper.PaymentVerificationMapper
import com.zendemex.features.paymentmethods.domain.usecase.PaymentVerificationUseCase
import com.zendemex.features.paymentmethods.ui.model.PaymentProvider
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsCommand
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsEvent
import com.zendemex.localisation.StringProvider
import com.zendemex.route.PaymentMethodsRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class SubmitBraintreePaymentDetailsMiddleware(
    private val entryPoint: PaymentMethodsRoute.EntryPoint,
    private val entryPointMapper: PaymentEntryPointMapper,
    private val paymentVerificationUseCase: PaymentVerificationUseCase,
    private val paymentVerificationMapper: PaymentVerificationMapper,
    private val stringProvider: StringProvider,
    private val buildConfigProvider: BuildConfigProvider
) : SimpleMiddleware<PaymentMethodsCommand.SubmitBraintreePaymentDetails, PaymentMethodsEvent.Internal> {

    override fun execute(command: PaymentMethodsCommand.SubmitBraintreePaymentDetails): Observable<PaymentMethodsEvent.Internal> {
        return if (isPrepaidCard(command)) {
            // The prepaid path never calls verification. Its body uses the credit-card subtitle
            // string rather than the generic error body.
            Observable.just(
                PaymentMethodsEvent.Internal.ShowPaymentMethodFailedDialog(
                    title = stringProvider.getString("paymentMethodDrawer.error.header"),
                    body = stringProvider.getString("paymentMethodDrawer.credit.card.subtitle"),
                    ctaText = stringProvider.getString("paymentMethodDrawer.error.buttonText"),
                    paymentProvider = PaymentProvider.BRAINTREE,
                    paymentType = PaymentType.CREDIT_CARD,
                    errorDescription = "Error in prepaid card tokenization"
                )
            )
        } else {
            // Exhaustive over the two command subtypes. The resulting type is reused in the
            // success event and in every failure description below.
            val paymentType = when (command) {
                is PaymentMethodsCommand.SubmitBraintreePaymentDetails.SubmitCreditCardDetails -> PaymentType.CREDIT_CARD
                is PaymentMethodsCommand.SubmitBraintreePaymentDetails.SubmitPayPalDetails -> PaymentType.PAYPAL
            }
            // fromCallable runs the mapping only on subscription. Any exception it throws becomes
            // an onError that the onErrorReturn at the end converts into a dialog.
            Single.fromCallable {
                paymentVerificationMapper.toBraintreePaymentData(
                    command.paymentMethodNonce,
                    command.deviceData
                )
            }
                .flatMap { paymentVerificationData ->
                    paymentVerificationUseCase
                        .get(
                            params = PaymentVerificationUseCase.Params(
                                paymentVerificationData = paymentVerificationData,
                                originUrl = "${buildConfigProvider.brand}://",
                                paymentWorkflow = entryPointMapper.toPaymentWorkflow(entryPoint)
                            )
                        )
                }
                .flatMapObservable {
                    // Only SUCCESS counts as success; every other status, known or new, falls to
                    // the failure dialog.
                    when (it.resultStatus) {
                        PaymentResultStatus.SUCCESS ->
                            Observable.just(
                                PaymentMethodsEvent.Internal.OnBraintreePaymentTokenizationSuccess(
                                    paymentType
                                )
                            )
                        else -> {
                            Observable.just(
                                PaymentMethodsEvent.Internal.ShowPaymentMethodFailedDialog(
                                    title = stringProvider.getString("paymentMethodDrawer.error.header"),
                                    body = stringProvider.getString("paymentMethodDrawer.error.body"),
                                    ctaText = stringProvider.getString("paymentMethodDrawer.error.buttonText"),
                                    paymentProvider = PaymentProvider.BRAINTREE,
                                    paymentType = paymentType,
                                    errorDescription = "${it.resultStatus.value} received during ${paymentType.name} tokenization"
                                )
                            )
                        }
                    }
                }
                .onErrorReturn {
                    // Catches failures from the mapping step and the verification call, which
                    // reach here before any event is emitted. The description names only the
                    // payment type, not the cause.
                    PaymentMethodsEvent.Internal.ShowPaymentMethodFailedDialog(
                        title = stringProvider.getString("paymentMethodDrawer.error.header"),
                        body = stringProvider.getString("paymentMethodDrawer.error.body"),
                        ctaText = stringProvider.getString("paymentMethodDrawer.error.buttonText"),
                        paymentProvider = PaymentProvider.BRAINTREE,
                        paymentType = paymentType,
                        errorDescription = "${paymentType.name} tokenization failed"
                    )
                }
        }
    }

    /**
     * Only credit-card commands can be treated as prepaid, so PayPal always returns false. The
     * check is an exact, case-sensitive match on "Yes"; any other value, such as "No" or "yes",
     * counts as not prepaid.
     */
    private fun isPrepaidCard(command: PaymentMethodsCommand.SubmitBraintreePaymentDetails): Boolean {
        return command is PaymentMethodsCommand.SubmitBraintreePaymentDetails.SubmitCreditCardDetails &&
            command.paymentMethodNonce.binData.prepaid == "Yes"
    }
}
