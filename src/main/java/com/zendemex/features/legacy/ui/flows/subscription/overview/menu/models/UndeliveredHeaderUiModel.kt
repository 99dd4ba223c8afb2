/*
 * Models the two header rows of the collapsible list sections, each identified by its title text.
 * Equality compares title and divider and also requires the same concrete subtype.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.ListItemUiModel

public sealed class UndeliveredHeaderUiModel(
    public val title: String,
    public open val showDivider: Boolean
) : ListItemUiModel {

    /**
     * The list id is the title, so two headers with the same text share an id.
     */
    override val id: String
        get() = title

    public class Undelivered(
        title: String,
        showDivider: Boolean
    ) : UndeliveredHeaderUiModel(title, showDivider)

    public class Unselected(
        title: String,
        showDivider: Boolean
    ) : UndeliveredHeaderUiModel(title, showDivider)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        /**
         * Comparing javaClass keeps an Undelivered header and an Unselected header from being
         * equal even when their title and divider match.
         */
        if (javaClass != other?.javaClass) return false

        other as UndeliveredHeaderUiModel

        if (title != other.title) return false
        if (showDivider != other.showDivider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + showDivider.hashCode()
        return result
    }
}
