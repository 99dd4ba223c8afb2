/*
 * Parses a colour string and returns its colour int, or the given default when no colour can be
 * extracted.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.base.presentation.model.ColorPresentation

internal class DiscountedColorMapper {
    fun map(
        color: String,
        defaultColor: Int,
    ): Int {
        return ColorPresentation.fromValue(color).extractColorOrDefault(defaultColor)
    }
}
