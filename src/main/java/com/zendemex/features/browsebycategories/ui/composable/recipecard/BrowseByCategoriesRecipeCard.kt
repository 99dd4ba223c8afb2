/*
 * Draws a recipe card for browsing by categories on top of the shared RecipeCard, filling its
 * footer slot with menu info, modularity controls and a footer row. The public card composable
 * passes each click down as a lambda already bound to the recipe's id, so the child views never
 * need to know which recipe they belong to. ProvideModularityView calls the add-ons view first and
 * the recipe modularity view second. Nullable callbacks are called through ?.invoke, so passing
 * null leaves a control visible but makes its selection do nothing.
 */
package com.zendemex.features.browsebycategories.ui.composable.recipecard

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
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularityUiModel
import com.zendemex.food.addonsmodularity.ui.view.modularity.AddOnsModularity
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCard
import com.zendemex.food.recipecard.ui.view.recipecard.RecipeCardTestTags
import com.zendemex.food.recipemodularity.ui.model.RecipeModularityUiModel
import com.zendemex.food.recipemodularity.ui.view.RecipeModularitySelector
import com.zendemex.food.recipetags.ui.view.recipemenuinfo.RecipeCardMenuInfo

/**
 * A click on the whole card passes the full EditableRecipeUiModel, but the add, increase and
 * decrease buttons pass only uiModel.recipeId. tooltipModel and imageBottomLeftContent are
 * forwarded unchanged.
 */
@Composable
internal fun BrowseByCategoriesRecipeCard(
    uiModel: EditableRecipeUiModel,
    modifier: Modifier = Modifier,
    tooltipModel: SelectionTooltipUiModel,
    onAddMealButtonClickListener: (String) -> Unit = {},
    onIncreaseButtonClickListener: (String) -> Unit = {},
    onDecreaseButtonClickListener: (String) -> Unit = {},
    onClickItem: (EditableRecipeUiModel) -> Unit = {},
    onAddonsModularitySelectionChanged: ((String, AddOnsModularitySelectionState) -> Unit)? = null,
    onModularitySelectorClick: ((String) -> Unit)? = null,
    imageBottomLeftContent: @Composable () -> Unit,
    testTags: RecipeCardTestTags = RecipeCardTestTags()
) {
    RecipeCard(
        modifier = modifier,
        uiModel = uiModel.detailsUiModel,
        onClickItem = {
            onClickItem(uiModel)
        },
        testTags = testTags,
        footerContents = {
            Column {
                // Puts a thin gap between the card's details and the info block.
                Spacer(modifier = Modifier.height(ZestSpacing.extraExtraSmall))

                // heightIn(min = 32.dp) keeps this block at least 32dp tall even when menu info
                // and modularity take up less space. contentAlignment Center then centres the
                // shorter content vertically inside that minimum.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.heightIn(min = 32.dp)
                ) {
                    // Stacks the menu info above the modularity controls. Both share the
                    // extraSmall horizontal inset.
                    Column {
                        RecipeCardMenuInfo(
                            uiModel = uiModel.recipeCardInfoUiModel,
                            modifier = Modifier.padding(horizontal = ZestSpacing.extraSmall)
                        )

                        // Both modularity callbacks are passed through as given, null included.
                        // The recipe id is bound inside ProvideModularityView.
                        ProvideModularityView(
                            uiModel = uiModel,
                            onAddonsModularitySelectionChanged = onAddonsModularitySelectionChanged,
                            onModularitySelectorClick = onModularitySelectorClick
                        )
                    }
                }

                Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))

                // Each lambda captures the uiModel from the current composition. A button press
                // therefore reports the recipeId of the model the card was last composed with.
                BrowseByCategoriesRecipeCardFooter(
                    uiModel = uiModel.footerUiModel,
                    onAddMealButtonClickListener = {
                        onAddMealButtonClickListener(
                            uiModel.recipeId
                        )
                    },
                    onIncreaseButtonClickListener = {
                        onIncreaseButtonClickListener(
                            uiModel.recipeId
                        )
                    },
                    onDecreaseButtonClickListener = {
                        onDecreaseButtonClickListener(
                            uiModel.recipeId
                        )
                    },
                    tooltipModel = tooltipModel
                )
            }
        },
        imageBottomLeftContent = imageBottomLeftContent
    )
}

/**
 * Padding is applied on start, end and top only, so the space below comes from the spacer in the
 * parent Column. On each selection, recipeId is paired with the new state. If the callback is
 * null, the selection is dropped.
 */
@Composable
private fun AddOnsModularityView(
    recipeId: String,
    model: AddOnsModularityUiModel,
    onAddonsModularitySelectionChanged: ((String, AddOnsModularitySelectionState) -> Unit)?
) {
    AddOnsModularity(
        uiModel = model,
        modifier = Modifier.padding(
            start = ZestSpacing.extraSmall,
            end = ZestSpacing.extraSmall,
            top = ZestSpacing.extraSmall
        ),
        onOptionSelected = { modularitySelectionState ->
            onAddonsModularitySelectionChanged?.invoke(
                recipeId,
                modularitySelectionState
            )
        }
    )
}

/**
 * Renders only for the RecipeModularityUiModel.UiModel subtype. Any other subtype emits nothing,
 * so it adds no padding or height to the card.
 */
@Composable
fun RecipeModularityView(
    recipeId: String,
    model: RecipeModularityUiModel,
    onModularitySelectorClick: ((String) -> Unit)?
) {
    if (model is RecipeModularityUiModel.UiModel) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(
                start = ZestSpacing.extraSmall,
                end = ZestSpacing.extraSmall,
                top = ZestSpacing.extraSmall
            )
        ) {
            // The selector does not know its recipe, so the click is turned into
            // onModularitySelectorClick(recipeId) here.
            RecipeModularitySelector(
                uiModel = model,
                onSelectorClick = { onModularitySelectorClick?.invoke(recipeId) }
            )
        }
    }
}

/**
 * Both views are emitted inside the caller's Column, so the add-ons control always sits above the
 * recipe modularity selector. Each receives the same uiModel.recipeId.
 */
@Composable
private fun ProvideModularityView(
    uiModel: EditableRecipeUiModel,
    onAddonsModularitySelectionChanged: ((String, AddOnsModularitySelectionState) -> Unit)?,
    onModularitySelectorClick: ((String) -> Unit)?
) {
    AddOnsModularityView(
        recipeId = uiModel.recipeId,
        model = uiModel.addOnsModularityUiModel,
        onAddonsModularitySelectionChanged = onAddonsModularitySelectionChanged
    )
    RecipeModularityView(
        recipeId = uiModel.recipeId,
        model = uiModel.recipeModularityUiModel,
        onModularitySelectorClick = onModularitySelectorClick
    )
}
