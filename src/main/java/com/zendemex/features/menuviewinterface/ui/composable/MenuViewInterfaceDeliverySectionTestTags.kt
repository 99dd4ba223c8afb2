/*
 * Holds test tag strings for the delivery section's elements, each with a fixed default.
 */
package com.zendemex.features.menuviewinterface.ui.composable

/**
 * As a data class, any tag can be overridden through copy while the rest keep their defaults.
 */
data class MenuViewInterfaceDeliverySectionTestTags(
    val wrapper: String = "TAG_MENU_VIEW_INTERFACE_DELIVERY_SECTION_WRAPPER",
    val title: String = "TAG_MENU_VIEW_INTERFACE_DELIVERY_SECTION_TITLE",
    private val messageWrapper: String = "TAG_MENU_VIEW_INTERFACE_DELIVERY_SECTION_MESSAGE_WRAPPER",
    val message: String = "TAG_MENU_VIEW_INTERFACE_DELIVERY_SECTION_MESSAGE",
    val icon: String = "TAG_MENU_VIEW_INTERFACE_DELIVERY_SECTION_ICON"
)
