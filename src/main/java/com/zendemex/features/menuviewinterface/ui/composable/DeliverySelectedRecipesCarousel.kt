/*
 * Builds a horizontally paged carousel for one delivery week from a selected-recipes UI model,
 * with a page indicator. The recipe cards always come first. An extra-meals promo card and an
 * other-meals card may follow, each depending on its own flag in the model. Each page is drawn by
 * checking the type of its card, and every card reports its measured pixel height through
 * onHeightChanged.
 */
package com.zendemex.features.menuviewinterface.ui.composable

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.zendemex.core.highlightunselectedweeks.domain.model.HighlightUnSelectedWeekState
import com.zendemex.design.component.pager.ZestPager
import com.zendemex.design.component.pager.ZestPagerUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipeUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipesCarouselUiModel
import com.zendemex.features.menuviewinterface.ui.model.OtherMealsCardUiModel
import com.zendemex.food.extramealpromocard.ui.model.ExtraMealsPromoCardUiModel
import com.zendemex.food.extramealpromocard.ui.view.ExtraMealsPromoCard
import com.zendemex.food.recipelabel.ui.view.RecipeLabel

/**
 * cardHeight sets only a minimum height on each card through heightIn. Each onSizeChanged callback
 * is remembered keyed on onHeightChanged, so a new lambda is made only when that callback changes.
 */
@Composable
fun MenuViewInterfaceSelectedRecipesCarouselWithIndicator(
    uiModel: MenuViewInterfaceSelectedRecipesCarouselUiModel.Default,
    cardHeight: Dp,
    onSelectedCourseClick: (MenuViewInterfaceSelectedRecipeUiModel) -> Unit,
    extraMealsPromoCardClick: () -> Unit = {},
    closeButtonClick: () -> Unit = {},
    onViewModeBannerClick: () -> Unit = {},
    onHeightChanged: (height: Int) -> Unit
) {
    // Rebuilt on every composition: recipes, then the optional promo card and other-meals card
    val cards = uiModel.recipes.toMutableStateList<ZestPagerUiModel>()

    // Only the PromoCardUiModel subtype adds a page. Any other subtype of the promo model leaves
    // the carousel without a promo card.
    if (uiModel.extraMealsPromoCardUiModel is ExtraMealsPromoCardUiModel.PromoCardUiModel) {
        cards.add(uiModel.extraMealsPromoCardUiModel)
    }

    // The other-meals card is added only when the highlight state is Disabled. Because it is
    // appended last, three recipes plus a promo give five pages: indices 0 to 2 are recipes, 3 is
    // the promo and 4 is other meals.
    if (uiModel.singleWeekFeatureAvailabilityUiModel.highlightUnSelectedWeeksUiModel.state is HighlightUnSelectedWeekState.Disabled) {
        cards.add(
            OtherMealsCardUiModel(uiModel.bannerMessage, uiModel.weekId)
        )
    }

    // The recipe branch reads uiModel.recipes at the pager index, which lines up only because
    // recipes fill the first pages. The position comes from indexOf, so two equal recipes both
    // report the first index. The else branch draws the other-meals item from
    // uiModel.bannerMessage, not from the card.
    ZestPager(
        modifier = Modifier.testTag(
            tag = MenuViewInterfaceSelectedRecipesCarouselWithIndicatorTags(uiModel.weekId).pager
        ),
        items = cards,
        itemSpacingDp = 16,
        userScrollEnabled = true,
        pageIndicatorTopPaddingDp = 32,
        pageIndicatorColor = ZestColor.Functional.primary600,
        loadPage = { index ->
            when (cards[index]) {
                is MenuViewInterfaceSelectedRecipeUiModel -> MenuViewInterfaceSelectedRecipeCard(
                    uiModel = uiModel.recipes[index] as MenuViewInterfaceSelectedRecipeUiModel,
                    modifier = Modifier
                        .heightIn(cardHeight)
                        .onSizeChanged(remember(onHeightChanged) { { size -> onHeightChanged(size.height) } }),
                    position = cards.indexOf(cards[index]),
                    onClickItem = onSelectedCourseClick,
                    imageBottomLeftContent = {
                        RecipeLabel((cards[index] as MenuViewInterfaceSelectedRecipeUiModel).recipeLabelUiModel)
                    }
                )

                is ExtraMealsPromoCardUiModel -> ExtraMealsPromoCard(
                    modifier = Modifier
                        .heightIn(cardHeight)
                        .onSizeChanged(remember(onHeightChanged) { { size -> onHeightChanged(size.height) } }),
                    model = uiModel.extraMealsPromoCardUiModel,
                    extraMealsPromoCardClick = extraMealsPromoCardClick,
                    closeButtonClick = closeButtonClick
                )

                else -> MenuViewInterfaceOtherMealsItem(
                    text = uiModel.bannerMessage,
                    modifier = Modifier
                        .heightIn(cardHeight)
                        .onSizeChanged(remember(onHeightChanged) { { size -> onHeightChanged(size.height) } }),
                    onclick = onViewModeBannerClick
                )
            }
        },
        onPageSelected = {}
    )
}
