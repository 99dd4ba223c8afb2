/*
 * Holds the content of one error placeholder, an icon choice plus three display strings, and
 * compares instances by value rather than by identity.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.error

import com.zendemex.base.presentation.model.UiModel

class ErrorPlaceholderUiModel(
    val icon: Icon,
    val title: String,
    val subtitle: String,
    val ctaText: String
) : UiModel {

    enum class Icon {
        EGG, KNIFE, DOME, NONE
    }

    companion object {
        /**
         * Shared blank instance with the NONE icon and empty texts, returned by the mapper for
         * errors that have no placeholder.
         */
        val EMPTY = ErrorPlaceholderUiModel(Icon.NONE, "", "", "")
    }

    /**
     * Equality and hashCode below use the same four fields, so equal models also hash alike in
     * sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorPlaceholderUiModel) return false

        if (icon != other.icon) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (ctaText != other.ctaText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + ctaText.hashCode()
        return result
    }

    override fun toString(): String {
        return "ErrorPlaceholderUiModel(icon=$icon, title=$title, subtitle=$subtitle, ctaText=$ctaText)"
    }
}
