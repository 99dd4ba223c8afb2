/*
 * Fills all the space its parent offers with an empty box whose pointer input handler does
 * nothing.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun DisabledBox() {
    // Keyed on Unit, so the handler is never restarted.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // do nothing
                // blocks any input
            },
    )
}
