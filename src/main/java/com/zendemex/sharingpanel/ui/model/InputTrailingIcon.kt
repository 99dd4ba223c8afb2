/*
 * Trailing icon of the input field; both subtypes carry the same icon and description, and only
 * the subtype says which kind of icon it is.
 */
package com.zendemex.sharingpanel.ui.model

sealed class InputTrailingIcon(
    open val icon: Int,
    open val contentDescription: String?
) {
    data class Success(
        override val icon: Int,
        override val contentDescription: String?
    ) : InputTrailingIcon(icon, contentDescription)
    data class Clear(
        override val icon: Int,
        override val contentDescription: String?
    ) : InputTrailingIcon(icon, contentDescription)
}
