/*
 * Error callback that discards every throwable it receives without taking action.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

internal object IgnoredThrowableHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}
