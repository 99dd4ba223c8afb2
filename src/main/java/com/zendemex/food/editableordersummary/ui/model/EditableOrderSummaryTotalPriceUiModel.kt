/*
 * Holds what the total-price row of an editable order summary shows: a title, a label, the
 * formatted total, an optional future-week disclaimer, an optional tax disclaimer and an optional
 * icon id. Equality and hashing are written by hand over all six fields, and Empty gives a ready
 * default instance.
 */
package com.zendemex.food.editableordersummary.ui.model

import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

class EditableOrderSummaryTotalPriceUiModel(
    val title: String,
    val futureWeekDisclaimer: FutureWeekDisclaimer?,
    val label: String,
    val totalPrice: AnnotatedStringWrapper,
    val taxDisclaimerMessage: String?,
    val iconId: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditableOrderSummaryTotalPriceUiModel) return false

        if (title != other.title) return false
        // Goes through the FutureWeekDisclaimer subclasses' own equals, which match on their
        // message strings and not on the key.
        if (futureWeekDisclaimer != other.futureWeekDisclaimer) return false
        if (label != other.label) return false
        if (totalPrice != other.totalPrice) return false
        if (taxDisclaimerMessage != other.taxDisclaimerMessage) return false
        if (iconId != other.iconId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Each nullable field adds 0 when null, so the hash of Empty depends only on title, label
        // and totalPrice.
        result = 31 * result + (futureWeekDisclaimer?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + (taxDisclaimerMessage?.hashCode() ?: 0)
        result = 31 * result + (iconId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "EditableOrderSummaryTotalPriceUiModel(title=$title, futureWeekDisclaimer=$futureWeekDisclaimer, " +
            "label=$label, totalPrice=$totalPrice, taxDisclaimerMessage=$taxDisclaimerMessage, iconId=$iconId)"

    companion object {
        /**
         * A public property rather than a getter over a private field; its label is "Total", not
         * blank, so a row built from Empty still shows that word.
         */
        val Empty =
            EditableOrderSummaryTotalPriceUiModel(
                title = "",
                futureWeekDisclaimer = null,
                label = "Total",
                totalPrice = AnnotatedStringWrapper.EMPTY,
                taxDisclaimerMessage = null,
                iconId = null
            )
    }
}
