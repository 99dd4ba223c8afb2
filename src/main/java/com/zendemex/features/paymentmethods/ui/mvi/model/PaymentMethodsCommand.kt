/*
 * Lists every command the payment methods screen can issue: loading initial data or one method's
 * details, reporting a load error, submitting a Braintree nonce with device data, and sending
 * analytics events. Because the hierarchy is sealed, a when expression over it without an else
 * branch must name each subtype. Adding a subtype here therefore stops such code from compiling
 * until it handles the new case.
 */
package com.zendemex.features.paymentmethods.ui.mvi.model

import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.PayPalNativeCheckoutAccountNonce
import com.braintreepayments.api.PaymentMethodNonce
import com.zendemex.domain.payment.repository.model.PaymentType
import com.zendemex.features.paymentmethods.ui.model.PaymentProvider

sealed class PaymentMethodsCommand {
    object LoadInitialData : PaymentMethodsCommand()
    data class LoadPaymentMethodDetails(val provider: PaymentProvider, val type: PaymentType) : PaymentMethodsCommand()
    data class LoadPaymentError(
        val paymentProvider: PaymentProvider,
        val paymentMethodType: PaymentType,
        val errorReason: String
    ) : PaymentMethodsCommand()

    /**
     * Declares the nonce and device data on the parent so a handler can read both without telling
     * card from PayPal. Each subtype overrides the nonce with a narrower Braintree type, CardNonce
     * or PayPalNativeCheckoutAccountNonce.
     */
    sealed class SubmitBraintreePaymentDetails : PaymentMethodsCommand() {
        abstract val paymentMethodNonce: PaymentMethodNonce
        abstract val deviceData: String

        data class SubmitCreditCardDetails(
            override val paymentMethodNonce: CardNonce,
            override val deviceData: String
        ) : SubmitBraintreePaymentDetails()
        data class SubmitPayPalDetails(
            override val paymentMethodNonce: PayPalNativeCheckoutAccountNonce,
            override val deviceData: String
        ) : SubmitBraintreePaymentDetails()
    }

    /**
     * Grouping analytics under one sealed parent lets a single is Analytics branch route them
     * apart from the loading and submission commands.
     */
    sealed class Analytics : PaymentMethodsCommand() {
        data class SelectPaymentMethodEvent(val provider: PaymentProvider, val type: PaymentType) : Analytics()
        data class SendNativeDialogDismissEvent(val provider: PaymentProvider, val type: PaymentType) : Analytics()
        data class ShowErrorDrawerEvent(
            val provider: PaymentProvider,
            val type: PaymentType,
            val errorReason: String
        ) : Analytics()
        data class ShowPaymentMethodDetailsDrawerEvent(val provider: PaymentProvider, val type: PaymentType) :
            Analytics()
        /**
         * These two events carry no data, so each is a single shared instance and compares equal
         * wherever it is used.
         */
        object ShowPaymentMethodsDrawerEvent : Analytics()
        object SubmitErrorDrawerEvent : Analytics()
        data class TokenizationFailedEvent(
            val provider: PaymentProvider,
            val type: PaymentType,
            val error: String
        ) : Analytics()
        data class TokenizationSuccessEvent(val provider: PaymentProvider, val type: PaymentType) : Analytics()
    }
}
