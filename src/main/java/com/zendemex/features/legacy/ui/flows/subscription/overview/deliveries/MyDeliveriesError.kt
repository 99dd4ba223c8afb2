/*
 * Throwable that only pairs a message with its required cause.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

class MyDeliveriesError(message: String, cause: Throwable) : Throwable(message, cause)
