/*
 * Snackbar error callback that forwards each throwable it receives unchanged to the held
 * ErrorComponent's onError method, with no filtering.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.ErrorComponent

internal class SnackbarErrorHandler(
    private val errorComponent: ErrorComponent,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        errorComponent.onError(throwable)
    }
}
