/*
 * Renders one food entry of a featured-category carousel as a fixed-width recipe tile.
 * CarouselItemView turns the Food model into a tile model, with a border style chosen from its
 * action footer. It then fills the tile's footer slot with the price line stacked above the action
 * footer, and its top-start slot with the recipe label. Item clicks report the model id. The
 * increase and decrease handlers default to no-ops, so callers that only add items can leave them
 * out.
 */
package com.zendemex.features.browsebycategories.ui.composable.featurecategoriescarousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.FeaturedCategoryFoodActionFooter
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.TiledSubcategoryCarouselItem
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.toRecipeTileUiModel
import com.zendemex.food.recipelabel.ui.view.RecipeLabel
import com.zendemex.food.recipetile.ui.model.RecipeTileUiModelBorderStyle
import com.zendemex.food.recipetile.ui.view.recipetile.RecipeTile
import com.zendemex.food.surcharge.ui.view.SurchargeText

@Composable
fun CarouselItemView(
    model: TiledSubcategoryCarouselItem.Food,
    onAddButtonClick: (String) -> Unit,
    onIncreaseButtonClick: (String) -> Unit = { _ -> },
    onDecreaseButtonClick: (String) -> Unit = { _ -> },
    onClickItem: (id: String) -> Unit
) {
    // The border is resolved before conversion: a ShowStepper footer yields a green outline, and
    // any other footer yields a transparent one.
    val recipeTileModel = model.toRecipeTileUiModel(borderStyle(model.actionFooter))
    // Because clickable comes after width and padding, the click area is the 184 dp width minus
    // the extra-extra-small padding on each side.
    RecipeTile(
        modifier = Modifier
            .width(184.dp)
            .padding(ZestSpacing.extraExtraSmall)
            .clickable {
                // A tap anywhere on the tile content reports model.id, not the whole model.
                onClickItem(model.id)
            },
        model = recipeTileModel,
        shapeConfiguration = ShapeConfiguration(cornerRadius = ZestCornerRadius.medium, corneredPosition = CorneredPosition.ALL_CORNERS),
        footer = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The price row has a fixed 44 dp height with padding on the start, end and
                // bottom, so the action footer below begins at the same offset for every tile.
                FoodPriceInCarouselItem(
                    model = model,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .padding(
                            start = ZestSpacing.extraSmall,
                            end = ZestSpacing.extraSmall,
                            bottom = ZestSpacing.extraSmall
                        )
                )
                // All three button callbacks are passed through unchanged, together with the same
                // model.
                FoodActionFooter(
                    model = model,
                    onIncreaseButtonClick = onIncreaseButtonClick,
                    onDecreaseButtonClick = onDecreaseButtonClick,
                    onAddButtonClick = onAddButtonClick
                )
            }
        },
        topStart = {
            FoodImageLabel(
                model = model
            )
        }
    )
}

/**
 * Only the ShowStepper footer type is checked; every other subtype falls to the else branch.
 */
@Composable
private fun borderStyle(footer: FeaturedCategoryFoodActionFooter): RecipeTileUiModelBorderStyle =
    if (footer is FeaturedCategoryFoodActionFooter.ShowStepper) {
        RecipeTileUiModelBorderStyle.GREEN
    } else {
        RecipeTileUiModelBorderStyle.TRANSPARENT
    }

@Composable
private fun FoodImageLabel(
    model: TiledSubcategoryCarouselItem.Food,
) {
    // The label uses the extra-small bold body style, drawn in the tile's top-start slot.
    RecipeLabel(
        model = model.labelUiModel,
        textStyle = ZestTextStyle.bodyExtraSmallBold
    )
}

@Composable
fun FoodPriceInCarouselItem(
    model: TiledSubcategoryCarouselItem.Food,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes straight to SurchargeText, so the 44 dp height and padding set in
    // CarouselItemView apply to the price text itself.
    SurchargeText(
        modifier = modifier,
        text = model.price
    )
}
