/*
 * Describes a clickable input field icon by drawable resource, optional accessibility text and
 * click action, with value-style equality over all three.
 */
package com.zendemex.design.component.inputfield

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

@Stable
class IconConfiguration(
    @DrawableRes val icon: Int,
    val contentDescription: String?,
    val onClick: () -> Unit,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconConfiguration) return false

        if (icon != other.icon) return false
        if (contentDescription != other.contentDescription) return false
        // The click action is compared with the function object's own equals, so two separately
        // created lambdas make configurations unequal even when icon and text are identical.
        if (onClick != other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (onClick.hashCode())
        return result
    }

    override fun toString(): String {
        return "IconConfiguration(icon=$icon, contentDescription=$contentDescription, onClick=$onClick)"
    }
}
