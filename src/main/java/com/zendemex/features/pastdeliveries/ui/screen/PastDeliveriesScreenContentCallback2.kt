/*
 * A singleton no-argument callback whose invoke does nothing at all.
 */
package com.zendemex.features.pastdeliveries.ui.screen

internal object PastDeliveriesScreenContentCallback2 : () -> Unit {
    override fun invoke() {
    }
}
