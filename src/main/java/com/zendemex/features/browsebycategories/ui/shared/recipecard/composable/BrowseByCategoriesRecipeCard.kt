/*
 * Builds one browse-by-categories recipe card by filling the slots of the shared RecipeCard with
 * parts of a single EditableRecipeUiModel. The details, nudge, info-tag and footer sub-models each
 * go to their own child view, so the card holds no state of its own. The add-meal handler first
 * calls the caller's listener with the recipe id. It then reports analytics with a new
 * BrowseClickActionInfo copied field by field from info, plus ElementType.RecipeCard.value. The
 * tooltip model passes straight through to the footer.
 */
package com.zendemex.features.browsebycategories.ui.shared.recipecard.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.core.browsebycategories.widgets.shared.model.ElementType
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCard
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipecustomization.ui.view.nudge.CustomizationNudge
import com.zendemex.food.recipeinfotags.api.ui.view.RecipeInfoTags
import com.zendemex.food.recipepairing.api.ui.view.nudge.RecipePairingNudge

/**
 * Renders one recipe in the browse-by-categories grid. Only the add-meal action reports analytics;
 * increase, decrease and item taps reach just their callbacks.
 */
@Composable
fun BrowseByCategoriesRecipeCard(
    uiModel: EditableRecipeUiModel,
    modifier: Modifier = Modifier,
    tooltipModel: SelectionTooltipUiModel,
    imageBottomLeftContent: @Composable () -> Unit,
    analyticsActions: BrowseAnalyticsActions,
    info: BrowseClickActionInfo,
    onAddMealButtonClickListener: (String) -> Unit = {},
    onIncreaseButtonClickListener: (String) -> Unit = {},
    onDecreaseButtonClickListener: (String) -> Unit = {},
    onClickItem: (EditableRecipeUiModel) -> Unit = { _ -> },
    testTags: RecipeCardTestTags = RecipeCardTestTags()
) {
    // Only the card itself gets the caller's modifier, and inner elements start from a fresh
    // Modifier. Taps on the card send the whole uiModel to onClickItem rather than the id.
    // imageBottomLeftContent is passed through unchanged.
    RecipeCard(
        modifier = modifier,
        model = uiModel.detailsUiModel,
        onClickItem = { onClickItem(uiModel) },
        testTag = testTags,
        actionIconsContent = {
            Column(
                modifier = Modifier.padding(top = ZestSpacing.small_1, end = ZestSpacing.extraSmall),
                horizontalAlignment = Alignment.End
            ) {
                // The column is end-aligned and inset by small_1 at the top and extraSmall at the
                // end, so the nudges sit at the card's trailing edge. The customization nudge is
                // drawn first, above the pairing nudge, with an extraSmall bottom gap between
                // them.
                CustomizationNudge(
                    modifier = Modifier.padding(bottom = ZestSpacing.extraSmall),
                    uiModel = uiModel.customizationNudgeUiModel
                )

                // No modifier is given, so the pairing nudge keeps its default layout directly
                // under the customization nudge.
                RecipePairingNudge(
                    uiModel = uiModel.recipePairingNudgeUiModel,
                )
            }
        },
        footerContent = {
            Column {
                // An extraExtraSmall gap separates the card body from the info tags.
                Spacer(modifier = Modifier.height(ZestSpacing.extraExtraSmall))
                // The Box centres its content within its own bounds.
                Box(contentAlignment = Alignment.Center) {
                    Column {
                        // The tags are inset by extraSmall on both horizontal sides.
                        RecipeInfoTags(
                            modifier = Modifier
                                .padding(horizontal = ZestSpacing.extraSmall),
                            uiModel = uiModel.recipeInfoTagsUiModel,
                        )
                    }
                }
                // A wider extraSmall gap sits between the info tags and the footer controls.
                Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))
                // The footer sits below the info tags. Every footer callback passes
                // uiModel.recipeId, so callers only receive the id, not the model.
                BrowseByCategoriesRecipeCardFooter(
                    model = uiModel.footerUiModel,
                    onAddMealButtonClickListener = {
                        onAddMealButtonClickListener(uiModel.recipeId)
                        analyticsActions.onRecipeClick(
                            BrowseClickActionInfo(
                                subscriptionPreset = info.subscriptionPreset,
                                categoryLabel = info.categoryLabel,
                                subcategoryLabel = info.subcategoryLabel,
                                position = info.position
                            ),
                            uiModel.recipeId,
                            ElementType.RecipeCard.value
                        )
                    },
                    onIncreaseButtonClickListener = {
                        onIncreaseButtonClickListener(uiModel.recipeId)
                    },
                    onDecreaseButtonClickListener = {
                        onDecreaseButtonClickListener(uiModel.recipeId)
                    },
                    tooltipModel = tooltipModel
                )
            }
        },
        imageBottomLeftContent = imageBottomLeftContent,
    )
}
