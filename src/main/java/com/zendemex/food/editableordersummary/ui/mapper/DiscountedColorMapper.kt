/*
 * Turns a color string into a color int through ColorPresentation, returning defaultColor when
 * none is extracted.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.base.presentation.model.ColorPresentation

class DiscountedColorMapper {

    fun map(color: String, defaultColor: Int): Int =
        ColorPresentation.fromValue(color).extractColorOrDefault(defaultColor)
}
