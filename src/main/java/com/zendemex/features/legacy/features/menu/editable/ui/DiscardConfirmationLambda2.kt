/*
 * Singleton no-argument function whose invoke returns at once with no effect.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal object DiscardConfirmationLambda2 : () -> Unit {
    override fun invoke() {
    }
}
