/*
 * Gives the side each tooltip source aligns its selection tooltip to. Only MinusButton aligns
 * left, and None falls back to right.
 */
package com.zendemex.menu.tooltip.ui.model

import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel

enum class TooltipType(val tooltipAlignment: SelectionTooltipUiModel.TooltipAlignment) {
    AddButton(SelectionTooltipUiModel.TooltipAlignment.RIGHT),
    PlusButton(SelectionTooltipUiModel.TooltipAlignment.RIGHT),
    MinusButton(SelectionTooltipUiModel.TooltipAlignment.LEFT),
    None(SelectionTooltipUiModel.TooltipAlignment.RIGHT)
}
