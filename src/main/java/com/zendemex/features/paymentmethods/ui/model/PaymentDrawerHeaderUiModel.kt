/*
 * Header states for the payment drawer: no header, a single header for changing the method, or a
 * header plus subheader for reactivation.
 */
package com.zendemex.features.paymentmethods.ui.model

sealed class PaymentDrawerHeaderUiModel {
    object Empty : PaymentDrawerHeaderUiModel()
    data class ChangePaymentMethod(val header: String) : PaymentDrawerHeaderUiModel()
    data class Reactivation(val header: String, val subHeader: String) : PaymentDrawerHeaderUiModel()
}
