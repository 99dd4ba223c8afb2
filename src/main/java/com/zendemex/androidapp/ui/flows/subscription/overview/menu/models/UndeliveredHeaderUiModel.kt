/*
 * Two header kinds for undelivered and unselected sections, each with a title passed to
 * HeaderUiModel and a divider flag.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

internal sealed class UndeliveredHeaderUiModel(
    title: String,
    open val showDivider: Boolean,
) : HeaderUiModel(title) {

    class Undelivered(
        title: String,
        showDivider: Boolean,
    ) : UndeliveredHeaderUiModel(title, showDivider)

    class Unselected(
        title: String,
        showDivider: Boolean,
    ) : UndeliveredHeaderUiModel(title, showDivider)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        /**
         * Comparing runtime classes keeps an Undelivered and an Unselected with the same title and
         * flag unequal, even though hashCode gives them the same value.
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
