/*
 * Defines the fixed set of one-off outputs that the addons flow can emit through the MVI Effect
 * contract. Each variant carries only the data its receiver needs, such as UI models, list
 * positions, ids or a result. Because the class is sealed, a `when` over AddonsEffect is
 * exhaustive, so adding a variant forces every such `when` to handle it.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model.SuccessfulUnskipUiModel
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.AddonPreviewParams
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.MinimumCoursesFeedbackBarUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ShowFeedbackModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ToolbarUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation.AddonActivityResult
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.route.SoldOutConfirmationDialogRoute
import com.zendemex.base.presentation.mvi.Effect

/**
 * Every subtype must be declared in this package and module, which is what lets the compiler check
 * `when` branches for completeness.
 */
sealed class AddonsEffect : Effect {
    /**
     * Carries no payload; as a data object it is a single instance whose equality and toString
     * come from its name.
     */
    data object Ignore : AddonsEffect()

    data class UpdateToolbar(val toolbarUiModel: ToolbarUiModel) : AddonsEffect()

    data object ShowAgeVerificationDialog : AddonsEffect()

    data class ShowSuccessfulVoucherApplied(val uiModel: ShowFeedbackModel) : AddonsEffect()

    data class ShowErrorWhenApplyingVoucher(val uiModel: ShowFeedbackModel) : AddonsEffect()

    data class CloseAddonsScreen(val result: AddonActivityResult) : AddonsEffect()

    data class ShowGenericError(val uiModel: ShowFeedbackModel) : AddonsEffect()

    data class ShowBelowMinimumMealsMessage(val uiModel: MenuStickyPillUiModel) : AddonsEffect()

    /**
     * A list of positions rather than a single Int lets one effect refer to several list positions
     * that share the same tooltipText and itemIsNotSelected flag.
     */
    data class ShowTooltipLimit(
        val positions: List<Int>,
        val tooltipText: String,
        val itemIsNotSelected: Boolean
    ) : AddonsEffect()

    data class ShowRecipePreview(val previewParams: AddonPreviewParams) : AddonsEffect()

    data object ShowAutoSaveOnboardingDialog : AddonsEffect()

    /**
     * The position and animated values are stored as given, with no range check here.
     */
    data class ScrollToCategoryInList(val categoryPosition: Int, val animated: Boolean) : AddonsEffect()

    data class DisplayAddonsCategories(val categories: List<AddonUiModel.AnchorBarCategory>) : AddonsEffect()

    data class ConfirmationToast(val uiModel: ConfirmationToastUiModel) : AddonsEffect()

    /**
     * The uiModel is nullable, so any handler of this variant must cover the null case.
     */
    data class ShowEditableOrderSummaryMinRequiredMeals(val uiModel: MinimumCoursesFeedbackBarUiModel?) : AddonsEffect()

    data class ScrollToAddonPosition(val position: Int, val animated: Boolean) : AddonsEffect()

    data class ShowConfirmationDecreaseSoldOut(val action: SoldOutConfirmationDialogRoute.ActionToConfirm) : AddonsEffect()

    data class ShowSelectionAgeVerificationDialog(
        val recipeId: String
    ) : AddonsEffect()

    /**
     * weekId and subscriptionId are both plain Strings, so swapped arguments compile; named
     * arguments keep them apart.
     */
    data class ShowUnskipSuccessDialog(
        val successfulUnskipUiModel: SuccessfulUnskipUiModel,
        val weekId: String,
        val subscriptionId: String
    ) : AddonsEffect()

    /**
     * Bundles the ids with the current AddonSubscriptionStatus and a ConfirmationToastUiModel, so
     * the receiver needs no further lookup.
     */
    data class OpensAddonSubscriptionDrawer(
        val recipeId: String,
        val subscriptionId: String,
        val weekId: String,
        val addonSubscriptionStatus: AddonSubscriptionStatus,
        val confirmationToastUiModel: ConfirmationToastUiModel
    ) : AddonsEffect()

    data class ShowAddonUnsubscribedWarningPill(
        val recipeId: String,
        val message: String
    ) : AddonsEffect()

    data class ShowAddonSubscriptionCheckboxToolTip(
        val message: String,
        val recipeId: String
    ) : AddonsEffect()

    data class ShowPaymentChangeScreen(
        val subscriptionId: String,
        val workflow: ChangePaymentMethodWorkflow
    ) : AddonsEffect()

    /**
     * Pairs the addon whose quantity changes with the toast model to show alongside that change.
     */
    data class HandleQuantityStepperOnAddonsSubscription(
        val addon: AddonSubscriptionQuantityChangeFeature.Addon,
        val confirmationToastUiModel: ConfirmationToastUiModel
    ) : AddonsEffect()
}
