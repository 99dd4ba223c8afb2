/*
 * Builds an editable recipe card by passing the shared RecipeCard its details model and filling
 * two of its slots from the same EditableRecipeUiModel. The action-icon slot holds the
 * customization and pairing nudges, padded from the top and end edges. The footer slot stacks the
 * info tags above the editable footer controls. Click callbacks, the tooltip model and hideTooltip
 * go through unchanged, and the card keeps no state of its own.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.recipecard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.legacy.features.menu.base.ui.view.recipefooter.EditableRecipeFooter
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCard
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipecustomization.ui.view.nudge.CustomizationNudge
import com.zendemex.food.recipeinfotags.api.ui.view.RecipeInfoTags
import com.zendemex.food.recipepairing.api.ui.view.nudge.RecipePairingNudge
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel

/**
 * The three button callbacks default to null and reach the footer as they are. hideTooltip
 * defaults to a no-op, so a caller that leaves it out gets nothing when the footer invokes it.
 */
@Composable
fun EditableRecipeCard(
    model: EditableRecipeUiModel,
    tooltipModel: SelectionTooltipUiModel,
    onClickItem: (() -> Unit)? = null,
    imageBottomLeftContent: @Composable () -> Unit,
    onAddMealButtonClickListener: (() -> Unit)? = null,
    onIncreaseButtonClickListener: (() -> Unit)? = null,
    onDecreaseButtonClickListener: (() -> Unit)? = null,
    hideTooltip: () -> Unit = {},
    testTags: RecipeCardTestTags = RecipeCardTestTags(),
) {
    val detailsUiModel = model.detailsUiModel

    RecipeCard(
        model = detailsUiModel,
        onClickItem = onClickItem,
        testTag = testTags,
        actionIconsContent = {
            Column(
                modifier = Modifier
                    .padding(top = ZestSpacing.small_1, end = ZestSpacing.extraSmall),
                horizontalAlignment = Alignment.End,
            ) {
                // The nudges stack right-aligned in call order, and the bottom padding on the
                // customization nudge puts a small gap between it and the pairing nudge.
                CustomizationNudge(model.customizationNudgeUiModel, modifier = Modifier.padding(bottom = ZestSpacing.extraSmall))
                RecipePairingNudge(model.recipePairingNudgeUiModel)
            }
        },
        footerContent = {
            val footerUiModel = model.footerUiModel
            Column(horizontalAlignment = Alignment.Start) {
                // The info tags go above the footer controls, and the extra-small spacer below
                // separates the two.
                RecipeCardInfo(model)
                Spacer(Modifier.height(ZestSpacing.extraSmall))
                EditableRecipeFooter(
                    model = footerUiModel,
                    onAddMealButtonClickListener = onAddMealButtonClickListener,
                    onIncreaseButtonClickListener = onIncreaseButtonClickListener,
                    onDecreaseButtonClickListener = onDecreaseButtonClickListener,
                    tooltipModel = tooltipModel,
                    hideTooltip = hideTooltip
                )
            }
        },
        imageBottomLeftContent = imageBottomLeftContent
    )
}

/**
 * The test tag lets UI tests find the details block. The tags get start, top and end padding but
 * none at the bottom, because the footer's spacer gives that gap.
 */
@Composable
private fun RecipeCardInfo(model: EditableRecipeUiModel) {
    Column(
        modifier = Modifier.testTag("TAG_RECIPE_CARD_DETAILS_LAYOUT"),
        horizontalAlignment = Alignment.Start,
    ) {
        RecipeInfoTags(
            modifier = Modifier.padding(
                start = ZestSpacing.extraSmall,
                top = ZestSpacing.extraExtraSmall,
                end = ZestSpacing.extraSmall,
            ),
            uiModel = model.recipeInfoTagsUiModel,
        )
    }
}
