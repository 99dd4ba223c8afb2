/*
 * Renders one recipe card from a PcbdRecipeUiModel by filling the slots of the shared RecipeCard.
 * The action area stacks a customization nudge above a pairing nudge, and the recipe label sits at
 * the bottom-left of the image. The footer shows info tags and then a quantity footer. Clicks go
 * to the optional listener, and test tags are passed straight to RecipeCard.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PcbdRecipeUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCard
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipecustomization.ui.view.nudge.CustomizationNudge
import com.zendemex.food.recipeinfotags.api.ui.view.RecipeInfoTags
import com.zendemex.food.recipelabel.ui.view.RecipeLabel
import com.zendemex.food.recipepairing.api.ui.view.nudge.RecipePairingNudge
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.recipeselector.ui.view.selectionfooter.SelectionFooter

@Composable
fun PostCutOffBeforeDeliveryCard(
    model: PcbdRecipeUiModel,
    onRecipeClickListener: (() -> Unit)? = null,
    tags: RecipeCardTestTags = RecipeCardTestTags(),
) {
    // The label is read from recipeCardUiModel, the same object passed as the card's model. The
    // nudges, info tags and quantity footer each read their own sub-model from the outer model.
    RecipeCard(
        model = model.recipeCardUiModel,
        actionIconsContent = {
            Column(
                modifier = Modifier.padding(
                    top = ZestSpacing.small_1,
                    end = ZestSpacing.extraSmall,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The bottom padding on this first nudge keeps a gap above the pairing nudge in
                // the top-aligned column.
                CustomizationNudge(
                    uiModel = model.customizationNudgeUiModel,
                    modifier = Modifier.padding(bottom = ZestSpacing.extraSmall),
                )

                RecipePairingNudge(
                    uiModel = model.recipePairingNudgeUiModel,
                )
            }
        },
        footerContent = {
            Spacer(modifier = Modifier.height(ZestSpacing.extraExtraSmall))
            RecipeInfoTags(
                modifier = Modifier.padding(horizontal = ZestSpacing.extraSmall),
                uiModel = model.recipeInfoTagsUiModel
            )
            Spacer(modifier = Modifier.height(ZestSpacing.small_2))
            QuantityFooter(model.selectedRecipeFooterUiModel)
        },
        imageBottomLeftContent = {
            RecipeLabel(
                model = model.recipeCardUiModel.recipeLabelUiModel
            )
        },
        onClickItem = onRecipeClickListener,
        testTag = tags,
    )
}

/**
 * Draws the selection footer only when the model differs from the EMPTY value. When nothing is
 * drawn, only the spacer above stays at the end of the card footer.
 */
@Composable
private fun QuantityFooter(
    selected: EditableRecipeFooterUiModel.Selected
) {
    // The check uses equals, so any value equal to EMPTY also hides the footer.
    if (selected != EditableRecipeFooterUiModel.Selected.EMPTY) {
        SelectionFooter(model = selected)
    }
}
