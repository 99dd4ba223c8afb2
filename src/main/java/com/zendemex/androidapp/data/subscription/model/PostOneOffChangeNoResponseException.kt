package com.zendemex.androidapp.data.subscription.model

/**
 * An [Exception] for a one-off change request for which the endpoint did not send a response.
 */
internal class PostOneOffChangeNoResponseException(
    weekId: String,
    deliveryOption: String?,
    override val cause: Throwable?
) : Exception(
    "The endpoint never responded. " +
        "Request parameters: weekId=$weekId, deliveryOption=$deliveryOption",
    cause
)
