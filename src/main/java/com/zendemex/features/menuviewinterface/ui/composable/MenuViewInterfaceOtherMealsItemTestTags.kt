/*
 * Default test tag strings for the other meals card, its icon and its text; any of them can be
 * overridden per instance.
 */
package com.zendemex.features.menuviewinterface.ui.composable

data class MenuViewInterfaceOtherMealsItemTestTags(
    val component: String = "MENU_VIEW_INTERFACE_OTHER_MEALS_ITEM_COMPONENT",
    val image: String = "MENU_VIEW_INTERFACE_OTHER_MEALS_ITEM_IMAGE",
    val text: String = "MENU_VIEW_INTERFACE_OTHER_MEALS_ITEM_TEXT",
)
