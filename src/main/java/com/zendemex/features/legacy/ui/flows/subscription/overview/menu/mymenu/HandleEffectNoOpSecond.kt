/*
 * Another stateless zero-argument singleton callback whose invoke body is empty, returning Unit.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal object HandleEffectNoOpSecond : () -> Unit {
    override fun invoke() = Unit
}
