/*
 * Wraps a callback as a () -> Unit whose invoke simply runs the negative lambda.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

internal class AgeVerificationNegativeAction(
    private val negative: () -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = negative()
}
