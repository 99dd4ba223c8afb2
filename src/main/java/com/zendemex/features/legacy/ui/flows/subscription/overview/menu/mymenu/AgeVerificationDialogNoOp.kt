/*
 * A shared zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal object AgeVerificationDialogNoOp : () -> Unit {
    override fun invoke() = Unit
}
