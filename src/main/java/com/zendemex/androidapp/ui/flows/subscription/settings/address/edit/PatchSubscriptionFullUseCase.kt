/*
 * Patches a subscription with a delivery option, variant and address, and wraps the outcome in a
 * Response. A returned subscription becomes Success, and an error from the repository call becomes
 * Error, so callers get failures as values rather than as a failed Single. Field errors are parsed
 * from the response body only for HTTP 400.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address.edit

import com.google.gson.Gson
import com.zendemex.androidapp.data.subscription.datasource.model.PatchSubscriptionErrors
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.CustomerAddress
import com.zendemex.domain.subscription.repository.model.Subscription

import io.reactivex.rxjava3.core.Single

import retrofit2.HttpException

class PatchSubscriptionFullUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val gson: Gson
) {
    sealed class Response {
        data class Success(val subscription: Subscription) : Response()
        data class Error(val error: PatchSubscriptionErrors) : Response()
    }

    /**
     * The parameter names differ: deliveryOptionHandle goes to deliveryOption and
     * productTypeHandle goes to variant.
     */
    fun build(params: Params): Single<Response> = subscriptionRepository.patchSubscriptionV2(
        subscriptionId = params.subscriptionId,
        deliveryOption = params.deliveryOptionHandle,
        variant = params.productTypeHandle,
        customerAddress = params.customerAddress
    )
        .map<Response> { subscription -> Response.Success(subscription) }
        .onErrorReturn(::onError)

    /**
     * Other HTTP codes, network errors and all other throwables give an Error with an empty list.
     * Callers therefore can't tell them apart from a 400 whose body couldn't be parsed.
     */
    private fun onError(throwable: Throwable): Response = if (throwable is HttpException && throwable.code() == 400) {
        val errors = getError(throwable)
        Response.Error(errors)
    } else {
        Response.Error(PatchSubscriptionErrors(errors = emptyList()))
    }

    private fun getError(throwable: HttpException): PatchSubscriptionErrors {
        // An absent body becomes an empty string, which Gson turns into null, so an empty errors
        // object is used; malformed JSON becomes that empty errors object too.
        val errorBody = throwable.response()?.errorBody()?.string().orEmpty()
        return runCatching { gson.fromJson(errorBody, PatchSubscriptionErrors::class.java) }.getOrNull()
            ?: PatchSubscriptionErrors(errors = emptyList())
    }

    /**
     * The fields are internal, so only code in the same module can read them.
     */
    class Params(
        internal val subscriptionId: String,
        internal val deliveryOptionHandle: String,
        internal val productTypeHandle: String,
        internal val customerAddress: CustomerAddress
    )
}
