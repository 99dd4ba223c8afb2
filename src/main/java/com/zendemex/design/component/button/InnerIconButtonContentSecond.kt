/*
 * Holds a composable lambda and renders it unchanged whenever Content is called.
 */
package com.zendemex.design.component.button

import androidx.compose.runtime.Composable

internal class InnerIconButtonContentSecond(
    private val iconButtonContent: @Composable () -> Unit
) {
    @Composable
    fun Content() {
        iconButtonContent()
    }
}
