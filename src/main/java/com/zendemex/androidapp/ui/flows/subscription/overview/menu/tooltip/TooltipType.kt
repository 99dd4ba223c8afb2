/*
 * Closed set of tooltip kinds; MyMenuTooltipDisplayHandler chooses the anchor view and alignment
 * by which object it receives.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip

sealed class TooltipType {

    object RemoveMeal : TooltipType()

    object SoldOutAdd : TooltipType()

    object SoldOutPlus : TooltipType()

    object AddButton : TooltipType()

    object PlusButton : TooltipType()

    object MinusButton : TooltipType()

    object None : TooltipType()
}
