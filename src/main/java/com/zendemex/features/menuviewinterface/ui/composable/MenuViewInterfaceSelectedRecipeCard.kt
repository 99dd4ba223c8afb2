/*
 * Shows a selected menu recipe as a RecipeCard by converting its UI model with toRecipeCardUiModel
 * and filling the card's action-icon and footer slots. Clicks pass the original selected model
 * back to the caller, not the converted card model. The footer stacks a small spacer, the info
 * tags and the info footer, and action icons appear only for the Course variant.
 */
package com.zendemex.features.menuviewinterface.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipeUiModel
import com.zendemex.features.menuviewinterface.ui.model.toRecipeCardUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCard
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipecustomization.ui.view.nudge.CustomizationNudge
import com.zendemex.food.recipeinfotags.api.ui.view.RecipeInfoTags

/**
 * The position parameter is used only to build RecipeCardTestTags and defaults to 0. The image
 * slot content is passed through to RecipeCard unchanged.
 */
@Composable
fun MenuViewInterfaceSelectedRecipeCard(
    uiModel: MenuViewInterfaceSelectedRecipeUiModel,
    modifier: Modifier = Modifier,
    position: Int = 0,
    onClickItem: (MenuViewInterfaceSelectedRecipeUiModel) -> Unit = {},
    imageBottomLeftContent: @Composable () -> Unit
) {
    RecipeCard(
        modifier = modifier,
        model = uiModel.toRecipeCardUiModel(),
        onClickItem = { onClickItem(uiModel) },
        testTag = RecipeCardTestTags(position),
        actionIconsContent = {
            ActionIconsContent(uiModel)
        },
        footerContent = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(ZestSpacing.extraExtraSmall))
                // Keeps the tag row at least 32dp tall even if the tags measure shorter, and
                // centers them within that height.
                Box(
                    modifier = Modifier.heightIn(min = 32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    RecipeInfoTags(
                        modifier = Modifier.padding(horizontal = ZestSpacing.extraSmall),
                        uiModel = uiModel.recipeInfoTagsUiModel
                    )
                }
                MenuViewInterfaceInfoFooter(uiModel.footerUiModel)
            }
        },
        imageBottomLeftContent = imageBottomLeftContent
    )
}

/**
 * For any variant other than Course this emits nothing, leaving the action-icon slot empty.
 */
@Composable
private fun ActionIconsContent(uiModel: MenuViewInterfaceSelectedRecipeUiModel) {
    // Only course cards show the customization nudge
    if (uiModel is MenuViewInterfaceSelectedRecipeUiModel.Course) {
        Column(
            modifier = Modifier.padding(top = ZestSpacing.small_1, end = ZestSpacing.extraSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The is-check above smart-casts uiModel to Course, which is what makes
            // customizationNudgeUiModel reachable here.
            CustomizationNudge(uiModel = uiModel.customizationNudgeUiModel)
        }
    }
}
