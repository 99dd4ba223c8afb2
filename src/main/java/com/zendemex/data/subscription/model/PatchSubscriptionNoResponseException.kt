/*
 * Wraps a call that got no response, putting the nullable delivery time and interval into the
 * message.
 */
package com.zendemex.data.subscription.model

class PatchSubscriptionNoResponseException(
    deliveryTime: String?,
    deliveryInterval: Int?,
    override val cause: Throwable
) : Exception(
    "The endpoint never responded. Request parameters: " +
        "deliveryTime=$deliveryTime, deliveryInterval=$deliveryInterval",
    cause
)
