/*
 * Singleton () -> Unit whose invoke does nothing; the one shared instance holds no state.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

internal object NoOpAgeVerificationAction : () -> Unit {
    override fun invoke() {}
}
