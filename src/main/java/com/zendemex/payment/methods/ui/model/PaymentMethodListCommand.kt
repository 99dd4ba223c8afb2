/*
 * Payment method list commands; LoadInitialData is the only one.
 */
package com.zendemex.payment.methods.ui.model

internal sealed class PaymentMethodListCommand {
    data object LoadInitialData : PaymentMethodListCommand()
}
