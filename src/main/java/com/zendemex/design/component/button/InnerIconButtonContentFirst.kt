/*
 * Renders the composable lambda it was built with each time Content is called.
 */
package com.zendemex.design.component.button

import androidx.compose.runtime.Composable

internal class InnerIconButtonContentFirst(
    private val iconButtonContent: @Composable () -> Unit
) {
    @Composable
    fun Content() {
        iconButtonContent()
    }
}
