/*
 * A stateless singleton zero-argument callback; each invocation does nothing and returns Unit.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal object DiscardConfirmationNoOpSecond : () -> Unit {
    override fun invoke() = Unit
}
