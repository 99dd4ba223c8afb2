/*
 * Models the display states of an add-on subscription bar as a sealed hierarchy in which every
 * state carries the same six display fields. Those fields are the bar text, the tooltip, the
 * background color, the info icon button state, the checked flag and the enabled flag. Only Active
 * and Inactive add a quantity, and Inactive also adds a subscription date.
 */
package com.zendemex.food.addonssubscription.ui.model

import androidx.compose.ui.graphics.Color
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.foundation.ZestColor

/**
 * Being sealed, a `when` over these five subclasses can be exhaustive, and each abstract val
 * forces every variant to supply that field.
 */
sealed class AddonSubscriptionUiModel {
    abstract val subscriptionBarText: String
    abstract val tooltipMessage: String
    abstract val backgroundColor: Color
    abstract val infoIconState: ZestButtonState
    abstract val checked: Boolean
    abstract val isEnabled: Boolean

    data class Active(
        override val subscriptionBarText: String,
        override val tooltipMessage: String,
        override val backgroundColor: Color,
        override val infoIconState: ZestButtonState,
        override val checked: Boolean,
        override val isEnabled: Boolean,
        val quantity: Int
    ) : AddonSubscriptionUiModel()

    data class Pause(
        override val subscriptionBarText: String,
        override val tooltipMessage: String,
        override val backgroundColor: Color,
        override val infoIconState: ZestButtonState,
        override val checked: Boolean,
        override val isEnabled: Boolean
    ) : AddonSubscriptionUiModel()

    /**
     * The only variant holding a date, kept as a ready-made String rather than a date type.
     */
    data class Inactive(
        override val subscriptionBarText: String,
        override val tooltipMessage: String,
        override val backgroundColor: Color,
        override val infoIconState: ZestButtonState,
        override val checked: Boolean,
        override val isEnabled: Boolean,
        val subscriptionDate: String,
        val quantity: Int
    ) : AddonSubscriptionUiModel()

    data class SoldOut(
        override val subscriptionBarText: String,
        override val tooltipMessage: String,
        override val backgroundColor: Color,
        override val infoIconState: ZestButtonState,
        override val checked: Boolean,
        override val isEnabled: Boolean
    ) : AddonSubscriptionUiModel()

    /**
     * All fields default to empty, neutral, disabled values, so `Hide()` needs no arguments. Here
     * isEnabled comes before checked, unlike the other variants, so positional arguments would
     * land differently.
     */
    data class Hide(
        override val subscriptionBarText: String = "",
        override val tooltipMessage: String = "",
        override val backgroundColor: Color = ZestColor.Functional.neutral100,
        override val infoIconState: ZestButtonState = ZestButtonState.Disabled,
        override val isEnabled: Boolean = false,
        override val checked: Boolean = false
    ) : AddonSubscriptionUiModel()
}
