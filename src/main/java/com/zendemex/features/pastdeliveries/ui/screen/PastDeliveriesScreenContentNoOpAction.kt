/*
 * Provides a shared no-argument callback that does nothing when invoked.
 */
package com.zendemex.features.pastdeliveries.ui.screen

internal object PastDeliveriesScreenContentNoOpAction : () -> Unit {
    override fun invoke() {}
}
