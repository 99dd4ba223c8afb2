/*
 * Renders one food entry of a tiled subcategory carousel as a fixed-width recipe tile.
 * CarouselItemView converts the Food model into the tile model and picks the tile border from the
 * model's action footer. It fills the tile's footer slot with the price text and the action
 * footer, and the image's bottom-left slot with the recipe label. Click callbacks receive the
 * model id, and the tile's measured height is passed back to the caller through onHeightChanged.
 */
package com.zendemex.core.browsebycategories.widgets.fooditems.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseFeaturedCategoryFoodActionFooter
import com.zendemex.core.browsebycategories.widgets.fooditems.model.TiledSubcategoryCarouselItemUiModel
import com.zendemex.core.browsebycategories.widgets.fooditems.model.toRecipeTileUiModel
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipelabel.ui.view.RecipeLabel
import com.zendemex.food.recipetile.ui.model.RecipeTileUiModelBorderStyle
import com.zendemex.food.recipetile.ui.view.recipetile.RecipeTile
import com.zendemex.food.surcharge.ui.view.SurchargeText

/**
 * Only onAddButtonClick and onClickItem are required. The increase, decrease and height callbacks
 * default to no-ops, so a caller that omits them gets a tile whose stepper presses and size
 * changes do nothing.
 */
@Composable
internal fun CarouselItemView(
    model: TiledSubcategoryCarouselItemUiModel.Food,
    onAddButtonClick: (menuItemId: String) -> Unit,
    onIncreaseButtonClick: (menuItemId: String) -> Unit = {},
    onDecreaseButtonClick: (menuItemId: String) -> Unit = {},
    onClickItem: (id: String) -> Unit,
    onHeightChanged: (Int) -> Unit = {}
) {
    // The width is fixed at 184.dp, so only the height varies with content, and onSizeChanged
    // reports that height in pixels rather than dp. The listener is remembered with
    // onHeightChanged as its key, so the same lambda instance is reused across recompositions
    // until a different callback is passed in.
    RecipeTile(
        model = model.toRecipeTileUiModel(model.actionFooter.borderStyle()),
        modifier = Modifier
            .width(184.dp)
            .onSizeChanged(
                remember(onHeightChanged) {
                    { size: IntSize -> onHeightChanged(size.height) }
                }
            ),
        configuration = ShapeConfiguration(ZestCornerRadius.medium, CorneredPosition.ALL_CORNERS),
        onClickItem = { onClickItem(model.id) },
        footerContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The full-width, 44.dp-high padded modifier is built once and exposed as this
                // inside run. Only FoodPriceInCarouselItem receives it, while FoodActionFooter is
                // laid out with its own defaults.
                Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(
                        start = ZestSpacing.extraSmall,
                        end = ZestSpacing.extraSmall,
                        bottom = ZestSpacing.extraSmall
                    ).run {
                        FoodPriceInCarouselItem(model, this)
                        // onAddClick is wrapped in a lambda remembered on onAddButtonClick, which
                        // keeps it stable while that callback is unchanged. The increase and
                        // decrease callbacks are passed through as given.
                        FoodActionFooter(
                            model = model,
                            onIncreaseButtonClick = onIncreaseButtonClick,
                            onDecreaseButtonClick = onDecreaseButtonClick,
                            onAddClick = remember(onAddButtonClick) {
                                { it: String -> onAddButtonClick(it) }
                            }
                        )
                    }
            }
        },
        imageBottomLeftContent = {
            FoodImageLabel(model)
        }
    )
}

/**
 * ShowStepper gives a green border; every other footer type falls to the else branch and gets a
 * transparent border.
 */
@Composable
private fun BrowseFeaturedCategoryFoodActionFooter.borderStyle() = when (this) {
    is BrowseFeaturedCategoryFoodActionFooter.ShowStepper -> RecipeTileUiModelBorderStyle.GREEN
    else -> RecipeTileUiModelBorderStyle.TRANSPARENT
}

@Composable
private fun FoodImageLabel(model: TiledSubcategoryCarouselItemUiModel.Food) {
    // Shows the model's labelUiModel in the extra-small bold body style.
    RecipeLabel(
        model = model.labelUiModel,
        style = ZestTextStyle.bodyExtraSmallBold
    )
}

@Composable
private fun FoodPriceInCarouselItem(
    model: TiledSubcategoryCarouselItemUiModel.Food,
    modifier: Modifier = Modifier
) {
    // The modifier defaults to a bare Modifier; when called from CarouselItemView it carries the
    // full-width, 44.dp-high padded layout.
    SurchargeText(
        modifier = modifier,
        model = model.price
    )
}
