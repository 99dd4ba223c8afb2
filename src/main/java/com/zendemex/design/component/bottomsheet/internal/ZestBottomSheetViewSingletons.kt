/*
 * Provides a composable lambda with an empty body, so it renders nothing.
 */
package com.zendemex.design.component.bottomsheet.internal

import androidx.compose.runtime.Composable

internal val emptyContent: @Composable () -> Unit = {
}
