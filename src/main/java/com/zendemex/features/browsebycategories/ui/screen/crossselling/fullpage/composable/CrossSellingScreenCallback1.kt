/*
 * Singleton no-argument callback whose invoke returns immediately without effect.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

internal object CrossSellingScreenCallback1 : Function0<Unit> {
    override fun invoke() {
        // No-op
    }
}
