/*
 * Function-typed error callback that hands each incoming throwable, unchanged, to the held
 * ErrorComponent's onError without filtering or wrapping.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.ErrorComponent

internal class ActionsErrorHandler14(
    private val errorComponent: ErrorComponent,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        errorComponent.onError(throwable)
    }
}
