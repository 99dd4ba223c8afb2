/*
 * A singleton zero-argument callback; invoking it has no effect and returns Unit.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal object DiscardConfirmationNoOpFirst : () -> Unit {
    override fun invoke() = Unit
}
