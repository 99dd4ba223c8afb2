/*
 * Events for the addons screen, modelled as a sealed hierarchy of effects. Each subtype is an
 * immutable data class that carries only the model or scroll parameters needed to act on it, so
 * the consumer reads everything from the effect's payload.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.AddonPreviewParams
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AgeVerificationUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.BackConfirmationDialogUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.DialogConfirmationDecreaseSoldOutModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.FeedbackBarUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.ToolbarUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketUiModel
import com.zendemex.base.presentation.Effect

/**
 * Because the class is sealed, a when expression over AddonsEffect can be exhaustive, so adding a
 * subtype makes each such when handle it.
 */
sealed class AddonsEffect : Effect {
    data class DisplayAddonsCategories(val categories: List<AddonUiModel.AnchorBarCategory>) : AddonsEffect()
    data class ShowRecipePreview(val previewParams: AddonPreviewParams) : AddonsEffect()
    /**
     * Category and addon scrolling each take an index plus an animated flag, while
     * ScrollToWeeklyBanner below carries only a position.
     */
    data class ScrollToCategoryInList(val categoryPosition: Int, val animated: Boolean) : AddonsEffect()
    /**
     * Holds a list of positions, so one effect can point the tooltip at several items at once.
     */
    data class ShowTooltipLimit(val positions: List<Int>, val tooltipText: String, val itemIsNotSelected: Boolean) : AddonsEffect()
    data class ShowBackConfirmationDialog(val backConfirmationDialogUiModel: BackConfirmationDialogUiModel) : AddonsEffect()
    data class CloseAddonsScreen(val goToPreviousScreen: Boolean) : AddonsEffect()
    data class ShowConfirmationDecreaseSoldOut(val dialogModel: DialogConfirmationDecreaseSoldOutModel) : AddonsEffect()
    data class UpdatePriceDrawer(val basketUiModel: BasketUiModel) : AddonsEffect()
    data class UpdateToolbar(val toolbarUiModel: ToolbarUiModel) : AddonsEffect()
    data class ScrollToAddonPosition(val position: Int, val animated: Boolean) : AddonsEffect()
    data class ScrollToWeeklyBanner(val position: Int) : AddonsEffect()
    /**
     * The voucher success, voucher error and generic error effects all wrap the same
     * FeedbackBarUiModel type and differ only by their subtype.
     */
    data class ShowSuccessfulVoucherApplied(val uiModel: FeedbackBarUiModel) : AddonsEffect()
    data class ShowErrorWhenApplyingVoucher(val uiModel: FeedbackBarUiModel) : AddonsEffect()
    data class ShowAgeVerificationDialog(val ageVerificationUiModel: AgeVerificationUiModel) : AddonsEffect()
    data class ShowGenericError(val uiModel: FeedbackBarUiModel) : AddonsEffect()
}
