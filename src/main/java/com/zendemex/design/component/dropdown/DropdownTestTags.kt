package com.zendemex.design.component.dropdown

/**
 * Class specifying test tags for different parts of a dropdown component.
 */
public data class DropdownTestTags(
    val root: String = "TAG_DROPDOWN_MENU_COMPONENT",
    val textField: String = "TAG_DROPDOWN_MENU_TEXT_FIELD",
    val textFieldLabel: String = "TAG_DROPDOWN_MENU_TEXT_FIELD_LABEL",
    val textFieldTrailingIcon: String = "TAG_DROPDOWN_MENU_TEXT_FIELD_ARROW_ICON",
    val textFieldLeadingIcon: String = "TAG_DROPDOWN_MENU_TEXT_FIELD_LEADING_ICON",
    val popup: String = "TAG_DROPDOWN_MENU_POPUP",
    val popupItem: String = "TAG_DROPDOWN_MENU_POPUP_ITEM",
    val popupItemLabel: String = "TAG_DROPDOWN_MENU_POPUP_ITEM_LABEL",
    val popupItemLeadingIcon: String = "TAG_DROPDOWN_MENU_POPUP_ITEM_LEADING_ICON",
)
