package com.zendemex.features.menuviewinterface.ui.composable

/**
 * The default tag strings are what UI tests look up, so changing one breaks any test that finds a
 * node by that value.
 */
data class MenuViewInterfaceDeliveryLayerBarTestTags(
    val status: String = "TAG_DELIVERY_BAR_STATUS",
    val deliveryDate: String = "TAG_DELIVERY_BAR_DELIVERY_DATE",
    val message: String = "TAG_DELIVERY_BAR_MESSAGE",
    val button: String = "TAG_DELIVERY_BAR_BUTTON_EDITABLE",
    val editableComponent: String = "TAG_DELIVERY_BAR_COMPONENT_EDITABLE",
    val skippedComponent: String = "TAG_DELIVERY_BAR_COMPONENT_SKIPPED",
    val orderManagementActiveEditableComponent: String = "TAG_DELIVERY_BAR_COMPONENT_ORDER_MANAGEMENT_ACTIVE_EDITABLE",
    val orderManagementPausedEditableComponent: String = "TAG_DELIVERY_BAR_COMPONENT_ORDER_MANAGEMENT_PAUSED_EDITABLE",
    val sectionTitle: String = "TAG_DELIVERY_BAR_SECTION_TITLE",
    val sectionMessage: String = "TAG_DELIVERY_BAR_SECTION_MESSAGE",
) {
    /**
     * Adding the week id gives each week's wrapper its own tag, for example
     * "TAG_DELIVERY_BAR_WRAPPER_COMPONENT_" followed by that week's id.
     */
    fun wrapper(weekId: String): String = "TAG_DELIVERY_BAR_WRAPPER_COMPONENT_$weekId"

    fun component(style: MenuViewInterfaceDeliveryLayerBarStyle): String = when (style) {
        MenuViewInterfaceDeliveryLayerBarStyle.Editable,
        MenuViewInterfaceDeliveryLayerBarStyle.EditableNewDesign -> editableComponent
        MenuViewInterfaceDeliveryLayerBarStyle.Skipped,
        MenuViewInterfaceDeliveryLayerBarStyle.SkippedNewDesign -> skippedComponent
    }
}
