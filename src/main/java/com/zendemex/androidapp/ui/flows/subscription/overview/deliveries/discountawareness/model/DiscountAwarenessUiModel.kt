/*
 * Holds the text and dialog shown for a delivery's discount awareness: a pill message, a scrolling
 * message and a dialog. Credit and OneOff both require the one-off/credits dialog,
 * MultiWeekDiscount requires the multi-week dialog, and OldDialog accepts any dialog. Only the
 * Dialog hierarchy is Parcelable, so the outer model itself cannot be written to a Parcel.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Subclasses override these open properties with narrower dialog types, so code holding a specific
 * variant gets the concrete dialog without a cast.
 */
sealed class DiscountAwarenessUiModel(
    open val pillMessage: String,
    open val scrollingMessage: String,
    open val dialog: Dialog,
) {
    /**
     * Uses blank strings and Dialog.Empty instead of nulls, so readers never need null checks.
     */
    object Empty : DiscountAwarenessUiModel("", "", Dialog.Empty)

    class Credit(
        override val pillMessage: String,
        override val scrollingMessage: String,
        override val dialog: Dialog.OneOffsAndCreditsUiModel,
    ) : DiscountAwarenessUiModel(pillMessage, scrollingMessage, dialog)

    class OneOff(
        override val pillMessage: String,
        override val scrollingMessage: String,
        override val dialog: Dialog.OneOffsAndCreditsUiModel,
    ) : DiscountAwarenessUiModel(pillMessage, scrollingMessage, dialog)

    class MultiWeekDiscount(
        override val pillMessage: String,
        override val scrollingMessage: String,
        override val dialog: Dialog.MultiWeekUiModel,
    ) : DiscountAwarenessUiModel(pillMessage, scrollingMessage, dialog)

    class OldDialog(
        override val pillMessage: String,
        override val scrollingMessage: String,
        override val dialog: Dialog,
    ) : DiscountAwarenessUiModel(pillMessage, scrollingMessage, dialog)

    /**
     * VoucherOld and CreditOld pass false for showVersion2 to this constructor, so their value is
     * always false.
     */
    sealed class Dialog(
        open val title: String,
        open val description: String,
        open val buttonText: String,
        open val showVersion2: Boolean,
    ) : Parcelable {

        @Parcelize
        object Empty : Dialog("", "", "", false)

        @Parcelize
        data class OneOffsAndCreditsUiModel(
            override val title: String,
            override val description: String,
            val shipping: String?,
            val price: String?,
            override val buttonText: String,
            val imageAccessibility: String,
            override val showVersion2: Boolean,
            val showPreMealSelection: Boolean,
        ) : Dialog(title, description, buttonText, showVersion2) {

            companion object {
                /**
                 * The getter returns this one shared instance on every call; shipping and price
                 * are blank here rather than null.
                 */
                private val empty = OneOffsAndCreditsUiModel("", "", "", "", "", "", false, false)
                val Empty
                    get() = empty
            }
        }

        /**
         * Because every parameter has a default, MultiWeekUiModel() builds an all-blank dialog
         * with showVersion2 false.
         */
        @Parcelize
        data class MultiWeekUiModel(
            override val title: String = "",
            override val description: String = "",
            override val buttonText: String = "",
            override val showVersion2: Boolean = false,
        ) : Dialog(title, description, buttonText, showVersion2)

        @Parcelize
        class VoucherOld(
            override val title: String,
            override val description: String,
            override val buttonText: String
        ) : Dialog(title, description, buttonText, false)

        @Parcelize
        class CreditOld(
            override val title: String,
            override val description: String,
            override val buttonText: String
        ) : Dialog(title, description, buttonText, false)
    }
}
