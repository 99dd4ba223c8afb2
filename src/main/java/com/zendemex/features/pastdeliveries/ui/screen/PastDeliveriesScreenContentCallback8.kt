/*
 * Another singleton no-argument callback; invoking it has no effect.
 */
package com.zendemex.features.pastdeliveries.ui.screen

internal object PastDeliveriesScreenContentCallback8 : () -> Unit {
    override fun invoke() {
    }
}
