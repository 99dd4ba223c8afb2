/*
 * Describes everything the payment methods drawer can show or do as one data-class snapshot, with
 * EMPTY as the starting value where every flag is off and every model is its empty form.
 */
package com.zendemex.features.paymentmethods.ui.mvi.model

import com.zendemex.features.paymentmethods.navigation.model.AdyenNavigationModel
import com.zendemex.features.paymentmethods.navigation.model.BraintreeNavigationModel
import com.zendemex.features.paymentmethods.ui.model.PaymentDrawerHeaderUiModel
import com.zendemex.features.paymentmethods.ui.model.PaymentMethodErrorUiModel
import com.zendemex.features.paymentmethods.ui.model.PaymentMethodUiModel

/**
 * The flags are separate booleans, and nothing here stops two of them, such as showProgressBar and
 * showError, from both being true, so code that builds a state has to keep them consistent.
 */
data class PaymentMethodsDrawerState(
    val showProgressBar: Boolean,
    val showError: Boolean,
    val showPaymentMethodList: Boolean,
    val dismissDrawer: Boolean,
    val redirectToSettings: Boolean,
    val list: List<PaymentMethodUiModel>,
    val errorUiModel: PaymentMethodErrorUiModel,
    val drawerHeaderUiModel: PaymentDrawerHeaderUiModel,
    val adyenNavigationModel: AdyenNavigationModel,
    val braintreeNavigationModel: BraintreeNavigationModel,
    val selectedPaymentMethod: PaymentMethod,
) {
    companion object {
        /**
         * Starts with an empty list and PaymentMethod.None selected, so no method counts as chosen
         * until a later state sets one.
         */
        val EMPTY = PaymentMethodsDrawerState(
            showProgressBar = false,
            showError = false,
            showPaymentMethodList = false,
            dismissDrawer = false,
            redirectToSettings = false,
            list = emptyList(),
            errorUiModel = PaymentMethodErrorUiModel.EMPTY,
            drawerHeaderUiModel = PaymentDrawerHeaderUiModel.Empty,
            adyenNavigationModel = AdyenNavigationModel.EMPTY,
            braintreeNavigationModel = BraintreeNavigationModel.EMPTY,
            selectedPaymentMethod = PaymentMethod.None,
        )
    }
}
