/*
 * Checks a form URL and access token pair and returns Valid carrying both when each is non-empty,
 * otherwise Error with a localised generic try-later message.
 */
package com.zendemex.core.payment.verification.mapper

import com.zendemex.core.payment.verification.model.PaymentChangeFormState
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class PaymentChangeStateMapper(
    private val stringProvider: StringProvider
) : Mapper<PaymentChangeStateMapper.PaymentChangeParams, PaymentChangeFormState> {
    /**
     * Both fields default to empty strings, so PaymentChangeParams() always maps to Error; the
     * failure path of GetPaymentChangeFormStateUseCase relies on this.
     */
    data class PaymentChangeParams(
        val formUrl: String = "",
        val accessToken: String = ""
    )

    override fun apply(input: PaymentChangeParams): PaymentChangeFormState {
        return if (input.formUrl.isValidFormUrl() && input.accessToken.isValidAccessToken()) {
            PaymentChangeFormState.Valid(input.formUrl, input.accessToken)
        } else {
            PaymentChangeFormState.Error(stringProvider.getString("toast_error_has_occurred_try_later"))
        }
    }

    private fun String.isValidFormUrl(): Boolean = this.isNotEmpty()
    private fun String.isValidAccessToken(): Boolean = this.isNotEmpty()
}
