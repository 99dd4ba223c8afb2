/*
 * A shared no-argument callback that ignores every call made to it.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

internal object CrossSellingFullPageScreenNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
