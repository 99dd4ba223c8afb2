/*
 * Draws a recipe card for an add-on with subscription controls, and can lay a warning pill over
 * it. An outer Box holds two layers. The first is a RecipeCard whose footer stacks info tags, a
 * spacer, the editable add/increase/decrease footer and the subscription control bar. The second,
 * drawn only for a non-empty pill model, is the warning pill. Each child takes its own part of
 * AddonRecipeUiModel, and the caller's callbacks pass straight through.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.ui.addonrecipecard.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.legacy.features.menu.base.ui.view.recipefooter.EditableRecipeFooter
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.ui.addonrecipecard.model.AddonRecipeUiModel
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.food.addonssubscription.ui.view.AddonSubscriptionControlBar
import com.zendemex.food.addonssubscription.ui.view.UnsubscribedAddonWarningPill
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCard
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipeinfotags.api.ui.view.RecipeInfoTags
import com.zendemex.food.recipelabel.ui.view.RecipeLabel
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel

/**
 * Nullable recipe and footer listeners go to the child views unchanged. The two subscription
 * listeners default to empty lambdas and are called through safe calls, so passing null makes
 * those clicks do nothing. Every tooltip and the pill default to their EMPTY models.
 */
@Suppress("LongParameterList", "MaxLineLength")
@Composable
fun AddonRecipeCard(
    model: AddonRecipeUiModel,
    tooltipModel: SelectionTooltipUiModel = SelectionTooltipUiModel.EMPTY,
    addonSubscriptionInfoTooltipModel: SelectionTooltipUiModel = SelectionTooltipUiModel.EMPTY,
    addonSubscriptionCheckboxTooltipModel: SelectionTooltipUiModel = SelectionTooltipUiModel.EMPTY,
    unsubscribedAddonWarningPillUiModel: UnsubscribedAddonWarningPillUiModel = UnsubscribedAddonWarningPillUiModel.EMPTY,
    onRecipeClickListener: (() -> Unit)? = null,
    onAddMealButtonClickListener: (() -> Unit)? = null,
    onIncreaseButtonClickListener: (() -> Unit)? = null,
    onDecreaseButtonClickListener: (() -> Unit)? = null,
    onSubscriptionClickListener: ((String) -> Unit)? = { },
    onSubscriptionInfoClickListener: ((String) -> Unit)? = { },
    hideTooltip: () -> Unit = {},
    hideUnsubscribeWarningPill: () -> Unit = {},
    testTags: RecipeCardTestTags = RecipeCardTestTags()
) {
    // The Box has no top padding and aligns children top-start, so the card and the pill column
    // share the same top-left origin. The column is declared later, so it is drawn over the card.
    Box(
        modifier = Modifier.padding(
            start = ZestSpacing.small_2,
            end = ZestSpacing.small_2,
            bottom = ZestSpacing.small_2
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The background comes from the colour resource id in model.backgroundColor. The footer
        // slot lays out its children in declaration order: tags, then spacer, then editable
        // footer, then subscription bar.
        RecipeCard(
            modifier = Modifier.background(colorResource(model.backgroundColor)),
            model = model.recipeCardUiModel,
            onClickItem = onRecipeClickListener,
            testTag = testTags,
            footerContent = {
                RecipeInfoTags(
                    modifier = Modifier.padding(
                        start = ZestSpacing.extraSmall,
                        top = ZestSpacing.extraExtraSmall,
                        end = ZestSpacing.extraSmall
                    ),
                    uiModel = model.recipeInfoTagsUiModel
                )

                Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))

                EditableRecipeFooter(
                    model = model.footerUiModel,
                    onAddMealButtonClickListener = onAddMealButtonClickListener,
                    onIncreaseButtonClickListener = onIncreaseButtonClickListener,
                    onDecreaseButtonClickListener = onDecreaseButtonClickListener,
                    tooltipModel = tooltipModel,
                    hideTooltip = hideTooltip
                )

                AddonSubscriptionControlBar(
                    model = model.addOnsSubscriptionUiModel,
                    addonSubscriptionInfoTooltipModel = addonSubscriptionInfoTooltipModel,
                    addonSubscriptionCheckboxTooltipModel = if (model.footerUiModel is EditableRecipeFooterUiModel.Selected) {
                        // The checkbox tooltip is forwarded only while the footer model is
                        // EditableRecipeFooterUiModel.Selected.
                        addonSubscriptionCheckboxTooltipModel
                    } else {
                        // In any other footer state, an EMPTY tooltip is passed, so the caller's
                        // checkbox tooltip is dropped.
                        SelectionTooltipUiModel.EMPTY
                    },
                    clickListener = { onSubscriptionClickListener?.invoke(model.recipeId) },
                    hideTooltip = hideTooltip,
                    subscriptionInfoClickListener = { onSubscriptionInfoClickListener?.invoke(model.addOnsSubscriptionUiModel.tooltipMessage) }
                )
            },
            imageBottomLeftContent = {
                RecipeLabel(model.recipeCardUiModel.recipeLabelUiModel)
            }
        )

        // The pill model is compared to EMPTY with !=, which uses equals, so a value equal to
        // EMPTY but not the same instance still hides the pill.
        if (unsubscribedAddonWarningPillUiModel != UnsubscribedAddonWarningPillUiModel.EMPTY) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The pill's vertical offset is the image-type dimension minus small_2. For
                // example, if the dimension resolves to 120.dp and small_2 to 8.dp, the pill
                // starts 112.dp below the card's top edge.
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(
                            model.recipeCardUiModel.recipeImage.type.size
                        ) - ZestSpacing.small_2
                    )
                )

                // The pill is inset horizontally by extraSmall. Hiding it is left to the caller's
                // hideUnsubscribeWarningPill, since this composable only shows the pill while the
                // model is not EMPTY.
                UnsubscribedAddonWarningPill(
                    modifier = Modifier.padding(horizontal = ZestSpacing.extraSmall),
                    uiModel = unsubscribedAddonWarningPillUiModel,
                    hideUnsubscribeWarningPill = hideUnsubscribeWarningPill
                )
            }
        }
    }
}
