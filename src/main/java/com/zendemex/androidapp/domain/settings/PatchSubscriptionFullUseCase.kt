/*
 * Sends a full subscription update of product, address and delivery option, and turns the outcome
 * into a Response rather than an error signal. Success carries the updated Subscription. A failure
 * with HTTP status 400 carries the error list parsed from the server's body, and any other
 * repository failure carries an empty list.
 */
package com.zendemex.androidapp.domain.settings

import com.google.gson.Gson
import com.zendemex.androidapp.data.customer.model.CustomerAddress
import com.zendemex.androidapp.data.subscription.datasource.model.PatchSubscriptionErrors
import com.zendemex.androidapp.data.subscription.datasource.model.ProductDto
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionDto
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionPatchRequestDto
import com.zendemex.androidapp.domain.repository.SubscriptionRepository

import io.reactivex.rxjava3.core.Single

import retrofit2.HttpException

class PatchSubscriptionFullUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val gson: Gson
) {

    /**
     * SubscriptionDto takes the id, product, address and delivery option in that order, which
     * differs from the order of the Params fields. The cast to Response lets onErrorReturn supply
     * an Error of the same type.
     */
    fun build(params: Params): Single<Response> {
        return subscriptionRepository.patchSubscriptionV2(
            SubscriptionPatchRequestDto(
                SubscriptionDto(
                    params.subscriptionId,
                    ProductDto(params.productTypeHandle),
                    params.customerAddress,
                    params.deliveryOptionHandle
                )
            )
        ).map { Response.Success(it) as Response }
            .onErrorReturn { onError(it) }
    }

    /**
     * Only a 400 response has its body read. Any other HttpException, or a failure that is not
     * HTTP such as a network error, yields an Error with an empty list, so callers cannot tell
     * those cases apart from a 400 whose body did not parse.
     */
    private fun onError(error: Throwable): Response {
        return if (error is HttpException && error.code() == 400) {
            // A missing body becomes an empty string; Gson returns null for empty input and throws
            // for malformed JSON, so in both cases the Error falls back to an empty error list.
            val errorBodyStringValue = error.response()?.errorBody()?.string() ?: ""

            val errorValue = runCatching {
                gson.fromJson(
                    errorBodyStringValue,
                    PatchSubscriptionErrors::class.java
                )
            }.getOrNull() ?: PatchSubscriptionErrors(emptyList())

            Response.Error(errorValue)
        } else {
            val error = PatchSubscriptionErrors(emptyList())

            Response.Error(error)
        }
    }

    class Params(
        internal val subscriptionId: String,
        internal val deliveryOptionHandle: String,
        internal val productTypeHandle: String,
        internal val customerAddress: CustomerAddress
    )

    sealed class Response {
        data class Success(val subscription: Subscription) : Response()
        data class Error(val error: PatchSubscriptionErrors) : Response()
    }
}
