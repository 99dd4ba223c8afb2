/*
 * Wraps a call that got no response, recording the week id and the nullable delivery option. The
 * cause may be null.
 */
package com.zendemex.data.subscription.model

class PostOneOffChangeNoResponseException(
    weekId: String,
    deliveryOption: String?,
    override val cause: Throwable?
) : Exception(
    "The endpoint never responded. Request parameters: " +
        "weekId=$weekId, deliveryOption=$deliveryOption",
    cause
)
