/*
 * Sets the height and width of the calendar icon; the default preset is a 64 by 64 dp square.
 */
package com.zendemex.design.component.calendaricon

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Allows to customise size of the [HfCalendarIcon].
 */
public data class SizeConfiguration(
    val height: Dp,
    val width: Dp,
) {
    public companion object {
        public val default: SizeConfiguration = SizeConfiguration(height = 64.dp, width = 64.dp)
    }
}
