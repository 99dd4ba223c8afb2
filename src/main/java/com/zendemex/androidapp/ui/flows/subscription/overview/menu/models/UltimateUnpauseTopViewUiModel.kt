/*
 * Holds the texts of an unpause top view (title, description, date and call-to-action text) as a
 * list item, with value equality over all four strings.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.ListItemUiModel

internal class UltimateUnpauseTopViewUiModel(
    val title: String,
    val description: String,
    val date: String,
    val ctaText: String,
) : ListItemUiModel {

    /**
     * Only the title feeds the id, so two models that differ just in description or date keep one
     * id but are not equal.
     */
    override val id: String = title

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UltimateUnpauseTopViewUiModel) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (date != other.date) return false
        if (ctaText != other.ctaText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + ctaText.hashCode()
        return result
    }

    override fun toString(): String {
        return "UltimateUnpauseTopViewUiModel(title=$title, description=$description, date=$date, ctaText=$ctaText)"
    }

    internal companion object {
        /**
         * A blank instance in which every field is empty.
         */
        val EMPTY = UltimateUnpauseTopViewUiModel("", "", "", "")
    }
}
