/*
 * A parameterless callback whose invocation does nothing at all.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

internal object CrossSellingFullPageScreenNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
