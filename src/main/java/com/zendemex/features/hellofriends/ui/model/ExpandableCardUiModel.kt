/*
 * Configures the icon and click label for each of an expandable card's two states, expanded and
 * collapsed. Each state's Icon pairs a drawable resource with a tint color resource. By default
 * the expanded state shows a down chevron and the collapsed state an up chevron, and either click
 * label may be null. Both the outer class and Icon define equality, hashing and toString by hand,
 * and the outer equals delegates to Icon.equals for its two icon fields.
 */
package com.zendemex.features.hellofriends.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zendemex.features.hellofriends.R

class ExpandableCardUiModel(
    val expandedIcon: Icon = Icon.ArrowDown,
    val collapsedIcon: Icon = Icon.ArrowUp,
    val expandedClickLabel: String?,
    val collapsedClickLabel: String?
) {

    /**
     * Immutable drawable-and-tint pair that is compared by value, so a freshly built Icon equals
     * the shared ArrowUp or ArrowDown when its ids match.
     */
    class Icon(@DrawableRes val icon: Int, @ColorRes val tint: Int) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Icon) return false
            if (icon != other.icon) return false
            if (tint != other.tint) return false
            return true
        }

        override fun hashCode(): Int {
            // Both fields are Int resource ids, so they are combined with 31 directly.
            var result = icon
            result = 31 * result + tint
            return result
        }

        override fun toString(): String {
            return "Icon(icon=$icon, tint=$tint)"
        }

        companion object {
            /**
             * Both shared arrows use the same neutral_800 tint and differ only by drawable.
             */
            val ArrowUp =
                Icon(R.drawable.ic_chevron_up_outline_24, R.color.neutral_800)

            val ArrowDown =
                Icon(R.drawable.ic_chevron_down_outline_24, R.color.neutral_800)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandableCardUiModel) return false
        if (expandedIcon != other.expandedIcon) return false
        if (collapsedIcon != other.collapsedIcon) return false
        if (expandedClickLabel != other.expandedClickLabel) return false
        if (collapsedClickLabel != other.collapsedClickLabel) return false
        return true
    }

    override fun hashCode(): Int {
        var result = expandedIcon.hashCode()
        result = 31 * result + collapsedIcon.hashCode()
        // A null label contributes 0, keeping the hash consistent with equals, where two null
        // labels are equal.
        result = 31 * result + (expandedClickLabel?.hashCode() ?: 0)
        result = 31 * result + (collapsedClickLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExpandableCardUiModel(expandedIcon=$expandedIcon, collapsedIcon=$collapsedIcon, expandedClickLabel=$expandedClickLabel, collapsedClickLabel=$collapsedClickLabel)"
    }

    companion object {
        /**
         * Keeps both default chevron icons and sets both click labels to null.
         */
        val EMPTY = ExpandableCardUiModel(
            expandedClickLabel = null,
            collapsedClickLabel = null
        )
    }
}
