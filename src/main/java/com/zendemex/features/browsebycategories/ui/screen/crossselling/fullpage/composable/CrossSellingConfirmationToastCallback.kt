/*
 * A parameterless callback that does nothing and returns Unit.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

internal object CrossSellingConfirmationToastCallback : () -> Unit {
    override fun invoke() = Unit
}
