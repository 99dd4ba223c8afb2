package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.ui.addonrecipecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.legacy.features.menu.base.ui.view.recipefooter.EditableRecipeFooter
import com.zendemex.food.addonssubscription.ui.view.AddonSubscriptionControlBar
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCard
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipelabel.ui.view.RecipeLabel
import com.zendemex.food.recipetags.ui.view.addontags.AddonTags

/**
 * Recipe card to be used in the add ons module and menu.
 *
 * @param model The AddonRecipeUiModel containing the data to be displayed in the card.
 * @param onRecipeClickListener A lambda function to be executed when the recipe is clicked.
 * @param onAddMealButtonClickListener A lambda function to be executed when the user clicks on the
 * button that adds the recipe as a meal.
 * @param onIncreaseButtonClickListener A lambda function to be executed when the user clicks on the
 * button that increases the recipe count.
 * @param onDecreaseButtonClickListener A lambda function to be executed when the user clicks on the
 * button that decreases the recipe count.
 * @param onSubscriptionClickListener A lambda function to be executed when the user clicks on the
 * checkbox.
 * @param onSubscriptionInfoClickListener A lambda function to be executed when the user clicks on the
 * tooltip info icon.
 * @param hideTooltip A lambda function to be executed to hide the tooltip.
 */
@Composable
fun AddonRecipeCard(
    model: AddonRecipeUiModel,
    tooltipModel: SelectionTooltipUiModel = SelectionTooltipUiModel.EMPTY,
    addonSubscriptionInfoTooltipModel: SelectionTooltipUiModel = SelectionTooltipUiModel.EMPTY,
    addonSubscriptionCheckboxTooltipModel: SelectionTooltipUiModel = SelectionTooltipUiModel.EMPTY,
    onRecipeClickListener: (() -> Unit)? = null,
    onAddMealButtonClickListener: (() -> Unit)? = null,
    onIncreaseButtonClickListener: (() -> Unit)? = null,
    onDecreaseButtonClickListener: (() -> Unit)? = null,
    onSubscriptionClickListener: ((String) -> Unit)? = {},
    onSubscriptionInfoClickListener: ((String) -> Unit)? = {},
    hideTooltip: () -> Unit = {},
    testTags: RecipeCardTestTags = RecipeCardTestTags(),
) {
    // The outer box pads start, end and bottom by small_2 but not top, so stacked cards are
    // separated only by the bottom padding of the card above; adding top padding would double the
    // gap between cards.
    Box(
        modifier = Modifier
            .padding(
                start = ZestSpacing.small_2,
                end = ZestSpacing.small_2,
                bottom = ZestSpacing.small_2,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The background colour is applied to the card itself rather than the outer box, so the
        // padding around the card keeps the parent's colour and only the card area takes
        // model.backgroundColor.
        RecipeCard(
            modifier = Modifier
                .background(colorResource(id = model.backgroundColor)),
            recipeCardUiModel = model.recipeCardUiModel,
            onRecipeClickListener = onRecipeClickListener,
            labelContent = {
                RecipeLabel(uiModel = model.recipeCardUiModel.recipeLabelUiModel)
            },
            footerContent = {
                // Add tags
                AddonTags(
                    uiModel = model.addonTagsModel,
                    modifier = Modifier.padding(
                        start = ZestSpacing.extraSmall,
                        top = ZestSpacing.extraExtraSmall,
                        end = ZestSpacing.extraSmall,
                    ),
                )

                Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))

                // Recipe footer
                EditableRecipeFooter(
                    uiModel = model.footerUiModel,
                    onAddMealButtonClickListener = onAddMealButtonClickListener,
                    onIncreaseButtonClickListener = onIncreaseButtonClickListener,
                    onDecreaseButtonClickListener = onDecreaseButtonClickListener,
                    tooltipModel = tooltipModel,
                    hideTooltipMessage = hideTooltip,
                )

                // Subscription
                AddonSubscriptionControlBar(
                    uiModel = model.addOnsSubscriptionUiModel,
                    infoTooltipUiModel = addonSubscriptionInfoTooltipModel,
                    checkBoxTooltipUiModel = addonSubscriptionCheckboxTooltipModel,
                    onSubscribeClicked = { onSubscriptionClickListener?.invoke(model.recipeId) },
                    hideTooltipMessage = hideTooltip,
                    onInfoIconClicked = { onSubscriptionInfoClickListener?.invoke(model.addOnsSubscriptionUiModel.tooltipMessage) },
                )
            },
            testTags = testTags,
        )
    }
}
