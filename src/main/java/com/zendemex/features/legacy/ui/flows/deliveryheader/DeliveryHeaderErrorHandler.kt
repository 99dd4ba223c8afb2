/*
 * Adapts the presenter's onError into a Function1, routing each received Throwable there.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

internal class DeliveryHeaderErrorHandler(private val receiver: DeliveryHeaderPresenter) : Function1<Throwable, Unit> by ({
    receiver.onError(it)
}
)
