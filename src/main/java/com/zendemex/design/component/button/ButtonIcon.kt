package com.zendemex.design.component.button

import androidx.annotation.DrawableRes

/**
 * The ZestButton icon may be aligned to the start or end of the label text.
 *
 * ZestButton icon alignment at the start of the button.
 * ZestButton icon alignment at the end of the button.
 *
 * @property icon for the component
 * @property iconAlignment for the button label
 */
class ButtonIcon constructor(
    @DrawableRes val icon: Int,
    val iconAlignment: IconAlignment = IconAlignment.Start,
    val iconContentDescription: String? = null
) {
    /**
     * Compares by exact runtime class, so a subclass instance never equals a ButtonIcon even with
     * identical fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ButtonIcon

        if (icon != other.icon) return false
        if (iconAlignment != other.iconAlignment) return false
        if (iconContentDescription != other.iconContentDescription) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal icons always share a hash; a
     * null description contributes 0.
     */
    override fun hashCode(): Int {
        var result = icon
        result = 31 * result + iconAlignment.hashCode()
        result = 31 * result + (iconContentDescription?.hashCode() ?: 0)
        return result
    }
}
