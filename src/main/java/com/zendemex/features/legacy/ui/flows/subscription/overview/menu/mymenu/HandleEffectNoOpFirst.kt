/*
 * A stateless singleton callback; invoking it performs no action and returns Unit.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal object HandleEffectNoOpFirst : () -> Unit {
    override fun invoke() = Unit
}
