package com.zendemex.androidapp.data.subscription.model

/**
 * An [Exception] for a patch subscription request for which the endpoint did not send a response.
 */
internal class PatchSubscriptionNoResponseException(
    deliveryTime: String?,
    deliveryInterval: Int?,
    override val cause: Throwable
) : Exception(
    "The endpoint never responded. " +
        "Request parameters: deliveryTime=$deliveryTime, deliveryInterval=$deliveryInterval",
    cause
)
