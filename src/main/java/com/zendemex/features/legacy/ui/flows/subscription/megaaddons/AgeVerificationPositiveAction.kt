/*
 * Wraps a callback as a () -> Unit whose invoke simply runs the positive lambda.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

internal class AgeVerificationPositiveAction(
    private val positive: () -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = positive()
}
