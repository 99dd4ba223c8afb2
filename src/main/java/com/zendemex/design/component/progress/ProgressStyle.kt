package com.zendemex.design.component.progress

import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.component.spinner.SpinnerColor

/**
 * Primary and Neutral are the presets; inside the design system a button builds one from its
 * content color. Equality compares the color alone, so two styles with the same color are equal.
 */
class ProgressStyle internal constructor(val progressColor: Color) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressStyle) return false
        if (progressColor != other.progressColor) return false
        return true
    }

    override fun hashCode(): Int = progressColor.hashCode()

    override fun toString(): String = "ProgressStyle(progressColor=$progressColor)"

    companion object Styles {
        val primary = ProgressStyle(SpinnerColor.brand)
        val neutral = ProgressStyle(SpinnerColor.neutral)
    }
}
