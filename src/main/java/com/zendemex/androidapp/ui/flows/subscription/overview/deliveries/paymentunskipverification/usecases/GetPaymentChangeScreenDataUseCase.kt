/*
 * Combines the access token and the form URL into one screen state. Both use-case Singles are
 * zipped: a non-empty URL gives a Valid state holding both values, while an empty URL, or an error
 * from either source, gives an Error state with the same localized message. As a result, this
 * Single never emits an error.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.model.PaymentChangeFormState
import com.zendemex.i18n.StringProvider

import io.reactivex.rxjava3.core.Single

class GetPaymentChangeScreenDataUseCase(
    private val getAccessTokenUseCase: GetAccessTokenUseCase,
    private val getPaymentChangeFormUrlUseCase: GetPaymentChangeFormUrlUseCase,
    private val stringProvider: StringProvider,
) {

    fun build(params: Params): Single<PaymentChangeFormState> =
        Single.zip(
            getAccessTokenUseCase.build(Unit),
            getPaymentChangeFormUrlUseCase.build(
                GetPaymentChangeFormUrlUseCase.Params(
                    params.subscriptionId,
                    params.workflow,
                ),
            ),
        ) { accessToken: String, formUrl: String ->
            if (formUrl.isNotEmpty()) {
                PaymentChangeFormState.Valid(
                    formUrl,
                    accessToken,
                )
            } else {
                PaymentChangeFormState.Error(stringProvider.getString(GENERAL_ERROR_MESSAGE))
            }
        }.onErrorReturn {
            PaymentChangeFormState.Error(stringProvider.getString(GENERAL_ERROR_MESSAGE))
        }

    class Params(val subscriptionId: String, val workflow: String)

    companion object {
        private const val GENERAL_ERROR_MESSAGE = "toast_error_has_occurred_try_later"
    }
}
