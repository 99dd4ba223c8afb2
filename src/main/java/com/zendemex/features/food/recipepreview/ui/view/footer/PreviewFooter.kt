/*
 * Draws the bottom footer of a recipe preview, choosing its content from the variant of
 * PreviewFooterUiModel it is given. An Empty model draws nothing. Any other model gets an outer
 * full-width box with a dark gradient, which reports its measured height to the caller, and an
 * inner rounded card that holds one variant. Editable shows a quantity stepper above an add-on
 * subscription bar, and AddMeal shows an add-meal button above that same bar. Delivered shows
 * cook-it and nutrition actions, and Rating shows recipe rating stars. Each branch takes only the
 * callbacks it needs from PreviewFooterCallbacks and passes them down unchanged.
 */
package com.zendemex.features.food.recipepreview.ui.view.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag

import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterUiModel
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.addonssubscription.ui.view.AddonSubscriptionControlBar
import com.zendemex.food.recipeselector.ui.view.addmealfooter.AddMealFooter
import com.zendemex.food.recipeselector.ui.view.quantityfooter.QuantityFooterCornerRadius
import com.zendemex.food.recipeselector.ui.view.quantityfooter.QuantityFooter
import com.zendemex.menu.cookit.ui.view.CookItNutrition
import com.zendemex.menu.recipefeedback.ui.view.reciperating.RecipeRating

