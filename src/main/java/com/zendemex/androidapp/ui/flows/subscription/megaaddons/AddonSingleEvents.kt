/*
 * Defines the one-shot events that the addons screen emits, each a subclass of SingleEvent that
 * passes its payload to the base constructor. Every event pairs an explicit equals that defers to
 * SingleEvent with a hashCode built from its payload and the isConsumed flag. Both members replace
 * the ones the data class would otherwise generate.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.AddonPreviewParams
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.BackConfirmationDialogUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.DialogConfirmationDecreaseSoldOutModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.ToolbarUiModel

/**
 * Because the class is sealed, a when over these events can cover every subclass without an else
 * branch.
 */
sealed class AddonSingleEvents {

    data class CloseAddonsScreen(val goToPreviousScreen: Boolean) : SingleEvent<Boolean>(goToPreviousScreen) {

        /**
         * Declaring equals in the body stops the data class from generating one, so equality is
         * whatever SingleEvent decides rather than a comparison of goToPreviousScreen.
         */
        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * Boolean hashes to 1231 for true and 1237 for false, so CloseAddonsScreen(true) with
         * isConsumed false hashes to 1231 * 31 + 1237 = 39398, and the value changes when
         * isConsumed flips.
         */
        override fun hashCode(): Int = goToPreviousScreen.hashCode() * 31 + isConsumed.hashCode()
    }

    data class DisplayAddonCategoriesEvent(
        val categories: List<AddonUiModel.AnchorBarCategory>
    ) : SingleEvent<List<AddonUiModel.AnchorBarCategory>>(categories) {

        override fun hashCode(): Int = categories.hashCode() * 31 + isConsumed.hashCode()

        override fun equals(other: Any?): Boolean = super.equals(other)
    }

    data class OpenRecipePreviewEvent(val params: AddonPreviewParams) : SingleEvent<AddonPreviewParams>(params) {

        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = params.hashCode() * 31 + isConsumed.hashCode()
    }

    data class ScrollToCategoryInList(val categoryPosition: Int) : SingleEvent<Int>(categoryPosition) {

        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * The position serves as its own hash: position 2 gives 62 + 1237 = 1299 while isConsumed
         * is false and 62 + 1231 = 1293 once it is true.
         */
        override fun hashCode(): Int = categoryPosition * 31 + isConsumed.hashCode()
    }

    data class SelectAnchorBarCategoryEvent(
        val categoryPosition: Int
    ) : SingleEvent<Int>(categoryPosition) {

        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = categoryPosition * 31 + isConsumed.hashCode()
    }

    data class ShowBackConfirmationDialogEvent(
        val backConfirmationDialogUiModel: BackConfirmationDialogUiModel
    ) : SingleEvent<BackConfirmationDialogUiModel>(backConfirmationDialogUiModel) {

        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = backConfirmationDialogUiModel.hashCode() * 31 + isConsumed.hashCode()
    }

    data class ShowConfirmationDecreaseSoldOutEvent(
        val dialogModel: DialogConfirmationDecreaseSoldOutModel
    ) : SingleEvent<DialogConfirmationDecreaseSoldOutModel>(dialogModel) {

        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = dialogModel.hashCode() * 31 + isConsumed.hashCode()
    }

    data class ShowRecipeDetailEvent(
        val recipeId: String
    ) : SingleEvent<String>(recipeId) {

        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = recipeId.hashCode() * 31 + isConsumed.hashCode()
    }

    /**
     * The three fields are packed into a Triple so that the event fits SingleEvent's single
     * payload type.
     */
    data class ShowTooltipLimitEvent(
        val position: Int,
        val tooltipText: String,
        val isAddModularity: Boolean
    ) : SingleEvent<Triple<Int, String, Boolean>>(Triple(position, tooltipText, isAddModularity)) {

        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * Only position feeds the hash, so two tooltips at the same position with different text
         * or isAddModularity get the same hash code when their consumed state matches.
         */
        override fun hashCode(): Int = position * 31 + isConsumed.hashCode()
    }

    data class UpdatePriceDrawerEvent(
        val priceDrawerModel: AddonUiModel.PriceDrawerModel
    ) : SingleEvent<AddonUiModel.PriceDrawerModel>(priceDrawerModel) {

        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = priceDrawerModel.hashCode() * 31 + isConsumed.hashCode()
    }

    data class UpdateToolbarEvent(val toolbarUiModel: ToolbarUiModel) : SingleEvent<ToolbarUiModel>(toolbarUiModel) {

        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * The hash relies on ToolbarUiModel's own hashCode, so two toolbar models that hash
         * equally give events with equal hashes when both events have the same consumed state.
         */
        override fun hashCode(): Int = toolbarUiModel.hashCode() * 31 + isConsumed.hashCode()
    }
}
