/*
 * Builds a RecipeCard from a NoDeliveryRecipeUiModel. The footer holds a small spacer followed by
 * horizontally padded RecipeInfoTags, and a RecipeLabel is passed as the trailing lambda.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryRecipeUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCard
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipeinfotags.api.ui.view.RecipeInfoTags
import com.zendemex.food.recipelabel.ui.view.RecipeLabel

@Composable
internal fun NoDeliveryRecipeCard(
    model: NoDeliveryRecipeUiModel,
    onRecipeClickListener: (() -> Unit)? = null,
    tags: RecipeCardTestTags = RecipeCardTestTags()
) {
    // A null onRecipeClickListener, the default, is passed unchanged as onClickItem. The label
    // takes its model from recipeCardUiModel rather than from a separate field of the outer model.
    RecipeCard(
        model = model.recipeCardUiModel,
        onClickItem = onRecipeClickListener,
        testTag = tags,
        footerContent = {
            Spacer(Modifier.height(ZestSpacing.extraExtraSmall))
            RecipeInfoTags(
                modifier = Modifier.padding(horizontal = ZestSpacing.extraSmall),
                uiModel = model.recipeInfoTagsUiModel
            )
        }
    ) {
        RecipeLabel(model.recipeCardUiModel.recipeLabelUiModel)
    }
}