@Composable
fun PreviewFooter(
    uiModel: PreviewFooterUiModel,
    selectionTooltipUiModel: SelectionTooltipUiModel,
    addonSubscriptionInfoTooltipModel: SelectionTooltipUiModel,
    addonSubscriptionCheckboxTooltipModel: SelectionTooltipUiModel,
    callbacks: PreviewFooterCallbacks,
    footerHeight: (Int) -> Unit
) {
    // Returning here composes nothing, so onGloballyPositioned never runs and footerHeight is not
    // called. The caller keeps whatever height it last received; this code does not reset it to
    // zero.
    if (uiModel == PreviewFooterUiModel.Empty) {
        return
    }

    // Modifier order matters here. onGloballyPositioned comes before padding, so the reported
    // height includes the extraExtraSmall top padding. The background comes after padding, so the
    // gradient fills only the area below that top strip. The gradient runs from transparent at the
    // top to neutral800 at 0.8 alpha at the bottom.
    Box(
        Modifier
            .testTag("footer_root_view_tag")
            .fillMaxWidth()
            .onGloballyPositioned { layoutCoordinates -> footerHeight(layoutCoordinates.size.height) }
            .padding(top = ZestSpacing.extraExtraSmall)
            .background(
                brush = Brush.verticalGradient(
                    listOf(ZestColor.Functional.transparent, ZestColor.Functional.neutral800.copy(alpha = 0.8f))
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding comes before the background, so the small_2 margin on the start, end and
        // bottom stays outside the neutral100 card and shows the gradient behind it. There is no
        // top padding, so the card sits directly under the outer box's top padding.
        Box(
            Modifier.padding(start = ZestSpacing.small_2, end = ZestSpacing.small_2, bottom = ZestSpacing.small_2)
                .background(
                    color = ZestColor.Functional.neutral100,
                    shape = RoundedCornerShape(ZestCornerRadius.medium)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Exactly one branch is drawn. The Editable and AddMeal branches share the selection
            // tooltip and the oHideSelectionTooltip callback, while Delivered and Rating use no
            // tooltips at all.
            when (uiModel) {
                is PreviewFooterUiModel.Editable -> EditableRecipeFooterSelectedFooter(
                    previewFooterUiModel = uiModel,
                    selectionTooltipUiModel = selectionTooltipUiModel,
                    addonSubscriptionInfoTooltipModel = addonSubscriptionInfoTooltipModel,
                    addonSubscriptionCheckboxTooltipModel = addonSubscriptionCheckboxTooltipModel,
                    onIncreaseClicked = callbacks.onIncreaseClicked,
                    onDecreaseClicked = callbacks.onDecreaseClicked,
                    oHideSelectionTooltip = callbacks.oHideSelectionTooltip,
                    onAddonSubscriptionClicked = callbacks.onAddonSubscriptionClicked,
                    onAddonSubscriptionInfoClicked = callbacks.onAddonSubscriptionInfoClicked
                )

                is PreviewFooterUiModel.AddMeal -> EditableRecipeFooterAddMealFooter(
                    previewFooterUiModel = uiModel,
                    selectionTooltipUiModel = selectionTooltipUiModel,
                    addonSubscriptionInfoTooltipModel = addonSubscriptionInfoTooltipModel,
                    onAddMealClicked = callbacks.onAddMealClicked,
                    oHideSelectionTooltip = callbacks.oHideSelectionTooltip,
                    onAddonSubscriptionClicked = callbacks.onAddonSubscriptionClicked,
                    onAddonSubscriptionInfoClicked = callbacks.onAddonSubscriptionInfoClicked
                )

                is PreviewFooterUiModel.Delivered -> CookItAndNutrition(
                    model = uiModel,
                    onCookClicked = callbacks.onCookClicked,
                    onNutritionClicked = callbacks.onNutritionClicked
                )

                is PreviewFooterUiModel.Rating -> Rating(
                    model = uiModel,
                    onRatingStarsClicked = callbacks.onRatingStarsClicked,
                    onCommentClicked = callbacks.onCommentClicked
                )

                // Empty has already returned above, so this branch is never reached at runtime.
                PreviewFooterUiModel.Empty -> { /* NO-OP */ }
            }
        }
    }
}

/**
 * Shows the model's recipeRating with small_2 padding. The Int from a star tap is passed straight
 * to onRatingStarsClicked.
 */
@Composable
private fun Rating(
    model: PreviewFooterUiModel.Rating,
    onRatingStarsClicked: (Int) -> Unit,
    onCommentClicked: () -> Unit
) {
    // The trailing positional false is passed to RecipeRating's fifth parameter; it is the same
    // for every rating shown in this footer.
    RecipeRating(
        model = model.recipeRating,
        modifier = Modifier.padding(ZestSpacing.small_2),
        onRatingStarsClick = onRatingStarsClicked,
        onCommentClick = onCommentClicked,
        false
    )
}

/**
 * Stacks the add-meal footer above the add-on subscription bar, both starting at the top-left and
 * filling the card's width.
 */
@Composable
private fun EditableRecipeFooterAddMealFooter(
    previewFooterUiModel: PreviewFooterUiModel.AddMeal,
    selectionTooltipUiModel: SelectionTooltipUiModel,
    addonSubscriptionInfoTooltipModel: SelectionTooltipUiModel,
    onAddMealClicked: () -> Unit,
    oHideSelectionTooltip: () -> Unit,
    onAddonSubscriptionClicked: () -> Unit,
    onAddonSubscriptionInfoClicked: (String) -> Unit
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AddMealFooter(
            model = previewFooterUiModel.addMeal,
            testTags = TestTags.addMealFooterTestTags,
            onClickAddMealButton = onAddMealClicked,
            tooltip = selectionTooltipUiModel,
            hideTooltip = oHideSelectionTooltip
        )
        // The checkbox tooltip is always SelectionTooltipUiModel.EMPTY in this variant, so any
        // checkbox tooltip the caller holds is never shown while the meal is not yet added. The
        // arguments are positional and must keep AddonSubscriptionBar's parameter order.
        AddonSubscriptionBar(
            previewFooterUiModel.addonSubscriptionUiModel,
            addonSubscriptionInfoTooltipModel,
            SelectionTooltipUiModel.EMPTY,
            onAddonSubscriptionClicked,
            oHideSelectionTooltip,
            onAddonSubscriptionInfoClicked
        )
    }
}

/**
 * Stacks the quantity stepper above the add-on subscription bar. Both read from the same Editable
 * model, so the stepper's corner shape always matches whether the bar is shown.
 */
@Composable
private fun EditableRecipeFooterSelectedFooter(
    previewFooterUiModel: PreviewFooterUiModel.Editable,
    selectionTooltipUiModel: SelectionTooltipUiModel,
    addonSubscriptionInfoTooltipModel: SelectionTooltipUiModel,
    addonSubscriptionCheckboxTooltipModel: SelectionTooltipUiModel,
    onIncreaseClicked: () -> Unit,
    onDecreaseClicked: () -> Unit,
    oHideSelectionTooltip: () -> Unit,
    onAddonSubscriptionClicked: () -> Unit,
    onAddonSubscriptionInfoClicked: (String) -> Unit
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The corner radius comes from the same subscriptionUiModel that is passed to the bar
        // below. This lets the stepper and the bar look like one joined block when the bar is
        // visible.
        QuantityFooter(
            selectedUiModel = previewFooterUiModel.quantitySelector,
            onIncreaseButtonClickListener = onIncreaseClicked,
            onDecreaseButtonClickListener = onDecreaseClicked,
            testTags = TestTags.selectionBarTestTags,
            quantityFooterCornerRadius = quantityFooterCornerRadius(previewFooterUiModel),
            tooltip = selectionTooltipUiModel,
            hideTooltip = oHideSelectionTooltip
        )
        AddonSubscriptionBar(
            previewFooterUiModel.addonSubscriptionPreviewUiModel.subscriptionUiModel,
            addonSubscriptionInfoTooltipModel,
            addonSubscriptionCheckboxTooltipModel,
            onAddonSubscriptionClicked,
            oHideSelectionTooltip,
            onAddonSubscriptionInfoClicked
        )
    }
}

/**
 * Chooses the stepper's rounding from the subscription model. If it is Hide, the stepper stands
 * alone and rounds all four corners. Any other subscription model gives TOP_CORNERS, so the
 * stepper's square bottom edge meets the bar underneath.
 */
@Composable
private fun quantityFooterCornerRadius(editable: PreviewFooterUiModel.Editable): QuantityFooterCornerRadius {
    return if (editable.addonSubscriptionPreviewUiModel.subscriptionUiModel is AddonSubscriptionUiModel.Hide) {
        QuantityFooterCornerRadius.ALL_CORNERS
    } else {
        QuantityFooterCornerRadius.TOP_CORNERS
    }
}

/**
 * Wraps AddonSubscriptionControlBar so both footer variants call it the same way. The trailing
 * lambda handles the info click, and the same hide callback closes both the info and checkbox
 * tooltips.
 */
@Composable
private fun AddonSubscriptionBar(
    addonSubscriptionUiModel: AddonSubscriptionUiModel,
    addonSubscriptionInfoTooltipModel: SelectionTooltipUiModel,
    addonSubscriptionCheckboxTooltipModel: SelectionTooltipUiModel,
    onAddonSubscriptionClickListener: () -> Unit,
    addonSubscriptionHideTooltip: () -> Unit,
    onAddonSubscriptionInfoClickListener: (String) -> Unit
) {
    AddonSubscriptionControlBar(
        model = addonSubscriptionUiModel,
        addonSubscriptionInfoTooltipModel = addonSubscriptionInfoTooltipModel,
        addonSubscriptionCheckboxTooltipModel = addonSubscriptionCheckboxTooltipModel,
        clickListener = onAddonSubscriptionClickListener,
        hideTooltip = addonSubscriptionHideTooltip
    ) {
        // The info click reports the tooltip message of the current model
        onAddonSubscriptionInfoClickListener(addonSubscriptionUiModel.tooltipMessage)
    }
}

/**
 * Shows the delivered recipe's cook-it and nutrition actions with extraSmall padding.
 */
@Composable
private fun CookItAndNutrition(
    model: PreviewFooterUiModel.Delivered,
    onCookClicked: () -> Unit,
    onNutritionClicked: () -> Unit,
) {
    // The test tag suffix is a fixed string, so every preview screen's cook-it view gets the same
    // suffix no matter which recipe is shown.
    CookItNutrition(
        modifier = Modifier.padding(ZestSpacing.extraSmall),
        testTagSuffix = "COOK_IT_PREVIEW_SCREEN_TEST_TAG_SUFFIX",
        model = model.cookItModel,
        onCookClickListener = onCookClicked,
        onNutritionClickListener = onNutritionClicked
    )
}
