/*
 * Two fixed ARGB spinner colours, brand and neutral, internal to the module.
 */
package com.zendemex.design.foundation.component.spinner

import androidx.compose.ui.graphics.Color

internal object SpinnerColor {
    val brand = Color(0xFF067A46)
    val neutral = Color(0xFFFFFFFF)
}
