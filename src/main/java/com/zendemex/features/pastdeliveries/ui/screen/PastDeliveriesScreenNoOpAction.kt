/*
 * Shared no-argument callback that has no effect when it is invoked.
 */
package com.zendemex.features.pastdeliveries.ui.screen

internal object PastDeliveriesScreenNoOpAction : () -> Unit {
    override fun invoke() {}
}
