/*
 * Combines the access token and the payment verification form URL into one form state for the
 * screen. Zip waits for both Singles; a non-empty URL yields Valid. An empty URL, or an error from
 * either source, yields Error with the same localized message rather than failing the Single.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification.model.PaymentChangeFormState
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetPaymentChangeFormStateUseCase(
    private val getAccessTokenUseCase: GetAccessTokenUseCase,
    private val getPaymentChangeFormUrlUseCase: GetPaymentChangeFormUrlUseCase,
    private val stringProvider: StringProvider
) : UseCase<GetPaymentChangeFormStateUseCase.Params, PaymentChangeFormState> {

    class Params(val subscriptionId: String, val workflow: String)

    override fun get(params: Params): Single<PaymentChangeFormState> =
        Single.zip(
            getAccessTokenUseCase.get(Unit),
            getPaymentChangeFormUrlUseCase.get(
                GetPaymentChangeFormUrlUseCase.Params(params.subscriptionId, params.workflow)
            ),
            { token: String, url: String ->
                if (url.isNotEmpty()) {
                    PaymentChangeFormState.Valid(url = url, token = token)
                } else {
                    // An empty URL is what GetPaymentChangeFormUrlUseCase returns when no form
                    // link is configured, so it is reported the same way as a failure.
                    PaymentChangeFormState.Error(
                        stringProvider.getString("toast_error_has_occurred_try_later")
                    )
                }
            }
        ).onErrorReturn { PaymentChangeFormState.Error(stringProvider.getString("toast_error_has_occurred_try_later")) }
}
