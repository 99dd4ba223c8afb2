/*
 * Defines the two states of a recipe footer in the editable menu. Selected holds the quantity, its
 * texts and left and right selectors. Add holds the button text, action state and surcharge. Each
 * state has an EMPTY default with blank strings, zero or disabled values and NoModularity.
 * Selector and the two enums are the building blocks these states share.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel.NoModularity
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SurchargeModel

sealed class EditableRecipeFooterUiModel {

    data class Selected(
        val quantity: Int,
        val quantityTitle: String,
        val servingAndPriceSubtitle: String,
        val leftSelector: Selector,
        val rightSelector: Selector,
        val recipeModularityUiModel: RecipeModularityUiModel,
        val itemAccessibility: String,
        val quantityTitleAccessibility: String
    ) : EditableRecipeFooterUiModel() {

        /**
         * Returns a new Selected that differs only in whether the right selector is enabled; the
         * data-class copy keeps every other field, including the left selector.
         */
        fun copyAndUpdateRightSelector(enabled: Boolean): Selected =
            copy(rightSelector = rightSelector.copy(enabled = enabled))

        companion object {
            // Default with quantity 0, blank texts, and hidden, disabled selectors with no icon.
            val EMPTY = Selected(
                0,
                "",
                "",
                Selector.EMPTY,
                Selector.EMPTY,
                NoModularity,
                "",
                ""
            )
        }
    }

    data class Add(
        val addButtonText: String,
        val addButtonTextAccessibility: String,
        val actionState: ActionState,
        val surchargeModel: SurchargeModel,
        val containerAccessibility: String,
        val recipeModularityUiModel: RecipeModularityUiModel
    ) : EditableRecipeFooterUiModel() {

        companion object {
            /**
             * Default that is ACTIVE, with an empty surcharge and blank texts.
             */
            val EMPTY = Add(
                "",
                "",
                ActionState.ACTIVE,
                SurchargeModel.EMPTY,
                "",
                NoModularity
            )
        }
    }

    /**
     * Visibility and enablement are separate flags, so a selector can be shown but disabled.
     */
    data class Selector(
        val enabled: Boolean,
        val isVisible: Boolean,
        val accessibility: String,
        val selectionIcon: SelectionIcon
    ) {
        companion object {
            val EMPTY = Selector(
                false,
                false,
                "",
                SelectionIcon.NONE
            )
        }
    }

    enum class SelectionIcon {
        NONE,
        REMOVE,
        ADD,
    }

    /**
     * AddRecipeFooterMapperWIP picks SOLD_OUT before LIMIT_REACHED and uses ACTIVE otherwise.
     */
    enum class ActionState {
        LIMIT_REACHED,
        SOLD_OUT,
        ACTIVE
    }
}
