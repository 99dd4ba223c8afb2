/*
 * A callback that accepts a String and discards it unused.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

internal object CrossSellingFullPageScreenStringHandler : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
