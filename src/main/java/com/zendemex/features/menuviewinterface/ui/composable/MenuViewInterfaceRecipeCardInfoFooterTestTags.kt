/*
 * Default tag strings for the footer's text, icon and empty-spacer nodes; callers can override
 * each one.
 */
package com.zendemex.features.menuviewinterface.ui.composable

data class MenuViewInterfaceRecipeCardInfoFooterTestTags(
    val text: String = "MENU_VIEW_INTERFACE_RECIPE_CARD_INFO_FOOTER_TEXT",
    val image: String = "MENU_VIEW_INTERFACE_RECIPE_CARD_INFO_FOOTER_IMAGE",
    val empty: String = "MENU_VIEW_INTERFACE_RECIPE_CARD_INFO_FOOTER_EMPTY"
)
