/*
 * Pairs a border stroke type with the width to draw it at.
 */
package com.zendemex.design.component.calendaricon

import androidx.compose.ui.unit.Dp

public data class StrokeConfiguration(
    val type: StrokeType,
    val width: Dp,
)
