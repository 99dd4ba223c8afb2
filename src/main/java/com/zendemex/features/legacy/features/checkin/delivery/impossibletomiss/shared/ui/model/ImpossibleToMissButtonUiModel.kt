/*
 * Holds an icon resource id and a text for a button, with equals, hashCode and toString written
 * out by hand to compare both fields as a data class would.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model

class ImpossibleToMissButtonUiModel(val iconResourceId: Int, val text: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImpossibleToMissButtonUiModel) return false

        if (iconResourceId != other.iconResourceId) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconResourceId.hashCode()
        // Combines the two field hashes with the multiplier 31, so models that are equal under
        // equals always hash equally.
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String =
        "ImpossibleToMissButtonUiModel(iconResourceId=$iconResourceId, text=$text)"
}
