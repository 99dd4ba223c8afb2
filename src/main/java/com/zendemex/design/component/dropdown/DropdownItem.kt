package com.zendemex.design.component.dropdown

/**
 * A data class representing an item in a dropdown menu.
 * @param value The value of the dropdown item.
 * @param label The label for the dropdown item.
 * @param leadingIconResId An optional icon ID to display before the label.
 * @param leadingIconContentDescription An optional description for the leading icon.
 */
public data class DropdownItem(
    val value: Any?,
    val label: String,
    val leadingIconResId : Int = 0,
    val leadingIconContentDescription : String? = null
)
