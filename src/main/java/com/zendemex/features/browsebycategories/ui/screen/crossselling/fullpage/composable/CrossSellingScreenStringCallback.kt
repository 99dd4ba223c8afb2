/*
 * Singleton callback that takes a String and ignores it entirely.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

internal object CrossSellingScreenStringCallback : Function1<String, Unit> {
    override fun invoke(it: String) {
        // No-op
    }
}
