/*
 * Holds the display data for the order summary dialog: header texts, a delivery date line, an
 * accessibility label for closing and a mixed list of items. Each nested item type implements
 * UiModel and hand-writes equality, hashing and toString over all of its fields, so two items with
 * the same field values compare equal. The outer class overrides none of these, so it keeps
 * reference equality.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary

import com.zendemex.androidapp.presentation.model.UiModel

class OrderSummaryUiModel(
    val title: String,
    val subtitle: String,
    val deliveryDateText: String,
    val items: List<UiModel>,
    val accessibilityClose: String
) {

    /**
     * Two instances are equal exactly when their text matches, and hashCode is text.hashCode().
     * For example, TitleItem("a") equals another TitleItem("a") and both have the same hash.
     */
    class TitleItem(val text: String) : UiModel {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TitleItem) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "TitleItem(" +
                "text=$text" +
                ')'
        }
    }

    class RecipeItem(
        val title: String,
        val subtitle: String,
        val imageUrl: String,
        val hasDividerAfter: Boolean,
        val accessibilityServing: String
    ) : UiModel {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecipeItem) return false

            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (imageUrl != other.imageUrl) return false
            if (hasDividerAfter != other.hasDividerAfter) return false
            if (accessibilityServing != other.accessibilityServing) return false

            return true
        }

        /**
         * Folds the fields in declaration order with multiplier 31 in wrapping Int arithmetic,
         * counting the Boolean as 1 or 0. Two items that differ only in hasDividerAfter get hashes
         * 31 apart, because that term is multiplied once more before accessibilityServing is
         * added.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + (if (hasDividerAfter) 1 else 0)
            result = 31 * result + accessibilityServing.hashCode()
            return result
        }

        override fun toString(): String {
            return "RecipeItem(" +
                "title=$title, " +
                "subtitle=$subtitle, " +
                "imageUrl=$imageUrl, " +
                "hasDividerAfter=$hasDividerAfter, " +
                "accessibilityServing=$accessibilityServing" +
                ')'
        }
    }

    /**
     * Has the same value semantics as TitleItem but is a distinct type. A CutoffHintItem never
     * equals a TitleItem with the same text, because each equals checks its own class.
     */
    class CutoffHintItem(val text: String) : UiModel {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CutoffHintItem) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "CutoffHintItem(" +
                "text=$text" +
                ')'
        }
    }
}
