/*
 * Commands the reducer emits; LoadInitialData is sent on Init.
 */
package com.zendemex.payment.methods.view.ui.model

sealed class PaymentMethodsViewCommand {
    data object LoadInitialData : PaymentMethodsViewCommand()
}
