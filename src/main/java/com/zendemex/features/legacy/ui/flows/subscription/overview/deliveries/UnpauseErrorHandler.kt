/*
 * Unpause error callback that passes every throwable it receives, unchanged, to the held
 * ErrorComponent's onError method for handling.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.ErrorComponent

internal class UnpauseErrorHandler(
    private val errorComponent: ErrorComponent,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        errorComponent.onError(throwable)
    }
}
