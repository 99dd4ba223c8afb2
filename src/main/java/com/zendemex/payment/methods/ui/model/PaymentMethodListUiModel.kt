/*
 * Carries the optional text the list screen shows, where null triggers a fallback label.
 */
package com.zendemex.payment.methods.ui.model

internal data class PaymentMethodListUiModel(
    val data: String? = null,
)
