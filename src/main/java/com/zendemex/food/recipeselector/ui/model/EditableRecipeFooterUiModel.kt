/*
 * Describes the possible states of the footer for an editable recipe, for a Compose UI to render.
 * A footer is hidden (None), offers adding the recipe (Add), or shows the chosen quantity with a
 * selector on each side (Selected). Add combines a call-to-action with one of three Info variants.
 * Each model with constructor fields has an EMPTY instance to use as a default. Private
 * constructor properties cannot be read outside the class, but as data class properties they still
 * count in equals, hashCode and toString.
 */
package com.zendemex.food.recipeselector.ui.model

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Immutable
import com.zendemex.food.recipeselector.R
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

/**
 * Marks every state as unchanging once built, so Compose can skip recomposition when an equal
 * instance is passed again.
 */
@Immutable
sealed class EditableRecipeFooterUiModel {

    object None : EditableRecipeFooterUiModel()

    /**
     * Two Add values that differ only in containerAccessibility are unequal, because every
     * primary-constructor property takes part in data class equality.
     */
    data class Add(
        @Suppress("UnusedPrivateProperty")
        @VisibleForTesting private val containerAccessibility: String,
        val cta: Cta,
        val info: Info
    ) : EditableRecipeFooterUiModel() {

        /**
         * Only Subscription carries a text label; SurchargeAndSubscription pairs the icon with a
         * surcharge and has no label.
         */
        sealed class Info {
            data class Subscription(
                val subscriptionIcon: SubscriptionIconUiModel,
                val label: String
            ) : Info()

            data class Surcharge(val surchargeModel: SurchargeUiModel) : Info()

            data class SurchargeAndSubscription(
                val subscriptionIcon: SubscriptionIconUiModel,
                val surchargeModel: SurchargeUiModel
            ) : Info()
        }

        /**
         * The button takes its normal width unless isAddButtonInFullWidth is set to true.
         */
        data class Cta(
            val addButtonText: String,
            val accessibility: String,
            val actionState: ActionState,
            val isAddButtonInFullWidth: Boolean = false
        ) {
            companion object {
                val EMPTY = Cta(
                    addButtonText = "",
                    accessibility = "",
                    actionState = ActionState.ACTIVE
                )
            }
        }

        companion object {
            /**
             * The default footer shows surcharge info built from SurchargeUiModel.EMPTY, with
             * blank texts and an ACTIVE button.
             */
            val EMPTY = Add(
                containerAccessibility = "",
                cta = Cta.EMPTY,
                info = Info.Surcharge(SurchargeUiModel.EMPTY)
            )
        }
    }

    data class Selected(
        @Suppress("UnusedPrivateProperty")
        @VisibleForTesting private val stepperValue: Int,
        val quantityTitle: String,
        val servingAndPriceSubtitle: String,
        val leftSelector: Selector,
        val rightSelector: Selector,
        @Suppress("UnusedPrivateProperty")
        @VisibleForTesting private val itemAccessibility: String,
        val quantityTitleAccessibility: String,
        val isEnabled: Boolean
    ) : EditableRecipeFooterUiModel() {
        companion object {
            /**
             * The default is enabled as a whole, while both of its selectors are disabled and
             * hidden.
             */
            val EMPTY = Selected(
                stepperValue = 0,
                quantityTitle = "",
                servingAndPriceSubtitle = "",
                leftSelector = Selector.EMPTY,
                rightSelector = Selector.EMPTY,
                itemAccessibility = "",
                quantityTitleAccessibility = "",
                isEnabled = true
            )
        }
    }

    data class Selector(
        val enabled: Boolean,
        @Suppress("UnusedPrivateProperty")
        @VisibleForTesting private val isVisible: Boolean,
        val accessibility: String,
        @Suppress("UnusedPrivateProperty")
        @VisibleForTesting private val selectionIcon: SelectionIcon
    ) {
        companion object {
            val EMPTY = Selector(
                enabled = false,
                isVisible = false,
                accessibility = "",
                selectionIcon = SelectionIcon.NONE
            )
        }
    }

    /**
     * The icon falls back to R.drawable.ic_subscription_icon unless another resource id is given.
     */
    data class SubscriptionIconUiModel(val count: Int, val iconId: Int = R.drawable.ic_subscription_icon) {
        companion object {
            val EMPTY = SubscriptionIconUiModel(count = 0)
        }
    }

    enum class ActionState {
        LIMIT_REACHED,
        SOLD_OUT,
        ACTIVE,
        DISABLED
    }

    enum class SelectionIcon { NONE, REMOVE, ADD }
}
